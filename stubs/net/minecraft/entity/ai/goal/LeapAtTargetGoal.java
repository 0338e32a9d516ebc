// Stand-in for the game's class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class LeapAtTargetGoal extends Goal {
	public LeapAtTargetGoal(CreatureEntity leapingEntity, float leapMotionY) {}
}
