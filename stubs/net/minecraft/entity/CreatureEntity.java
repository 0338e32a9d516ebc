// Stand-in for the game's class.
package net.minecraft.entity;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

public abstract class CreatureEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector(), field_70715_bh = new GoalSelector();
	protected int field_70728_aV;
	private boolean noAI, persistenceRequired;
	private LivingEntity attackTarget;

	/**
	 * Registers goals on every side, while the game skips this in a remote world.
	 */
	protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
		super(type, world);
		func_184651_r();
	}

	protected void func_184651_r() {}
	public void func_94061_f(boolean noAI) { this.noAI = noAI; }
	public void func_110163_bv() { persistenceRequired = true; }
	public boolean func_213397_c(double distanceToClosestPlayer) { return true; }
	public boolean despawns(double distanceToClosestPlayer) { return !persistenceRequired && func_213397_c(distanceToClosestPlayer); }
	public LivingEntity getAttackTarget() { return attackTarget; }
	public void setAttackTarget(LivingEntity target) { attackTarget = target; }
	protected void func_70619_bc() {}

	public void func_70636_d() {
		super.func_70636_d();
		if (!noAI)
			func_70619_bc();
	}
}
