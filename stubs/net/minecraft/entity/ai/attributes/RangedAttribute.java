// Stand-in for the game's class.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute {
	public final double defaultValue;

	public RangedAttribute(double defaultValue) { this.defaultValue = defaultValue; }
}
