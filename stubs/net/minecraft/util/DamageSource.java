// Stand-in for the game's class.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource(), field_76377_j = new DamageSource();
}
