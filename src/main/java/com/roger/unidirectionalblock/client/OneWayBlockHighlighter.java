/*
 * Draws client-side guides for the invisible one-way blocks. It acts only after translucent blocks
 * render, and only while the local player holds the block's item in either hand. It scans a cube
 * of positions around the player. For each one-way block found, it draws a light-blue unit-box
 * outline and a red-orange arrow from the cell's center toward the block's facing. Boxes and
 * arrows are written camera-relative into one shared line buffer, which is flushed once after the
 * scan.
 */
package com.roger.unidirectionalblock.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.roger.unidirectionalblock.UnidirectionalBlockMod;
import com.roger.unidirectionalblock.block.OneWayInvisibleBlock;
import com.roger.unidirectionalblock.registry.ModBlocks;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = UnidirectionalBlockMod.MOD_ID,
        value = Dist.CLIENT,
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
public class OneWayBlockHighlighter
{
    /**
     * Scan half-width in blocks: positions run from -16 to +16 around the player on each axis,
     * checked every rendered frame while the item is held.
     */
    private static final int RADIUS = 16;

    /**
     * Private constructor: the class is used only through its static event handler.
     */
    private OneWayBlockHighlighter()
    {
    }

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event)
    {
        // The event fires once per render stage; filtering to one stage draws the guides once per
        // frame, over translucent blocks.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS)
        {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;
        ClientLevel level = minecraft.f_91073_;

        // Both are null when no world is loaded, so nothing is drawn then.
        if (player == null || level == null)
        {
            return;
        }

        if (!isHoldingOneWayBlock(player))
        {
            return;
        }

        MultiBufferSource.BufferSource bufferSource = minecraft.m_91269_().m_110104_();
        // Every outline and arrow line is written into this one consumer, so they share a single
        // render type and flush.
        VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110504_());

        PoseStack poseStack = event.getPoseStack();
        Camera camera = event.getCamera();
        Vec3 cameraPos = camera.m_90583_();

        // The scan is centered on the player's block position, not on the camera, so the covered
        // area follows the player in third-person view.
        BlockPos playerPos = player.m_20183_();

        BlockPos min = playerPos.m_7918_(-RADIUS, -RADIUS, -RADIUS);
        BlockPos max = playerPos.m_7918_(RADIUS, RADIUS, RADIUS);

        for (BlockPos pos : BlockPos.m_121940_(min, max))
        {
            BlockState state = level.m_8055_(pos);

            // Only positions holding the registered one-way block are drawn; the block's state
            // also supplies the facing for the arrow.
            if (!state.m_60713_(ModBlocks.ONE_WAY_INVISIBLE_BLOCK.get()))
            {
                continue;
            }

            // Coordinates are made relative to the camera. Example: a block at x=100 with the
            // camera at x=98.3 gives minX=1.7 and maxX=2.7.
            double minX = pos.m_123341_() - cameraPos.m_7096_();
            double minY = pos.m_123342_() - cameraPos.m_7098_();
            double minZ = pos.m_123343_() - cameraPos.m_7094_();

            double maxX = minX + 1.0D;
            double maxY = minY + 1.0D;
            double maxZ = minZ + 1.0D;

            // Outlines the whole cell in RGBA 0.10, 0.75, 1.00, 0.85, whatever the block's facing.
            LevelRenderer.m_109608_(
                    poseStack,
                    consumer,
                    minX,
                    minY,
                    minZ,
                    maxX,
                    maxY,
                    maxZ,
                    0.10F,
                    0.75F,
                    1.00F,
                    0.85F
            );

            // The arrow points toward the facing, which is the side whose entities get blocked
            // when moving in.
            Direction direction = state.m_61143_(OneWayInvisibleBlock.FACING);
            renderDirectionArrow(poseStack, consumer, minX, minY, minZ, direction);
        }

        // Flushing after the loop submits every box and arrow in one batch; this call must come
        // after all vertex writes.
        bufferSource.m_109912_(RenderType.m_110504_());
    }

    private static boolean isHoldingOneWayBlock(Player player)
    {
        // True when either of the player's two held stacks is the one-way block item.
        return isOneWayBlock(player.m_21205_())
                || isOneWayBlock(player.m_21206_());
    }

    private static boolean isOneWayBlock(ItemStack stack)
    {
        return stack.m_150930_(ModBlocks.ONE_WAY_INVISIBLE_BLOCK_ITEM.get());
    }

    private static void renderDirectionArrow(
            PoseStack poseStack,
            VertexConsumer consumer,
            double blockMinX,
            double blockMinY,
            double blockMinZ,
            Direction direction
    )
    {
        // Center of the cell, still in camera-relative coordinates.
        Vec3 center = new Vec3(
                blockMinX + 0.5D,
                blockMinY + 0.5D,
                blockMinZ + 0.5D
        );

        // The tip lands 0.42 from the center, at 0.92 across the cell along the facing, so it
        // stays inside the outlined box.
        double arrowLength = 0.42D;

        Vec3 end = center.m_82520_(
                direction.m_122429_() * arrowLength,
                direction.m_122430_() * arrowLength,
                direction.m_122431_() * arrowLength
        );

        addLine(
                poseStack,
                consumer,
                center,
                end,
                1.00F,
                0.25F,
                0.10F,
                1.00F
        );

        double tailLength = 0.16D;

        // Point 0.16 back from the tip toward the center; for EAST facing the tip is at x+0.92 and
        // this point at x+0.76.
        Vec3 tailStart = end.m_82520_(
                direction.m_122429_() * -tailLength,
                direction.m_122430_() * -tailLength,
                direction.m_122431_() * -tailLength
        );

        // Arrowhead wings spread along the two axes perpendicular to the arrow.
        Direction perpendicularA;
        Direction perpendicularB;

        // The first branch must take the vertical facings, since its wings lie flat along NORTH
        // and EAST. X facings spread along UP and SOUTH. The rest, the Z facings, spread along UP
        // and EAST.
        if (!direction.m_122434_().m_122479_())
        {
            perpendicularA = Direction.NORTH;
            perpendicularB = Direction.EAST;
        }
        else if (direction.m_122434_() == Direction.Axis.X)
        {
            perpendicularA = Direction.UP;
            perpendicularB = Direction.SOUTH;
        }
        else
        {
            perpendicularA = Direction.UP;
            perpendicularB = Direction.EAST;
        }

        // Each wing ends 0.12 to one side of the tail point, so four lines from the tip make a
        // four-way head.
        double wing = 0.12D;

        // Example for EAST facing, relative to the block's min corner: tip (0.92, 0.5, 0.5), this
        // wing ends at (0.76, 0.62, 0.5).
        addLine(
                poseStack,
                consumer,
                end,
                tailStart.m_82520_(
                        perpendicularA.m_122429_() * wing,
                        perpendicularA.m_122430_() * wing,
                        perpendicularA.m_122431_() * wing
                ),
                1.00F,
                0.25F,
                0.10F,
                1.00F
        );

        // Mirror of the previous wing across the arrow, along the negative of the first
        // perpendicular.
        addLine(
                poseStack,
                consumer,
                end,
                tailStart.m_82520_(
                        perpendicularA.m_122429_() * -wing,
                        perpendicularA.m_122430_() * -wing,
                        perpendicularA.m_122431_() * -wing
                ),
                1.00F,
                0.25F,
                0.10F,
                1.00F
        );

        // The second pair of wings uses the other perpendicular, so the head is visible from both
        // sides.
        addLine(
                poseStack,
                consumer,
                end,
                tailStart.m_82520_(
                        perpendicularB.m_122429_() * wing,
                        perpendicularB.m_122430_() * wing,
                        perpendicularB.m_122431_() * wing
                ),
                1.00F,
                0.25F,
                0.10F,
                1.00F
        );

        // Mirror of the previous wing, completing the four-line head.
        addLine(
                poseStack,
                consumer,
                end,
                tailStart.m_82520_(
                        perpendicularB.m_122429_() * -wing,
                        perpendicularB.m_122430_() * -wing,
                        perpendicularB.m_122431_() * -wing
                ),
                1.00F,
                0.25F,
                0.10F,
                1.00F
        );
    }

    private static void addLine(
            PoseStack poseStack,
            VertexConsumer consumer,
            Vec3 from,
            Vec3 to,
            float red,
            float green,
            float blue,
            float alpha
    )
    {
        // The current top pose supplies the position matrix and the normal matrix for both
        // vertices.
        PoseStack.Pose pose = poseStack.m_85850_();

        // Both vertices share one normal: the segment's unnormalized direction, transformed by the
        // pose's normal matrix.
        float normalX = (float) (to.m_7096_() - from.m_7096_());
        float normalY = (float) (to.m_7098_() - from.m_7098_());
        float normalZ = (float) (to.m_7094_() - from.m_7094_());

        // Each line is exactly two vertices, start then end. Each sets position, color and normal
        // in that order before m_5752_.
        consumer.m_252986_(
                        pose.m_252922_(),
                        (float) from.m_7096_(),
                        (float) from.m_7098_(),
                        (float) from.m_7094_()
                )
                .m_85950_(red, green, blue, alpha)
                .m_252939_(pose.m_252943_(), normalX, normalY, normalZ)
                .m_5752_();

        consumer.m_252986_(
                        pose.m_252922_(),
                        (float) to.m_7096_(),
                        (float) to.m_7098_(),
                        (float) to.m_7094_()
                )
                .m_85950_(red, green, blue, alpha)
                .m_252939_(pose.m_252943_(), normalX, normalY, normalZ)
                .m_5752_();
    }
}
