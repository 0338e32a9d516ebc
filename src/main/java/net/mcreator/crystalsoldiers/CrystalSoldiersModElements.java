/*
 * Holds the mod's element objects and the supplier lists that the mod class later registers. The
 * constructor creates each element, sorts the elements by sortid, then calls initElements on each
 * so it can queue suppliers into blocks, items or entities. The sorted order therefore decides the
 * order of those supplier lists and of every setup call.
 */
package net.mcreator.crystalsoldiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.crystalsoldiers.block.CrystalBlock;
import net.mcreator.crystalsoldiers.entity.CrystalBoxerEntity;
import net.mcreator.crystalsoldiers.entity.CrystalShooterEntity;
import net.mcreator.crystalsoldiers.entity.CrystalWarriorEntity;
import net.mcreator.crystalsoldiers.entity.KrystalKingEntity;
import net.mcreator.crystalsoldiers.item.CrystalShardItem;
import net.mcreator.crystalsoldiers.particle.CrystalParticleParticle;
import net.mcreator.crystalsoldiers.procedures.KrystalKingOnEntityTickUpdateProcedure;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class CrystalSoldiersModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public CrystalSoldiersModElements() {
		elements.add(new CrystalBlock(this));
		elements.add(new CrystalShardItem(this));
		elements.add(new CrystalBoxerEntity(this));
		elements.add(new CrystalWarriorEntity(this));
		elements.add(new CrystalShooterEntity(this));
		elements.add(new KrystalKingEntity(this));
		elements.add(new KrystalKingOnEntityTickUpdateProcedure(this));
		elements.add(new CrystalParticleParticle(this));
		// The sort is stable, so elements with equal sortid keep the order they were added in
		// above.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Base for every element; each hook here does nothing, so subclasses pass a sortid and
	 * override only the hooks they need.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CrystalSoldiersModElements elements;
		protected final int sortid;

		public ModElement(CrystalSoldiersModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending sortid: for example 2 against 18 gives -16, placing the shard element
			// before the particle element.
			return sortid - other.sortid;
		}
	}
}
