/*
 * Adds the crystal_particle type and, on the client, the factory that draws it. The element
 * subscribes itself to the mod bus. The registry handler names and registers the shared static
 * particle type, and the client handler binds that same type to a factory that builds sprite
 * particles from the sprite set the particle manager supplies.
 */
package net.mcreator.crystalsoldiers.particle;

import net.mcreator.crystalsoldiers.CrystalSoldiersModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@CrystalSoldiersModElements.ModElement.Tag
public class CrystalParticleParticle extends CrystalSoldiersModElements.ModElement {
	/**
	 * One static instance is both registered and used as the key for the factory, so every spawn
	 * of this type reaches CustomParticleFactory.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public CrystalParticleParticle(CrystalSoldiersModElements instance) {
		super(instance, 18);
		// Its own bus registration is needed because the mod class does not route these two events
		// to elements.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("crystal_particle"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		// Runs only on the client; the constructor reference gives the manager a way to build one
		// factory per sprite set.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, CustomParticleFactory::new);
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticle extends SpriteTexturedParticle {
		protected CustomParticle(World world, double x, double y, double z, double vx, double vy, double vz, IAnimatedSprite spriteSet) {
			super(world, x, y, z, vx, vy, vz);
			func_217566_b(spriteSet);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticleFactory implements IParticleFactory<BasicParticleType> {
		private final IAnimatedSprite spriteSet;

		public CustomParticleFactory(IAnimatedSprite spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Position and velocity are passed straight through, and every particle this factory
			// makes shares its one sprite set.
			return new CustomParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}
}
