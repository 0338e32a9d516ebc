// Stand-in for the game's class.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final List<ItemStack> inventory = new ArrayList<>();

	/**
	 * Passes a null type, while the game passes the player type.
	 */
	protected PlayerEntity(World world) { super(null, world); }
}
