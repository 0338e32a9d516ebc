// Stand-in for the game's class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class SwimGoal extends Goal {
	public SwimGoal(CreatureEntity entity) {}
}
