// Stand-in for Mojang's libraries.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class PoseStack
{
    public record Pose(Matrix4f m_252922_, Matrix3f m_252943_) { }

    /**
     * One fixed identity pose, with no push or pop as in Minecraft's PoseStack.
     */
    private final Pose pose = new Pose(new Matrix4f(), new Matrix3f());

    public Pose m_85850_() { return pose; }
}
