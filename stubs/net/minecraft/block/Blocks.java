// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	/**
	 * All three, even air, get stone's material here, unlike the game.
	 */
	public static final Block field_150350_a = named("air"), field_150348_b = named("stone"), field_150430_aB = named("stone_button");

	private static Block named(String name) {
		return new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName(new ResourceLocation(name));
	}
}
