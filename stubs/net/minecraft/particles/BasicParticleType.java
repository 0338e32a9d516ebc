// Stand-in for the game's class.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	public BasicParticleType(boolean alwaysShow) { super(alwaysShow); }
	public BasicParticleType func_197554_b() { return this; }
}
