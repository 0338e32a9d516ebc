/*
 * Registers a small monster-class mob, gives it a client renderer built from a hand-assembled box
 * model, and sets the mob's goals and attributes. The constructor hooks the element into the mod
 * event bus so that registerModels receives the model-registry event. initElements builds the
 * entity type and stores it in the static entity field. The client-side spawn constructor and the
 * renderer registration both read that field later, so initElements must run before either of
 * them. On each frame the model swings its legs and arms from walk-cycle values.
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
public class CrystalWarriorEntity extends CrystalSoldiersModElements.ModElement {
	/**
	 * Null until initElements runs; the spawn-packet constructor, the renderer registration and
	 * the supplier given to the element list all read it.
	 */
	public static EntityType entity = null;
	public CrystalWarriorEntity(CrystalSoldiersModElements instance) {
		super(instance, 9);
		// Without this registration the @SubscribeEvent method below would never be called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.2 wide and 0.4 tall. The same constructor reference is the client
		// factory, so spawn packets rebuild the entity on the client. Tracking range 64 and update
		// interval 3 set how far away and how often clients get movement updates.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.2f, 0.4f))
						.func_206830_a("crystal_warrior").setRegistryName("crystal_warrior");
		// A supplier is stored rather than the value, so the field is read when the list is
		// consumed, not now.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The last argument is the shadow radius, 0.1 here.
			return new MobRenderer(renderManager, new ModelCrystal_Warrior(), 0.1f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("crystal_soldiers:textures/crystal_boxer_1.png");
				}
			};
		});
	}
	/**
	 * Every box hangs off the root, waist, through body. Rendering the root draws each child with
	 * its parent's transform applied, so a new part must be added as a child to appear.
	 */
	public static class ModelCrystal_Warrior extends EntityModel<Entity> {
		private final ModelRenderer waist;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftarm;
		public ModelCrystal_Warrior() {
			// The texture sheet is 64 by 64, and each texture offset below picks a box's area on
			// that sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			waist = new ModelRenderer(this);
			// Rotation points are relative to the parent part, and box corners are relative to the
			// part's own rotation point, which is the pivot the animation turns around.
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
			// Uses the same texture area as the left leg, with the mirror flag set so that area is
			// flipped for this side.
			rightLeg.func_78784_a(0, 22).func_228303_a_(-1.0F, -5.0F, -0.5F, 2.0F, 6.0F, 2.0F, 0.0F, true);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-3.5F, -1.0F, 0.0F);
			body.func_78792_a(rightarm);
			rightarm.func_78784_a(40, 46).func_228303_a_(-0.5F, -2.0F, -0.5F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(2.5F, -2.0F, 0.0F);
			body.func_78792_a(leftarm);
			// The left arm carries two boxes, so both turn together when the arm rotates.
			leftarm.func_78784_a(40, 46).func_228303_a_(-0.5F, -1.0F, -4.5F, 2.0F, 2.0F, 6.0F, 0.0F, true);
			leftarm.func_78784_a(60, 56).func_228303_a_(0.0F, -5.0F, -4.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes all three angles in radians at once, overwriting any earlier pose on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The legs use the same cosine with opposite signs, so they swing out of phase. With
			// limbSwing 0 and limbSwingAmount 1 the right leg gets 1 rad and the left -1 rad; a
			// limbSwingAmount of 0 leaves all four limbs at 0.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The arms swing at frequency 0.6662. Adding pi to the right arm's phase flips its
			// sign, so at limbSwing 0 it sits at -1 rad while the left arm sits at 1 rad.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client path for spawn packets: the packet is not read, and the type comes from the
		 * static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The mob gives no experience on death, keeps its AI on, and is marked persistent.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A lower number wins when goals compete for the same controls, so melee at speed 1.2
			// overrides looking and wandering.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Targets the nearest monster rather than players, so this mob fights hostile mobs.
			// The two false flags turn off the line-of-sight and nearby-only checks.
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

		/**
		 * Returning false stops the mob from despawning at any player distance.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		protected void func_110147_ax() {
			// The parent's attributes are registered first so the null checks can find them. Speed
			// 0.2, max health 12 and armor 4 are set only where the attribute exists.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			// Attack damage may not be registered for this base class, so it is added before being
			// set to 6.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

	}

}
