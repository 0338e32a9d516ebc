/*
 * Defines a small melee creature, its model and the renderer that binds them, and registers them
 * with Forge. The element registers itself on the mod event bus so that the client model event
 * reaches registerModels, which pairs the stored entity type with the model and a fixed texture.
 * initElements builds the type and keeps it in a static field that the registry supplier and the
 * network spawn constructor both read, so it must run before either is used. The creature attacks
 * the nearest monsters, wanders and looks at players, and the model swings its legs and arms from
 * walk speed.
 */
package net.mcreator.crystalsoldiers.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.crystalsoldiers.CrystalSoldiersModElements;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@CrystalSoldiersModElements.ModElement.Tag
public class CrystalBoxerEntity extends CrystalSoldiersModElements.ModElement {
	/**
	 * Raw type, null until initElements runs. The renderer registration and the packet constructor
	 * both depend on it being set by then.
	 */
	public static EntityType entity = null;

	public CrystalBoxerEntity(CrystalSoldiersModElements instance) {
		super(instance, 5);
		// Without this registration the @SubscribeEvent method registerModels would never receive
		// the model event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same constructor serves server-side creation and, through setCustomClientFactory,
		// the client, where it goes through the packet constructor. Tracking range 64 and update
		// interval 3 go to Forge's network tracking. One string serves as both builder id and
		// registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.2f, 0.4f).func_206830_a("crystal_boxer")
				.setRegistryName("crystal_boxer"));
		// The supplier returns the already built type rather than making a new one, so the
		// registry and the static field hold the same object.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer gets a fresh model and a shadow radius of 0.1, and returns the same
		// texture for every entity instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelCrystal_Boxer(), 0.1f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("crystal_soldiers:textures/crystal_boxer_1.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn path: it ignores the packet contents and uses the static type, so
			// initElements must already have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so that the custom client factory is reached on the
			// receiving side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are kept and these are added after them. Smaller numbers are
			// higher priority, so the melee attack (1) outranks looking, wandering and swimming,
			// and leaping (7) comes last.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// This is the only goal in the second selector; it picks the nearest MonsterEntity as
			// target with both boolean flags false.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 20f));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(7, new LeapAtTargetGoal(this, 0.5f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223225_d_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource dsc) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		protected void func_110147_ax() {
			// Each of the first three values, 0.25, 12 and 4, is set only if its attribute exists,
			// so a missing one is skipped silently. The last attribute is registered first when
			// absent, which keeps the unconditional set to 3 from reading null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelCrystal_Boxer extends EntityModel<Entity> {
		private final ModelRenderer waist;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftarm;

		public ModelCrystal_Boxer() {
			// Set before the parts are built because each ModelRenderer is created from this
			// model.
			field_78090_t = 64;
			field_78089_u = 64;

			waist = new ModelRenderer(this);
			// Waist is the only root. Body hangs from waist, and head, legs and arms hang from
			// body, so each offset is relative to its parent. For example, the head pivot sits at
			// 18 - 3 - 5 = 10 on y.
			waist.func_78793_a(0.0F, 18.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -3.0F, 0.0F);
			waist.func_78792_a(body);
			body.func_78784_a(0, 38).func_228303_a_(-2.0F, -3.0F, -1.0F, 4.0F, 9.0F, 3.0F, 0.5F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -5.0F, 0.0F);
			body.func_78792_a(head);
			head.func_78784_a(6, 5).func_228303_a_(-2.0F, -3.5F, -1.5F, 4.0F, 5.0F, 4.0F, 0.0F, false);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(1.0F, 8.0F, 0.0F);
			body.func_78792_a(leftLeg);
			leftLeg.func_78784_a(0, 22).func_228303_a_(-1.0F, -5.0F, -0.5F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(-1.0F, 8.0F, 0.0F);
			body.func_78792_a(rightLeg);
			// Uses the same texture offset and box as the left leg and differs only in pivot x and
			// the final flag, which is true here.
			rightLeg.func_78784_a(0, 22).func_228303_a_(-1.0F, -5.0F, -0.5F, 2.0F, 6.0F, 2.0F, 0.0F, true);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-3.5F, -1.0F, 0.0F);
			body.func_78792_a(rightarm);
			rightarm.func_78784_a(40, 46).func_228303_a_(-0.5F, -2.0F, -0.5F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(2.5F, -2.0F, 0.0F);
			body.func_78792_a(leftarm);
			// Both arms share texture offset (40, 46), but their pivots (-3.5, -1.0) and (2.5,
			// -2.0) and their box y starts differ, so their positions are not exact mirrors.
			leftarm.func_78784_a(40, 46).func_228303_a_(-0.5F, -1.0F, -0.5F, 2.0F, 6.0F, 2.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the root is drawn; its child parts are drawn through it.
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes all three rotation fields of one part in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Every angle is multiplied by limbSwingAmount, so with an amount of 0 all four limbs
			// are set to 0. The legs take the same input with opposite signs, so they swing
			// against each other. The arms use limbSwing times 0.6662, so they cycle more slowly
			// than the legs, and the right arm's input is shifted by PI against the left arm's.
			this.rightLeg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
			this.rightarm.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount);
			this.leftLeg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
			this.leftarm.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
		}
	}
}
