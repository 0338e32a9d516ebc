/*
 * Registers one crystal block and its block item, sets the block's client render layer, and adds
 * the block to world generation. Forge injects the block instance into the static holder after
 * registration. The item supplier, the render call and the ore feature all read that field, so
 * each must run after the block is registered. A broken block falls back to three crystal shards
 * when its loot table yields nothing. Every biome gets an ore feature that places the block in
 * only one dimension type and replaces only one kind of block.
 */
package net.mcreator.crystalsoldiers.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.crystalsoldiers.CrystalSoldiersModElements;
import net.mcreator.crystalsoldiers.item.CrystalShardItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CrystalSoldiersModElements.ModElement.Tag
public class CrystalBlock extends CrystalSoldiersModElements.ModElement {
	/**
	 * Left null in source; Forge's object holder fills it with the block registered under this id,
	 * so it reads null until registration has happened.
	 */
	@ObjectHolder("crystal_soldiers:crystal")
	public static final Block block = null;

	public CrystalBlock(CrystalSoldiersModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the block is built, and the item reads block, only when
		// the registry calls them. The item supplier would hit a null block if it ran before the
		// block was registered. The item takes the block's registry name, so block and item share
		// one id.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client and reads the injected block, so block registration must already
		// be done.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185853_f).func_200948_a(2f, 10f)
							.func_200951_a(0).func_200942_a().func_226896_b_());
			// This name, under the mod's namespace, must match the holder id on the block field
			// for the injection to find this block.
			setRegistryName("crystal");
		}

		/**
		 * Both overrides return constants and ignore the state and position they are given.
		 */
		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the loot table win, and the shard fallback is used only when they are
			// empty. With no table entry the player gets one stack of three shards; a table
			// yielding one crystal block returns that block instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(CrystalShardItem.item, 3));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup once per biome in the registry, so every biome gets the feature,
		// each with its own feature instance.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// generates only in the overworld
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					if (dimensionType != DimensionType.field_223227_a_)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("crystal", "crystal", blockAt -> {
				// Only positions whose block is the same Block as the default state of
				// Blocks.field_150348_b are replaced. The vein size is 7. CountRangeConfig(5, 0,
				// 0, 64) gives five tries, both offsets 0 and a maximum of 64.
				return blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c();
			}), block.func_176223_P(), 7)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(5, 0, 0, 64))));
		}
	}
}
