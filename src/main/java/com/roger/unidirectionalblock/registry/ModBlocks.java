/*
 * Queues one block and its block item under the same name in two deferred registers keyed by the
 * mod id. register attaches both registers to a bus, and the registry objects hold values only
 * after that bus delivers registration.
 */
package com.roger.unidirectionalblock.registry;

import com.roger.unidirectionalblock.UnidirectionalBlockMod;
import com.roger.unidirectionalblock.block.OneWayInvisibleBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's block and its block item; both registers fill once the mod bus fires registration.
 */
public final class ModBlocks
{
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, UnidirectionalBlockMod.MOD_ID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, UnidirectionalBlockMod.MOD_ID);

    public static final RegistryObject<Block> ONE_WAY_INVISIBLE_BLOCK = BLOCKS.register(
            "one_way_invisible_block",
            () -> new OneWayInvisibleBlock(BlockBehaviour.Properties.m_284310_())
    );

    public static final RegistryObject<Item> ONE_WAY_INVISIBLE_BLOCK_ITEM = ITEMS.register(
            "one_way_invisible_block",
            () -> new BlockItem(ONE_WAY_INVISIBLE_BLOCK.get(), new Item.Properties())
    );

    private ModBlocks()
    {
    }

    public static void register(IEventBus eventBus)
    {
        // If either call is skipped, that register's entries are never created.
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
