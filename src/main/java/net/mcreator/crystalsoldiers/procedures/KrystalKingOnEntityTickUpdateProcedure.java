/*
 * Tick action run with a dependency map: it turns stone one block below the given point into the
 * crystal block.
 */
package net.mcreator.crystalsoldiers.procedures;

import java.util.Map;

import net.mcreator.crystalsoldiers.CrystalSoldiersModElements;
import net.mcreator.crystalsoldiers.block.CrystalBlock;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@CrystalSoldiersModElements.ModElement.Tag
public class KrystalKingOnEntityTickUpdateProcedure extends CrystalSoldiersModElements.ModElement {
	public KrystalKingOnEntityTickUpdateProcedure(CrystalSoldiersModElements instance) {
		super(instance, 16);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each value must be a boxed Double; a missing key throws a NullPointerException on
		// unboxing.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The block under the King turns to crystal by the ore's rule: only where it is stone.
		BlockPos below = new BlockPos(x, y - 1, z);
		// BlockPos floors its doubles, so x 0.5, y 1.0, z 0.5 checks block (0, 0, 0); the match is
		// by block, so any stone state counts.
		if (world.func_180495_p(below).func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
			world.func_180501_a(below, CrystalBlock.block.func_176223_P(), 3);
	}
}
