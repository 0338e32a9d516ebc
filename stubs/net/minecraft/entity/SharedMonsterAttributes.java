// Stand-in for the game's class.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
	public static final RangedAttribute field_111267_a = new RangedAttribute(20), field_111263_d = new RangedAttribute(0.7), field_188791_g = new RangedAttribute(0), field_111264_e = new RangedAttribute(2);
}
