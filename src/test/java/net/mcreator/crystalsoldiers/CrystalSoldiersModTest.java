/*
 * JUnit tests that load the mod once through Main.load and check what it registered and how its
 * blocks, mobs, projectile and particles behave. Helpers build names in the crystal_soldiers
 * namespace, make server or client worlds and spawn registered mobs at a given x. Each test makes
 * its own worlds, but the registries, object holders and the client singleton's particle list and
 * item renderer persist across tests, so checks on those shared lists look only at entries added
 * by the test itself.
 */
package net.mcreator.crystalsoldiers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.mojang.blaze3d.matrix.MatrixStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crystalsoldiers.block.CrystalBlock;
import net.mcreator.crystalsoldiers.entity.CrystalShooterEntity;
import net.mcreator.crystalsoldiers.entity.KrystalKingEntity;
import net.mcreator.crystalsoldiers.item.CrystalShardItem;
import net.mcreator.crystalsoldiers.particle.CrystalParticleParticle;
import net.mcreator.crystalsoldiers.procedures.KrystalKingOnEntityTickUpdateProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class CrystalSoldiersModTest {
	/**
	 * Order matters: the attribute and box tables in the tests below are indexed in this same
	 * order.
	 */
	static final String[] MOBS = {"crystal_boxer", "crystal_warrior", "crystal_shooter", "krystal_king"};

	@BeforeAll
	static void loadTheMod() throws Exception {
		// Main.load caches the mod id, so later calls in the same JVM return without building the
		// mod again.
		Main.load();
	}

	static ResourceLocation name(String path) {
		return new ResourceLocation("crystal_soldiers", path);
	}

	static World world(boolean client) {
		// The flag selects a client (true) or server (false) world; field_223227_a_ is the
		// dimension Main prints as the overworld.
		return new World(DimensionType.field_223227_a_, client);
	}

	static Entity spawn(World world, String name, double x) {
		// Creates the mob from its registered type and places it at (x, 1, 0), one block above y 0
		// where the tests put their ground blocks.
		Entity entity = ForgeRegistries.ENTITIES.getValue(name(name)).func_200721_a(world);
		entity.setPosition(x, 1, 0);
		world.func_217376_c(entity);
		return entity;
	}

	@Test
	void loadingRegistersEverythingAndFillsTheObjectHolders() {
		// assertSame proves the holder fields hold the registered instances themselves.
		assertSame(CrystalBlock.block, ForgeRegistries.BLOCKS.getValue(name("crystal")));
		assertSame(CrystalShardItem.item, ForgeRegistries.ITEMS.getValue(name("crystal_shard")));
		assertSame(CrystalShooterEntity.arrow, ForgeRegistries.ENTITIES.getValue(name("entitybulletcrystal_shooter")));
		assertNotNull(CrystalBlock.block);
		assertNotNull(CrystalShardItem.item);
		assertNotNull(CrystalShooterEntity.arrow);
		// The block element queues its own BlockItem under the block's name; the cast fails the
		// test if that item is anything else.
		BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(name("crystal"));
		assertSame(CrystalBlock.block, item.block);
		assertSame(ItemGroup.field_78030_b, item.group);
		assertSame(CrystalParticleParticle.particle, ForgeRegistries.PARTICLE_TYPES.getValue(name("crystal_particle")));
		for (String mob : MOBS)
			assertNotNull(ForgeRegistries.ENTITIES.getValue(name(mob)), mob);
	}

	@Test
	void crystalBlockDropsThreeShardsLetsSkylightThroughAndIsCutout() {
		World world = world(false);
		BlockPos pos = new BlockPos(0, 0, 0);
		world.func_180501_a(pos, CrystalBlock.block.func_176223_P(), 3);
		// destroyBlock returns what the block dropped; exactly one stack of three shards is
		// expected.
		List<ItemStack> drops = world.destroyBlock(pos);
		assertEquals(1, drops.size());
		assertSame(CrystalShardItem.item, drops.get(0).item);
		assertEquals(3, drops.get(0).count);
		// The crystal block must answer false and true here, the reverse of the base Block's
		// defaults, so CrystalBlock has to override both.
		assertFalse(CrystalBlock.block.func_220081_d(CrystalBlock.block.func_176223_P(), world, pos));
		assertTrue(CrystalBlock.block.func_200123_i(CrystalBlock.block.func_176223_P(), world, pos));
		// The test name calls this layer cutout; the block's client setup must have put it in
		// RenderTypeLookup.
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.layers.get(CrystalBlock.block));
	}

	@Test
	void crystalOreGrowsOnlyInOverworldStone() {
		World overworld = world(false), nether = new World(DimensionType.field_223228_b_, false);
		Main.fillStone(overworld, 32);
		Main.fillStone(nether, 64);
		// Both worlds get a 16 by 16 stone column (32 and 64 high) and the same seed, so only the
		// dimension decides whether crystal appears.
		Main.generateOres(overworld, new Random(2));
		Main.generateOres(nether, new Random(2));
		int crystals = 0;
		for (Map.Entry<BlockPos, ?> entry : overworld.blocks.entrySet())
			if (entry.getValue() == CrystalBlock.block.func_176223_P()) {
				crystals++;
				BlockPos pos = entry.getKey();
				// Every crystal must lie inside the 16x32x16 stone filled above, so ore can only
				// replace stone that is already there.
				assertTrue(pos.x >= 0 && pos.x < 16 && pos.z >= 0 && pos.z < 16 && pos.y >= 0 && pos.y < 32, "crystal outside the stone");
			}
		assertTrue(crystals > 0);
		// Even with twice the stone and the same seed, the nether world must get no crystal at
		// all.
		assertFalse(nether.blocks.containsValue(CrystalBlock.block.func_176223_P()));
	}

	@Test
	void tickProcedureTurnsOnlyStoneUnderTheKingToCrystal() {
		World world = world(false);
		// x 0 gets stone and x 1 gets a stone button; the King's point is centred above each at y
		// 1.0, so the block below is (x, 0, 0).
		for (int x = 0; x < 2; x++) {
			world.func_180501_a(new BlockPos(x, 0, 0), (x == 0 ? Blocks.field_150348_b : Blocks.field_150430_aB).func_176223_P(), 3);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x + 0.5);
			dependencies.put("y", 1.0);
			dependencies.put("z", 0.5);
			dependencies.put("world", world);
			KrystalKingOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}
		// Only the stone turned to crystal; the button at x 1 stays as it was.
		assertSame(CrystalBlock.block, world.func_180495_p(new BlockPos(0, 0, 0)).func_177230_c());
		assertSame(Blocks.field_150430_aB, world.func_180495_p(new BlockPos(1, 0, 0)).func_177230_c());
	}

	@Test
	void soldiersAndKingGetTheirAttributes() {
		// Rows follow MOBS; columns are health, armour, speed and attack damage, as Main's
		// printout labels these getters. For example the King has 200 health, 4 armour, 0.2 speed
		// and 3 damage.
		double[][] expected = {{12, 4, 0.25, 3}, {12, 4, 0.2, 6}, {12, 4, 0.2, 0}, {200, 4, 0.2, 3}};
		for (int i = 0; i < MOBS.length; i++) {
			CreatureEntity mob = (CreatureEntity) spawn(world(false), MOBS[i], 0);
			assertEquals(expected[i][0], mob.func_110143_aJ(), MOBS[i]);
			assertEquals(expected[i][1], mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), MOBS[i]);
			assertEquals(expected[i][2], mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), MOBS[i]);
			assertEquals(expected[i][3], mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), MOBS[i]);
			// No mob may despawn at distance 128, and each must have a null hurt sound (as Main
			// labels func_184601_bQ) and a null func_184615_bR.
			assertFalse(mob.despawns(128));
			assertNull(mob.func_184601_bQ(DamageSource.field_76377_j));
			assertNull(mob.func_184615_bR());
		}
	}

	@Test
	void shooterFiresItsProjectileAtALivingTargetAndItLandsAsAStoneButton() {
		World world = world(false);
		CreatureEntity shooter = (CreatureEntity) spawn(world, "crystal_shooter", 0);
		LivingEntity king = (LivingEntity) spawn(world, "krystal_king", 10);
		// The shooter's RangedAttackGoal is found among its goals; func_75253_b is checked with no
		// target, with a living target, and after that target is killed.
		Goal ranged = shooter.field_70714_bg.goals.keySet().stream().filter(goal -> goal instanceof RangedAttackGoal).findFirst().get();
		assertFalse(ranged.func_75253_b());
		shooter.setAttackTarget(king);
		assertTrue(ranged.func_75253_b());
		((IRangedAttackMob) shooter).func_82196_d(king, 1.0F);
		// Shooter and King are the first two entities, so the shot is the third entity added.
		assertEquals(3, world.entities.size());
		AbstractArrowEntity shot = (AbstractArrowEntity) world.entities.get(2);
		assertSame(CrystalShooterEntity.arrow, shot.type);
		// The shot starts at the shooter's y of 1 plus func_70047_e and must head mostly along +x
		// toward the King 10 blocks away.
		assertEquals(1 + shooter.func_70047_e(), shot.func_226278_cu_(), 1e-6);
		assertTrue(shot.motionX > 1 && Math.abs(shot.motionZ) < shot.motionX / 2, "moves toward the target");
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// inGround is set by hand so the player can pick the shot up; it must land as a stone
		// button in the first inventory slot.
		shot.inGround = true;
		shot.onCollideWithPlayer(player);
		assertSame(Blocks.field_150430_aB, player.inventory.get(0).item);
		// 1000 damage is far above the King's 200 health, so the dead target must make
		// func_75253_b false.
		king.func_70097_a(DamageSource.field_76377_j, 1000);
		assertFalse(ranged.func_75253_b());
	}

	@Test
	void kingIgnoresFallDamageAndItsBossBarFollowsItsHealth() {
		World world = world(false);
		LivingEntity king = (LivingEntity) spawn(world, "krystal_king", 0);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		king.func_184178_b(player);
		// Fall damage (field_76379_h, as Main prints it) is refused, while 50 of field_76377_j
		// takes health from 200 to 150.
		assertFalse(king.func_70097_a(DamageSource.field_76379_h, 10));
		assertTrue(king.func_70097_a(DamageSource.field_76377_j, 50));
		assertEquals(150, king.func_110143_aJ());
		// The bar updates on tick: 150 of 200 health gives 0.75 progress.
		king.tick();
		BossInfo bar = player.bossBars.keySet().iterator().next();
		assertEquals(BossInfo.Color.BLUE, bar.color);
		assertEquals(BossInfo.Overlay.NOTCHED_6, bar.overlay);
		assertEquals(0.75F, player.bossBars.get(bar));
		// After func_184178_b added the player to the bar, func_184203_c must leave the player
		// with no bars.
		king.func_184203_c(player);
		assertTrue(player.bossBars.isEmpty());
	}

	@Test
	void kingTickSendsFourCrystalParticlesAndRunsItsProcedure() {
		World world = world(false);
		// Stone is set under the King's spawn point at x 0.5, so the one tick also runs the
		// procedure and turns it to crystal.
		world.func_180501_a(new BlockPos(0, 0, 0), Blocks.field_150348_b.func_176223_P(), 3);
		spawn(world, "krystal_king", 0.5).tick();
		// One tick must send exactly four particles of the crystal type; particles of other types
		// are not counted.
		assertEquals(4, world.particles.stream().filter(particle -> particle == CrystalParticleParticle.particle).count());
		assertSame(CrystalBlock.block, world.func_180495_p(new BlockPos(0, 0, 0)).func_177230_c());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	void eachMobHasItsRendererTextureAndAnimatedModel() {
		// Box counts follow MOBS; each box yields 8 vertices, so the boxer must emit 6 * 8 = 48.
		int[] boxes = {6, 7, 10, 10};
		for (int i = 0; i < MOBS.length; i++) {
			LivingEntity mob = (LivingEntity) spawn(world(true), MOBS[i], 0);
			EntityRenderer renderer = RenderingRegistry.createRenderer(mob.type);
			ResourceLocation texture = renderer.func_110775_a(mob);
			// The texture must exist as a resource under /assets/<namespace>/<path>.
			assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()), texture.toString());
			List<List<Double>> still = new ArrayList<>(), swinging = new ArrayList<>();
			renderer.render(mob, new MatrixStack(), (x, y, z) -> still.add(Arrays.asList(x, y, z)));
			// A non-zero limbSwingAmount must move some vertices, showing that the model animates
			// its limbs.
			mob.limbSwingAmount = 1;
			renderer.render(mob, new MatrixStack(), (x, y, z) -> swinging.add(Arrays.asList(x, y, z)));
			assertEquals(boxes[i] * 8, still.size(), MOBS[i]);
			assertNotEquals(still, swinging, MOBS[i] + " swings its limbs");
		}
		Entity shot = spawn(world(true), "entitybulletcrystal_shooter", 0);
		List<ItemStack> drawn = Minecraft.func_71410_x().func_175599_af().drawn;
		EntityRenderer renderer = RenderingRegistry.createRenderer(shot.type);
		renderer.render(shot, new MatrixStack(), (x, y, z) -> {});
		// The projectile renderer must draw a stone button item; only the last drawn stack is
		// read, since the renderer's list is shared.
		assertSame(Blocks.field_150430_aB, drawn.get(drawn.size() - 1).item);
	}

	@Test
	void spawnPacketsBuildTheSameEntitiesOnTheClient() {
		World client = world(true);
		for (String name : new String[] {"crystal_boxer", "crystal_warrior", "crystal_shooter", "krystal_king", "entitybulletcrystal_shooter"}) {
			Entity entity = spawn(world(false), name, 3);
			// The server entity's spawn packet is handled on a separate client world; the copy
			// must match type, class and x of 3.
			Entity copy = ((FMLPlayMessages.SpawnEntity) entity.func_213297_N()).handle(client);
			assertSame(entity.type, copy.type, name);
			assertSame(entity.getClass(), copy.getClass(), name);
			assertEquals(3, copy.func_226277_ct_());
		}
	}

	@Test
	void kingOnAClientWorldDrawsParticlesThroughTheCrystalFactory() {
		// The client particle list is shared across tests, so only entries added after before are
		// checked.
		List<Particle> particles = Minecraft.func_71410_x().field_71452_i.particles;
		int before = particles.size();
		spawn(world(true), "krystal_king", 0).tick();
		assertEquals(before + 4, particles.size());
		SpriteTexturedParticle particle = (SpriteTexturedParticle) particles.get(before);
		// The particle's class must be nested in CrystalParticleParticle, which is how the
		// factory's private CustomParticle shows up.
		assertSame(CrystalParticleParticle.class, particle.getClass().getEnclosingClass());
		ResourceLocation sprite = particle.getSprite().getName();
		// The sprite name maps to textures/particle/<path>.png under the mod's assets.
		assertNotNull(getClass().getResource("/assets/" + sprite.getNamespace() + "/textures/particle/" + sprite.getPath() + ".png"), sprite.toString());
	}
}
