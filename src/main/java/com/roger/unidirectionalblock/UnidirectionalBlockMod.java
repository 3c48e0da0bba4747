/*
 * Mod entry point: the constructor takes the mod event bus from the Java mod loading context and
 * passes it to ModBlocks.register, so block registration is attached during mod construction.
 */
package com.roger.unidirectionalblock;

import com.mojang.logging.LogUtils;
import com.roger.unidirectionalblock.registry.ModBlocks;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(UnidirectionalBlockMod.MOD_ID)
public class UnidirectionalBlockMod
{
    /**
     * Also the modid of the client highlighter's event subscriber, tying both to one mod.
     */
    public static final String MOD_ID = "unidirectionalblock";
    public static final Logger LOGGER = LogUtils.getLogger();

    public UnidirectionalBlockMod()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(modEventBus);
    }
}
