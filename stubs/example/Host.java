// The start, not part of the mod: does the host's part for each job and prints what the mod's code answers.
package example;

import com.mojang.blaze3d.vertex.PoseStack;
import com.roger.unidirectionalblock.UnidirectionalBlockMod;
import com.roger.unidirectionalblock.client.OneWayBlockHighlighter;
import com.roger.unidirectionalblock.registry.ModBlocks;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.joml.Vector3f;

public final class Host
{
    public static final IEventBus FORGE_BUS = new IEventBus();

    static
    {
        new UnidirectionalBlockMod();
        // Blocks are posted before items because the item supplier reads the block; Forge fires
        // these events itself during loading.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(ForgeRegistries.BLOCKS));
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(ForgeRegistries.ITEMS));
        FORGE_BUS.register(OneWayBlockHighlighter.class);
    }

    public static BlockState place(ClientLevel level, BlockPos pos, Direction face)
    {
        ((BlockItem) ModBlocks.ONE_WAY_INVISIBLE_BLOCK_ITEM.get()).m_40576_(new BlockPlaceContext(level, pos, face));
        return level.m_8055_(pos);
    }

    public static VoxelShape collide(ClientLevel level, BlockPos pos, double x, double y, double movementX, double movementY)
    {
        var entity = new Entity();
        entity.x = x;
        entity.y = y;
        entity.movement = new Vec3(movementX, movementY, 0.0D);
        return ModBlocks.ONE_WAY_INVISIBLE_BLOCK.get().m_5939_(level.m_8055_(pos), level, pos, new EntityCollisionContext(entity));
    }

    public static List<Vector3f> render(ClientLevel level, Player player, RenderLevelStageEvent.Stage stage, Vec3 camera)
    {
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().f_91074_ = player;
        Minecraft.m_91087_().m_91269_().m_110104_().drawn.clear();
        FORGE_BUS.post(new RenderLevelStageEvent(stage, new PoseStack(), new Camera(camera)));
        return Minecraft.m_91087_().m_91269_().m_110104_().drawn;
    }

    public static void main(String[] args)
    {
        var block = ModBlocks.ONE_WAY_INVISIBLE_BLOCK.get();
        System.out.println(ModBlocks.ONE_WAY_INVISIBLE_BLOCK.id + ": " + block + ", " + ModBlocks.ONE_WAY_INVISIBLE_BLOCK_ITEM.get());
        var level = new ClientLevel();
        var pos = new BlockPos(0, 64, 0);
        var wet = pos.m_7918_(0, 0, 3);
        level.fluids.put(wet, Fluids.f_76193_.m_76068_(false));
        var east = place(level, pos, Direction.EAST);
        System.out.println("placed against EAST, UP, NORTH into water: " + east.values() + ", "
                + place(level, pos.m_7918_(0, 2, 0), Direction.UP).values() + ", " + place(level, wet, Direction.NORTH).values());
        System.out.println("into the EAST face from the east: " + collide(level, pos, 1.3D, 64.0D, -0.2D, 0.0D)
                + "\nfrom the west: " + collide(level, pos, -0.3D, 64.0D, 0.2D, 0.0D)
                + "\naway to the east: " + collide(level, pos, 1.3D, 64.0D, 0.2D, 0.0D));
        block.m_7417_(level.m_8055_(wet), Direction.UP, level.m_8055_(wet.m_7918_(0, 1, 0)), level, wet, wet.m_7918_(0, 1, 0));
        System.out.println("waterlogged neighbour update scheduled " + level.ticks);
        System.out.println("EAST rotated clockwise: " + block.m_6843_(east, Rotation.CLOCKWISE_90).values()
                + ", mirrored front to back: " + block.m_6943_(east, Mirror.FRONT_BACK).values());

        var player = new Player();
        player.y = 64.0D;
        player.mainHand = new ItemStack(ModBlocks.ONE_WAY_INVISIBLE_BLOCK_ITEM.get());
        var drawn = render(level, player, RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new Vec3(0.0D, 65.6D, 0.0D));
        System.out.println("highlighter lines: " + drawn.size() / 2 + "; arrow tips: " + drawn.get(25) + drawn.get(59) + drawn.get(93));
    }
}
