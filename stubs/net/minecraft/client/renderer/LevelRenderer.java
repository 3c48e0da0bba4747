// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class LevelRenderer
{
    public static void m_109608_(PoseStack poseStack, VertexConsumer consumer, double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha)
    {
        PoseStack.Pose pose = poseStack.m_85850_();
        double[][] span = {{minX, maxX}, {minY, maxY}, {minZ, maxZ}};

        for (int corner = 0; corner < 8; corner++)
        {
            for (int axis = 0; axis < 3; axis++)
            {
                for (int end = corner; (corner >> axis & 1) == 0 && end <= (corner | 1 << axis); end += 1 << axis)
                {
                    consumer.m_252986_(pose.m_252922_(), (float) span[0][end & 1], (float) span[1][end >> 1 & 1],
                                    (float) span[2][end >> 2 & 1])
                            .m_85950_(red, green, blue, alpha)
                            .m_252939_(pose.m_252943_(), axis == 0 ? 1 : 0, axis == 1 ? 1 : 0, axis == 2 ? 1 : 0)
                            .m_5752_();
                }
            }
        }
    }
}
