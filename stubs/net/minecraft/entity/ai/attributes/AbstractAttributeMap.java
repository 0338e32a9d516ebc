// Stand-in for the game's class.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
	private final Map<RangedAttribute, ModifiableAttributeInstance> instances = new HashMap<>();

	/**
	 * Returns the existing instance on a repeat, where the game throws.
	 */
	public ModifiableAttributeInstance func_111150_b(RangedAttribute attribute) { return instances.computeIfAbsent(attribute, ModifiableAttributeInstance::new); }
	public ModifiableAttributeInstance func_111151_a(RangedAttribute attribute) { return instances.get(attribute); }
}
