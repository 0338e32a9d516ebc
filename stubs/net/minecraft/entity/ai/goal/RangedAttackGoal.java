// Stand-in for the game's class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;

public class RangedAttackGoal extends Goal {
	private final CreatureEntity entityHost;

	/**
	 * Ignores speed, attack time and range, which the game uses.
	 */
	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) { entityHost = (CreatureEntity) attacker; }

	public boolean func_75250_a() {
		LivingEntity target = entityHost.getAttackTarget();
		return target != null && target.isAlive();
	}
}
