// Stand-in for the game's class.
package net.minecraft.world;

public class BossInfo {
	public final String name;
	public final Color color;
	public final Overlay overlay;
	protected float percent = 1.0F;

	public BossInfo(String name, Color color, Overlay overlay) { this.name = name; this.color = color; this.overlay = overlay; }

	public enum Color {
		/**
		 * The game's enum holds more colors.
		 */
		BLUE
	}

	public enum Overlay {
		NOTCHED_6
	}
}
