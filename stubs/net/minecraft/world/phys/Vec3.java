// Stand-in for Minecraft.
package net.minecraft.world.phys;

public record Vec3(double m_7096_, double m_7098_, double m_7094_)
{
    public Vec3 m_82520_(double dx, double dy, double dz)
    {
        return new Vec3(m_7096_ + dx, m_7098_ + dy, m_7094_ + dz);
    }
}
