/*
 * Queues a supplier for the plain crystal_shard item; the static item field is null until Forge
 * fills that object holder after item registration.
 */
package net.mcreator.crystalsoldiers.item;

import net.mcreator.crystalsoldiers.CrystalSoldiersModElements;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@CrystalSoldiersModElements.ModElement.Tag
public class CrystalShardItem extends CrystalSoldiersModElements.ModElement {
	@ObjectHolder("crystal_soldiers:crystal_shard")
	public static final Item item = null;

	public CrystalShardItem(CrystalSoldiersModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("crystal_shard"));
	}
}
