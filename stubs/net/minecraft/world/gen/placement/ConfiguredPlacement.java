// Stand-in for the game's class.
package net.minecraft.world.gen.placement;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class ConfiguredPlacement<DC> {
	private final Placement<DC> placement;
	private final DC config;

	public ConfiguredPlacement(Placement<DC> placement, DC config) { this.placement = placement; this.config = config; }
	public List<BlockPos> getPositions(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos) { return placement.getPositions(world, generator, rand, config, pos); }
}
