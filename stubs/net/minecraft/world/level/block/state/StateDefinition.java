// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition<O, S>(S m_61090_)
{
    public static class Builder<O, S>
    {
        public final Map<Property<?>, Comparable<?>> firstValues = new HashMap<>();

        public Builder<O, S> m_61104_(Property<?>... properties)
        {
            for (Property<?> property : properties)
            {
                firstValues.put(property, property.first);
            }
            return this;
        }
    }
}
