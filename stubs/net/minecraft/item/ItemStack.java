// Stand-in for the game's class.
package net.minecraft.item;

public class ItemStack {
	public final IItemProvider item;
	public final int count;

	public ItemStack(IItemProvider item, int count) { this.item = item; this.count = count; }
}
