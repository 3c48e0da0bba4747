/*
 * Exercises the mod through Host's helpers. Placement goes through the block item into a
 * map-backed ClientLevel. collide builds an entity with a position and a movement and asks the
 * block for its collision shape. render posts a stage event and returns the vertices drawn. The
 * remaining checks call the block's methods directly on the placed EAST state, and shapes are
 * compared by their bounds.
 */
package com.roger.unidirectionalblock;

import static com.roger.unidirectionalblock.block.OneWayInvisibleBlock.FACING;
import static com.roger.unidirectionalblock.block.OneWayInvisibleBlock.WATERLOGGED;
import static example.Host.collide;
import static example.Host.place;
import static example.Host.render;
import static org.junit.jupiter.api.Assertions.*;

import com.roger.unidirectionalblock.block.OneWayInvisibleBlock;
import com.roger.unidirectionalblock.registry.ModBlocks;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.event.RenderLevelStageEvent.Stage;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class UnidirectionalBlockModTest
{
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    private static final VoxelShape EMPTY = Shapes.m_83040_();
    private static final Vec3 CAMERA = new Vec3(0.5D, 1.5D, 0.5D);

    // Placing through the start loads the mod; each test starts with an EAST-facing block at the origin.
    private final ClientLevel level = new ClientLevel();
    private final BlockState east = place(level, ORIGIN, Direction.EAST);
    private final Block block = ModBlocks.ONE_WAY_INVISIBLE_BLOCK.get();

    @Test
    void loadRegistersTheBlockAndItsItem()
    {
        assertEquals("unidirectionalblock:one_way_invisible_block", ModBlocks.ONE_WAY_INVISIBLE_BLOCK_ITEM.id);
        assertInstanceOf(OneWayInvisibleBlock.class, block);
        assertTrue(east.m_60713_(block));
    }

    @Test
    void placementFacesTheClickedFaceAndWaterlogsOnlyInWater()
    {
        // Water is put at the target before placing so the placement sees it; the origin has none
        // and reads the empty fluid.
        level.fluids.put(ORIGIN.m_7918_(0, 5, 0), Fluids.f_76193_.m_76068_(false));
        BlockState wet = place(level, ORIGIN.m_7918_(0, 5, 0), Direction.UP);

        assertEquals(Direction.EAST, east.m_61143_(FACING));
        assertFalse(east.m_61143_(WATERLOGGED));
        assertEquals(Direction.UP, wet.m_61143_(FACING));
        assertTrue(wet.m_61143_(WATERLOGGED));
    }

    @Test
    void collisionIsSolidOnlyFromTheFacingSideMovingIn()
    {
        // The entity at x 1.2 is east of the block, which spans x 0 to 1, and moves -0.1 toward
        // it. It gets the east slab, 14/16 to 16/16 on x, which is 0.875 to 1.0.
        assertEquals(Block.m_49796_(14, 0, 0, 16, 16, 16), collide(level, ORIGIN, 1.2D, 0.5D, -0.1D, 0.0D));
        // Each following case breaks one condition: moving away, standing on the west side,
        // standing inside the block, and an inward speed of 0.00005 that is too small to count.
        assertEquals(EMPTY, collide(level, ORIGIN, 1.2D, 0.5D, 0.1D, 0.0D));
        assertEquals(EMPTY, collide(level, ORIGIN, -0.2D, 0.5D, -0.1D, 0.0D));
        assertEquals(EMPTY, collide(level, ORIGIN, 0.5D, 0.5D, -0.1D, 0.0D));
        assertEquals(EMPTY, collide(level, ORIGIN, 1.2D, 0.5D, -0.00005D, 0.0D));
        // A context with no entity, or one that is not an EntityCollisionContext, gets no
        // collision at all.
        assertEquals(EMPTY, block.m_5939_(east, level, ORIGIN, new EntityCollisionContext(null)));
        assertEquals(EMPTY, block.m_5939_(east, level, ORIGIN, new CollisionContext() { }));
        BlockPos up = new BlockPos(0, 64, 0);
        place(level, up, Direction.UP);
        // The UP-facing block gives its top slab (14/16 to 1 on y) to an entity above it at y 70
        // that is moving down by 0.5.
        assertEquals(Block.m_49796_(0, 14, 0, 16, 16, 16), collide(level, up, 0.5D, 70.0D, 0.0D, -0.5D));
    }

    @Test
    void blockIsInvisible()
    {
        assertEquals(RenderShape.INVISIBLE, block.m_7514_(east));
        // Both shape calls get a null context, so these methods must not read it. m_5909_ is
        // empty, while m_5940_ is the full unit cube.
        assertEquals(EMPTY, block.m_5909_(east, level, ORIGIN, null));
        assertEquals(Shapes.m_83144_(), block.m_5940_(east, level, ORIGIN, null));
        assertTrue(block.m_7420_(east, level, ORIGIN));
        assertEquals(1.0F, block.m_7749_(east, level, ORIGIN));
    }

    @Test
    void onlyAWaterloggedBlockHoldsWaterAndSchedulesItsTick()
    {
        BlockState wet = east.m_61124_(WATERLOGGED, true);
        // Only the waterlogged call may schedule; the dry call on the same position must add
        // nothing, so exactly one tick is expected.
        block.m_7417_(wet, Direction.UP, wet, level, ORIGIN, ORIGIN);
        block.m_7417_(east, Direction.UP, east, level, ORIGIN, ORIGIN);

        assertEquals(List.of(new ClientLevel.Tick(ORIGIN, Fluids.f_76193_, 5)), level.ticks);
        assertEquals(Fluids.f_76193_.m_76068_(false), block.m_5888_(wet));
        assertEquals(Fluids.f_76191_, block.m_5888_(east).m_76152_());
    }

    @Test
    void rotationAndMirrorTurnFacing()
    {
        // CLOCKWISE_90 moves EAST one step through north, east, south, west, giving SOUTH.
        // FRONT_BACK mirrors along X and turns EAST 180 degrees to WEST, while LEFT_RIGHT leaves
        // an X-facing direction as it is.
        assertEquals(Direction.SOUTH, block.m_6843_(east, Rotation.CLOCKWISE_90).m_61143_(FACING));
        assertEquals(Direction.WEST, block.m_6943_(east, Mirror.FRONT_BACK).m_61143_(FACING));
        assertEquals(Direction.EAST, block.m_6943_(east, Mirror.LEFT_RIGHT).m_61143_(FACING));
    }

    @Test
    void highlighterOutlinesBlocksInReachWithAnArrowAlongFacing()
    {
        place(level, new BlockPos(16, -16, 16), Direction.UP);
        place(level, new BlockPos(17, 0, 0), Direction.UP);
        Player player = new Player();
        player.mainHand = new ItemStack(ModBlocks.ONE_WAY_INVISIBLE_BLOCK_ITEM.get());
        List<Vector3f> drawn = render(level, player, Stage.AFTER_TRANSLUCENT_BLOCKS, CAMERA);

        // Each highlighted block adds 34 vertices: 24 for its 12 box edges written as pairs, plus
        // 10 more. The assertion therefore expects two of the three placed blocks in range.
        assertEquals(2 * 34, drawn.size());
        // Index 25 is the second vertex after the first block's 24 edge vertices, which makes it
        // the end of its first extra line.
        assertEquals(new Vector3f(0.42F, -1.0F, 0.0F), drawn.get(25));
    }

    @Test
    void highlighterDrawsOnlyAtItsStageWithAWorldAndTheItemInHand()
    {
        Player player = new Player();
        // An empty hand draws nothing, while the item in the off hand alone is enough to draw the
        // origin block.
        assertTrue(render(level, player, Stage.AFTER_TRANSLUCENT_BLOCKS, CAMERA).isEmpty());
        player.offHand = new ItemStack(ModBlocks.ONE_WAY_INVISIBLE_BLOCK_ITEM.get());
        assertEquals(34, render(level, player, Stage.AFTER_TRANSLUCENT_BLOCKS, CAMERA).size());
        // A wrong stage, a null level and a null player each draw nothing. render writes the level
        // and the player straight into Minecraft's fields, so a null here reaches the highlighter
        // as null.
        assertTrue(render(level, player, Stage.AFTER_SOLID_BLOCKS, CAMERA).isEmpty());
        assertTrue(render(null, player, Stage.AFTER_TRANSLUCENT_BLOCKS, CAMERA).isEmpty());
        assertTrue(render(level, null, Stage.AFTER_TRANSLUCENT_BLOCKS, CAMERA).isEmpty());
    }
}
