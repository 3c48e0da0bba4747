// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean>
{
    public BooleanProperty(String name) { super(name, Boolean.TRUE); }
}
