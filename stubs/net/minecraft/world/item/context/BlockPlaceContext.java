// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockPlaceContext(ClientLevel m_43725_, BlockPos m_8083_, Direction m_43719_) { }
