// Stand-in for the game's class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class NearestAttackableTargetGoal extends Goal {
	/**
	 * Stores nothing and never starts here.
	 */
	public NearestAttackableTargetGoal(CreatureEntity goalOwner, Class<? extends LivingEntity> targetClass, boolean checkSight, boolean nearbyOnly) {}
}
