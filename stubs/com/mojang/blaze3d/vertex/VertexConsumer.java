// Stand-in for Mojang's libraries.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class VertexConsumer
{
    public final List<Vector3f> vertices = new ArrayList<>();
    private Vector3f position;

    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z)
    {
        position = pose.transformPosition(x, y, z, new Vector3f());
        return this;
    }

    /**
     * Colour and normals are dropped; only positions are kept, on m_5752_.
     */
    public VertexConsumer m_85950_(float red, float green, float blue, float alpha) { return this; }

    public VertexConsumer m_252939_(Matrix3f normalMatrix, float x, float y, float z) { return this; }

    public void m_5752_() { vertices.add(position); }
}
