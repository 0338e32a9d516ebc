// Stand-in for the game's class.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
	public final List<ItemStack> drawn = new ArrayList<>();

	/**
	 * Only records the stack, while the game draws it.
	 */
	public void render(ItemStack stack, MatrixStack matrixStack, IVertexBuilder buffer) { drawn.add(stack); }
}
