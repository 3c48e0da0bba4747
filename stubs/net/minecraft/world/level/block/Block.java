// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class Block
{
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    /**
     * Builds a single state from each property's first value rather than every combination as
     * Minecraft does. Subclasses replace that state through m_49959_.
     */
    public Block(BlockBehaviour.Properties properties)
    {
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        f_49792_ = new StateDefinition<>(new BlockState(this, builder.firstValues));
        m_49959_(f_49792_.m_61090_());
    }

    public static VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        return new VoxelShape(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    protected final void m_49959_(BlockState state) { defaultState = state; }

    public final BlockState m_49966_() { return defaultState; }

    /**
     * These methods are abstract here, whereas Minecraft gives them defaults, so every subclass
     * must implement all of them.
     */
    protected abstract void m_7926_(StateDefinition.Builder<Block, BlockState> builder);

    public abstract RenderShape m_7514_(BlockState state);

    public abstract boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos);

    public abstract float m_7749_(BlockState state, BlockGetter level, BlockPos pos);

    public abstract VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context);

    public abstract VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context);

    public abstract VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context);

    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76068_(false); }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos currentPos, BlockPos neighborPos)
    {
        return state;
    }

    public abstract BlockState m_5573_(BlockPlaceContext context);

    public abstract BlockState m_6843_(BlockState state, Rotation rotation);

    public abstract BlockState m_6943_(BlockState state, Mirror mirror);
}
