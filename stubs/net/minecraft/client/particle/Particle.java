// Stand-in for the game's class.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.world.World;

public class Particle {
	protected final Random field_187136_p = new Random();

	/**
	 * Stores nothing, while the game keeps position and speed.
	 */
	protected Particle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}
}
