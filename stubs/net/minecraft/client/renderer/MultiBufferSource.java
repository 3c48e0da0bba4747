// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public interface MultiBufferSource
{
    class BufferSource
    {
        private final VertexConsumer lines = new VertexConsumer();
        public final List<Vector3f> drawn = new ArrayList<>();

        /**
         * The type is ignored, and every call shares one consumer.
         */
        public VertexConsumer m_6299_(RenderType type) { return lines; }

        public void m_109912_(RenderType type)
        {
            drawn.addAll(lines.vertices);
            lines.vertices.clear();
        }
    }
}
