/*
 * A block that draws nothing and collides one way: its state holds a facing direction and a
 * waterlogged flag. Collision is decided per query. An entity gets a thin slab on the facing side
 * only when it stands on that side of the block's center and its velocity points back toward the
 * block. Every other case gets the passable shape. Placement sets the facing from the placement
 * context and waterlogs from the fluid already at the spot. Rotation and mirroring turn the facing
 * so the blocked side follows the block.
 */
package com.roger.unidirectionalblock.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OneWayInvisibleBlock extends Block implements SimpleWaterloggedBlock
{
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Each shape is a slab 2 units thick against one side of the 0–16 cell; for example,
     * NORTH_FACE spans z 0 to 2, on the cell's north edge.
     */
    private static final VoxelShape NORTH_FACE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 2.0D);
    private static final VoxelShape SOUTH_FACE = Block.m_49796_(0.0D, 0.0D, 14.0D, 16.0D, 16.0D, 16.0D);
    private static final VoxelShape WEST_FACE = Block.m_49796_(0.0D, 0.0D, 0.0D, 2.0D, 16.0D, 16.0D);
    private static final VoxelShape EAST_FACE = Block.m_49796_(14.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    private static final VoxelShape DOWN_FACE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);
    private static final VoxelShape UP_FACE = Block.m_49796_(0.0D, 14.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    public OneWayInvisibleBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
        // Default state faces NORTH and is not waterlogged; both properties must be declared in
        // m_7926_ for these values to be set.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, Boolean.FALSE));
    }

    @Override
    public RenderShape m_7514_(BlockState state)
    {
        // The block has no model; the client highlighter draws its outline and arrow instead, and
        // only while the item is held.
        return RenderShape.INVISIBLE;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos)
    {
        return true;
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos)
    {
        return 1.0F;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        // Returns the same shape the collision method uses for its passable case.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        return Shapes.m_83144_();
    }

    // Solid only for entities on the blocked side that are moving into the block; passable otherwise.
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        // Only entity contexts carry an entity; any other context, or a null entity, falls through
        // to the passable shape.
        if (context instanceof EntityCollisionContext entityCollisionContext)
        {
            Entity entity = entityCollisionContext.m_193113_();

            // Both tests must hold. For FACING = NORTH (axis Z, negative), the entity's z must be
            // below the center z and its z velocity above 0.0001, so it is north of the block and
            // moving south into it; then the NORTH_FACE slab on that edge stops it.
            if (entity != null
                    && isOnBlockedSide(entity, pos, state.m_61143_(FACING))
                    && isMovingIntoBlockedFace(entity, state.m_61143_(FACING)))
            {
                return shapeFor(state.m_61143_(FACING));
            }
        }

        return Shapes.m_83040_();
    }

    @Override
    public FluidState m_5888_(BlockState state)
    {
        // A waterlogged block reports the fluid state from Fluids.f_76193_.m_76068_(false);
        // otherwise it uses the default.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(
            BlockState state,
            Direction direction,
            BlockState neighborState,
            LevelAccessor level,
            BlockPos currentPos,
            BlockPos neighborPos
    )
    {
        if (state.m_61143_(WATERLOGGED))
        {
            // While waterlogged, the contained fluid is rescheduled at this position on every
            // neighbor change, using that fluid's m_6718_ value for the level, before the default
            // handling runs.
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(state, direction, neighborState, level, currentPos, neighborPos);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context)
    {
        // Waterlogged is true only when the fluid already at the placement position is exactly
        // Fluids.f_76193_; any other fluid leaves it false.
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());

        return this.m_49966_()
                .m_61124_(FACING, context.m_43719_())
                .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation)
    {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror)
    {
        // The mirror is converted into a rotation of the current facing and applied through
        // m_6843_, so both transforms share one path.
        return m_6843_(state, mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        // Both properties are set by the constructor and by placement, so both must be declared
        // here.
        builder.m_61104_(FACING, WATERLOGGED);
    }

    private static boolean isOnBlockedSide(Entity entity, BlockPos pos, Direction blockedDirection)
    {
        double blockCenterX = pos.m_123341_() + 0.5D;
        double blockCenterY = pos.m_123342_() + 0.5D;
        double blockCenterZ = pos.m_123343_() + 0.5D;

        double relative = switch (blockedDirection.m_122434_())
        {
            case X -> entity.m_20185_() - blockCenterX;
            // X and Z compare the entity's raw coordinate. Y instead uses the entity's
            // m_20227_(0.5D) value held between the cell's bottom and top before it is compared
            // with the center.
            case Y -> Mth.m_14008_(entity.m_20227_(0.5D), pos.m_123342_(), pos.m_123342_() + 1.0D) - blockCenterY;
            case Z -> entity.m_20189_() - blockCenterZ;
        };

        // Example: with EAST facing, block x=10, center 10.5, an entity at x=11.2 gives 0.7 > 0,
        // so it is on the blocked side. An entity exactly at the center counts as on neither side.
        return blockedDirection.m_122421_() == Direction.AxisDirection.POSITIVE
                ? relative > 0.0D
                : relative < 0.0D;
    }

    private static boolean isMovingIntoBlockedFace(Entity entity, Direction blockedDirection)
    {
        Vec3 movement = entity.m_20184_();

        // This is the velocity's dot product with the facing's unit step, so a negative value
        // means the entity is moving opposite the facing, into the block. For UP facing and y
        // velocity -0.08, the value is -0.08 and the test is true.
        double movementTowardBlock =
                movement.m_7096_() * blockedDirection.m_122429_()
                        + movement.m_7098_() * blockedDirection.m_122430_()
                        + movement.m_7094_() * blockedDirection.m_122431_();

        // Any motion toward the block of 0.0001 or less counts as not entering, so the face stays
        // passable.
        return movementTowardBlock < -0.0001D;
    }

    private static VoxelShape shapeFor(Direction direction)
    {
        // Covers all six directions, so no default is needed.
        return switch (direction)
        {
            case NORTH -> NORTH_FACE;
            case SOUTH -> SOUTH_FACE;
            case WEST -> WEST_FACE;
            case EAST -> EAST_FACE;
            case DOWN -> DOWN_FACE;
            case UP -> UP_FACE;
        };
    }
}
