// Stand-in for the game's class.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	private final ConfiguredPlacement<?> placement;

	public ConfiguredFeature(F feature, FC config, ConfiguredPlacement<?> placement) { this.feature = feature; this.config = config; this.placement = placement; }
	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) { return new ConfiguredFeature<>(feature, config, placement); }

	/**
	 * Iterates only the attached placement; the game places an unplaced feature once at the
	 * position.
	 */
	public boolean place(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos) {
		boolean placed = false;
		for (BlockPos at : placement.getPositions(world, generator, rand, pos))
			placed |= feature.func_212245_a(world, generator, rand, at, config);
		return placed;
	}
}
