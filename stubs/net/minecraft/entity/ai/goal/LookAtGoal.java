// Stand-in for the game's class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class LookAtGoal extends Goal {
	/**
	 * Keeps no arguments, unlike the game.
	 */
	public LookAtGoal(CreatureEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {}
}
