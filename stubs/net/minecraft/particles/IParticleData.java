// Stand-in for the game's class.
package net.minecraft.particles;

public interface IParticleData {
	ParticleType<?> func_197554_b();
}
