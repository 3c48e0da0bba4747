// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Entity
{
    public double x;
    public double y;
    public double z;
    public double height;
    public Vec3 movement = new Vec3(0, 0, 0);

    public double m_20185_() { return x; }

    public double m_20227_(double scale) { return y + height * scale; }

    public double m_20189_() { return z; }

    public Vec3 m_20184_() { return movement; }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
