// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_)
{
    public BlockPos m_7918_(int dx, int dy, int dz)
    {
        return new BlockPos(m_123341_ + dx, m_123342_ + dy, m_123343_ + dz);
    }

    /**
     * Returns a new position at each step, whereas Minecraft's version reuses one mutable
     * position.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos min, BlockPos max)
    {
        List<BlockPos> all = new ArrayList<>();
        for (int x = min.m_123341_; x <= max.m_123341_; x++)
        {
            for (int y = min.m_123342_; y <= max.m_123342_; y++)
            {
                for (int z = min.m_123343_; z <= max.m_123343_; z++)
                {
                    all.add(new BlockPos(x, y, z));
                }
            }
        }
        return all;
    }
}
