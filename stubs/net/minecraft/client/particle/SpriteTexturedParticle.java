// Stand-in for the game's class.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.World;

public class SpriteTexturedParticle extends Particle {
	protected TextureAtlasSprite field_217569_E;

	protected SpriteTexturedParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { super(world, x, y, z, xSpeed, ySpeed, zSpeed); }
	protected void func_217566_b(IAnimatedSprite sprite) { field_217569_E = sprite.func_217591_a(field_187136_p); }
	public TextureAtlasSprite getSprite() { return field_217569_E; }
}
