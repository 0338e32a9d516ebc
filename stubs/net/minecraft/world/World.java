// Stand-in for the game's class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.loot.LootContext;

public class World implements IWorld {
	public final boolean field_72995_K;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<IParticleData> particles = new ArrayList<>();
	private final Dimension dimension;

	public World(DimensionType type, boolean remote) { dimension = new Dimension(type); field_72995_K = remote; }
	public Dimension func_201675_m() { return dimension; }
	public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
	/**
	 * Flags are ignored and this always returns true, unlike the game, which returns false outside
	 * the world.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
	public boolean func_217376_c(Entity entity) { return entities.add(entity); }

	public List<ItemStack> destroyBlock(BlockPos pos) {
		BlockState state = func_180495_p(pos);
		func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder());
	}

	public void func_195594_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(data);
		if (field_72995_K)
			Minecraft.func_71410_x().field_71452_i.addParticle(this, data, x, y, z, xSpeed, ySpeed, zSpeed);
	}
}
