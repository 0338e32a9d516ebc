// Stand-in for the game's class.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class MobRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	private final M model;

	public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) { super(renderManager); this.model = model; }

	/**
	 * Poses at zero age, yaw and pitch, without the game's transforms or layers.
	 */
	public void render(T entity, MatrixStack matrixStack, IVertexBuilder buffer) {
		model.func_225597_a_(entity, entity.limbSwing, entity.limbSwingAmount, 0, 0, 0);
		model.func_225598_a_(matrixStack, buffer, 15728880, 0, 1, 1, 1, 1);
	}
}
