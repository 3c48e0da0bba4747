// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item
{
    private final Block block;

    public BlockItem(Block block, Properties properties)
    {
        super(properties);
        this.block = block;
    }

    public void m_40576_(BlockPlaceContext context)
    {
        // Places with no checks, unlike Minecraft.
        context.m_43725_().blocks.put(context.m_8083_(), block.m_5573_(context));
    }
}
