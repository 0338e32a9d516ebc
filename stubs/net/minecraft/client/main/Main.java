// Stand-in for the game's start: loads the mod as the game and its loader do, then plays one short game and prints what came back.
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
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
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class Main {
	public static final List<ForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.ENTITIES);
	private static String modId;

	public static synchronized String load() throws Exception {
		if (modId != null)
			return modId;
		URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(Paths.get(toml.toURI())), "UTF-8"));
		if (!id.find())
			throw new IllegalStateException("mods.toml names no modId");
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Main.class.getClassLoader()));
			}
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id.group(1))).findFirst()
				.orElseThrow(() -> new IllegalStateException("no @Mod class for " + id.group(1)));
		FMLJavaModLoadingContext.get().namespace = id.group(1);
		modClass.getConstructor().newInstance();
		// Only these three biomes are registered, so ore generation here sees just their features.
		for (String biome : new String[] {"plains", "desert", "nether"})
			ForgeRegistries.BIOMES.register(new Biome().setRegistryName(new ResourceLocation(biome)));
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ForgeRegistry<?> registry : REGISTRIES) {
			post(bus, registry);
			fillObjectHolders(classes);
		}
		bus.post(new FMLCommonSetupEvent());
		bus.post(new FMLClientSetupEvent());
		bus.post(new ModelRegistryEvent());
		bus.post(new ParticleFactoryRegisterEvent());
		return modId = id.group(1);
	}

	private static <T extends ForgeRegistryEntry<T>> void post(EventBus bus, ForgeRegistry<T> registry) {
		bus.post(new RegistryEvent.Register<>(registry));
	}

	private static void fillObjectHolders(List<Class<?>> classes) throws ReflectiveOperationException {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Class<?> holderClass : classes)
			for (Field field : holderClass.getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				for (ForgeRegistry<?> registry : holder == null ? new ArrayList<ForgeRegistry<?>>() : REGISTRIES) {
					Object value = registry.getValue(new ResourceLocation(holder.value()));
					if (field.getType().isInstance(value)) {
						unsafe.ensureClassInitialized(holderClass);
						unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
					}
				}
			}
	}

	public static void fillStone(World world, int height) {
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < height; y++)
				for (int z = 0; z < 16; z++)
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P(), 2);
	}

	/**
	 * Each feature is placed once at the origin with a null generator; the game places features
	 * per chunk with its chunk generator.
	 */
	public static void generateOres(World world, Random rand) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (ConfiguredFeature<?, ?> feature : biome.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES))
				feature.place(world, null, rand, new BlockPos(0, 0, 0));
	}

	private static Object name(Object entry) {
		return ((ForgeRegistryEntry<?>) entry).getRegistryName();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void main(String[] args) throws Exception {
		String mod = load();
		for (ForgeRegistry<?> registry : REGISTRIES)
			for (ForgeRegistryEntry<?> entry : registry.getValues())
				System.out.println("registered " + registry.type.getSimpleName() + " " + entry.getRegistryName());
		Block crystal = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(mod, "crystal"));
		for (DimensionType type : new DimensionType[] {DimensionType.field_223227_a_, DimensionType.field_223228_b_}) {
			World chunk = new World(type, false);
			fillStone(chunk, 64);
			generateOres(chunk, new Random(1));
			System.out.println((type == DimensionType.field_223227_a_ ? "overworld" : "nether") + " chunk of stone gets "
					+ chunk.blocks.values().stream().filter(state -> state.func_177230_c() == crystal).count() + " crystal blocks");
		}
		World world = new World(DimensionType.field_223227_a_, false);
		BlockPos pos = new BlockPos(0, 70, 0);
		Block.Properties properties = crystal.properties;
		System.out.println("crystal block: hardness " + properties.hardness + ", resistance " + properties.resistance + ", light " + properties.lightValue + ", blocks movement "
				+ properties.blocksMovement + ", solid " + properties.solid + ", normal cube " + crystal.func_220081_d(crystal.func_176223_P(), world, pos)
				+ ", lets skylight through " + crystal.func_200123_i(crystal.func_176223_P(), world, pos) + ", render layer " + RenderTypeLookup.layers.get(crystal).name);
		world.func_180501_a(pos, crystal.func_176223_P(), 3);
		for (ItemStack stack : world.destroyBlock(pos))
			System.out.println("broken crystal block drops " + stack.count + " " + name(stack.item));

		List<CreatureEntity> mobs = new ArrayList<>();
		for (String name : new String[] {"crystal_boxer", "crystal_warrior", "crystal_shooter", "krystal_king"}) {
			CreatureEntity mob = (CreatureEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation(mod, name)).func_200721_a(world);
			mob.setPosition(mobs.size() * 4, 1, 0);
			world.func_180501_a(new BlockPos(mobs.size() * 4, 0, 0), Blocks.field_150348_b.func_176223_P(), 3);
			world.func_217376_c(mob);
			mobs.add(mob);
			System.out.println("summoned " + name + ": health " + mob.func_110143_aJ() + ", attack damage " + mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e()
					+ ", armour " + mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e() + ", speed "
					+ mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() + ", despawns " + mob.despawns(128) + ", hurt sound " + mob.func_184601_bQ(null));
		}
		CreatureEntity shooter = mobs.get(2), king = mobs.get(3);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		king.func_184178_b(player);
		for (int tick = 0; tick < 20; tick++)
			for (Entity entity : new ArrayList<>(world.entities))
				entity.tick();
		for (CreatureEntity mob : mobs)
			System.out.println("after 20 ticks the block under " + name(mob.type) + " is " + name(world.func_180495_p(new BlockPos(mob.func_226277_ct_(), 0, 0)).func_177230_c()));
		System.out.println("crystal particles the King sent: " + world.particles.stream().filter(p -> p.func_197554_b() == ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation(mod, "crystal_particle"))).count());
		shooter.setAttackTarget(king);
		for (Goal goal : shooter.field_70714_bg.goals.keySet())
			if (goal instanceof RangedAttackGoal && goal.func_75250_a())
				((IRangedAttackMob) shooter).func_82196_d(king, 1.0F);
		for (Entity entity : world.entities)
			if (entity instanceof AbstractArrowEntity)
				System.out.printf("projectile %s from height %.2f, motion %.2f %.2f %.2f%n", name(entity.type), entity.func_226278_cu_(), entity.motionX, entity.motionY, entity.motionZ);
		System.out.println("King falls: hurt " + king.func_70097_a(DamageSource.field_76379_h, 10) + ", health " + king.func_110143_aJ());
		System.out.println("King is hit: hurt " + king.func_70097_a(DamageSource.field_76377_j, 50) + ", health " + king.func_110143_aJ());
		king.tick();
		player.bossBars.forEach((bar, percent) -> System.out.println("the player sees boss bar " + bar.name + " " + bar.color + " " + bar.overlay + " at " + percent));

		World client = new World(DimensionType.field_223227_a_, true);
		for (Entity entity : new ArrayList<>(world.entities)) {
			Entity copy = ((FMLPlayMessages.SpawnEntity) entity.func_213297_N()).handle(client);
			EntityRenderer renderer = RenderingRegistry.createRenderer(copy.type);
			if (copy instanceof LivingEntity)
				((LivingEntity) copy).limbSwingAmount = ((LivingEntity) copy).limbSwing = 0.5F;
			int[] vertices = {0};
			renderer.render(copy, new MatrixStack(), (x, y, z) -> vertices[0]++);
			System.out.println("client built " + copy.getClass().getName() + " from its spawn packet; texture " + renderer.func_110775_a(copy) + ", boxes drawn " + vertices[0] / 8);
			if (copy.type == king.type)
				copy.tick();
		}
		for (ItemStack stack : Minecraft.func_71410_x().func_175599_af().drawn)
			System.out.println("projectile drawn as " + stack.count + " " + name(stack.item));
		for (Particle particle : Minecraft.func_71410_x().field_71452_i.particles)
			System.out.println("client draws " + particle.getClass().getName() + " with sprite " + ((SpriteTexturedParticle) particle).getSprite().getName());
		for (Entity entity : new ArrayList<>(world.entities))
			if (entity instanceof AbstractArrowEntity) {
				((AbstractArrowEntity) entity).inGround = true;
				((AbstractArrowEntity) entity).onCollideWithPlayer(player);
			}
		for (ItemStack stack : player.inventory)
			System.out.println("the player picks up the landed projectile as " + stack.count + " " + name(stack.item));
	}
}
