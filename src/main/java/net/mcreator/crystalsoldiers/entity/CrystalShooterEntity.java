/*
 * Defines a hostile crystal shooter mob, its projectile and the client model that draws the mob.
 * The constructor hooks the element onto the mod event bus, initElements builds both entity types
 * and queues them as suppliers, and registerModels binds a renderer to each type on the client.
 * The mob fights with melee and ranged goals at once, and its ranged attack spawns the projectile
 * type. The static fields entity and arrow are shared by the constructors, the spawn-packet
 * factories and the renderers, so they must be set before any of those run.
 */
package net.mcreator.crystalsoldiers.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.crystalsoldiers.CrystalSoldiersModElements;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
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
import net.minecraftforge.registries.ObjectHolder;

@CrystalSoldiersModElements.ModElement.Tag
public class CrystalShooterEntity extends CrystalSoldiersModElements.ModElement {
	/**
	 * Assigned in initElements; the packet constructor and the mob renderer both read it, so it
	 * stays null until that method has run.
	 */
	public static EntityType entity = null;
	/**
	 * Forge injects the registered type here after registration; the name must match the registry
	 * name given to the projectile builder in initElements.
	 */
	@ObjectHolder("crystal_soldiers:entitybulletcrystal_shooter")
	public static final EntityType arrow = null;
	public CrystalShooterEntity(CrystalSoldiersModElements instance) {
		super(instance, 14);
		// Registering on the mod bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both types get a custom client factory because the spawn packets from
		// getEntitySpawningPacket are rebuilt on the client through the packet constructors.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.2f, 0.4f)).func_206830_a("crystal_shooter")
						.setRegistryName("crystal_shooter");
		// The supplier is read later by the element loader, after entity has been assigned just
		// above.
		elements.entities.add(() -> entity);
		// The projectile type is not kept in a field; code here reaches it only through the
		// injected arrow holder.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletcrystal_shooter")
						.setRegistryName("entitybulletcrystal_shooter"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer pairs ModelCrystal_Shooter with one fixed texture and a 0.1
		// shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelCrystal_Shooter(), 0.1f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("crystal_soldiers:textures/crystal_shooter.png");
				}
			};
		});
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			// The sprite renderer draws the ItemStack that ArrowCustomEntity supplies through
			// IRendersAsItem.
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	/**
	 * Mob that is both a melee and a ranged fighter; RangedAttackGoal calls back into func_82196_d
	 * to fire.
	 */
	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {
		/**
		 * Client-side factory for spawn packets; it relies on the static entity type already being
		 * set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee and ranged attack goals share priority 1 in the same selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Targeting goes in the separate field_70715_bh selector and picks MonsterEntity
			// targets.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 20f));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(7, new LeapAtTargetGoal(this, 0.5f));
			// Move speed 1.25, one shot every 20 ticks, range 10 blocks.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				// keep running only as long as the start condition still holds
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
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
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only if the attribute exists, so a missing one is skipped
			// rather than throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			// field_111264_e is registered when absent, so the unconditional set on the next line
			// cannot hit a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Fired from this mob's position through the injected arrow type, so arrow must be
			// non-null by the first shot.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, field_70170_p);
			// Aims 1.1 below the target's Y plus func_70047_e().
			double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dy = targetY - entityarrow.func_226278_cu_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			// MathHelper.func_76133_a of dx² + dz², times 0.2, is added to dy, so the aim rises
			// with horizontal spread; if that call returns 5, dy grows by 1.0.
			double dropOffset = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;
			// Launch speed 1.6 and inaccuracy 12.0 for this shot.
			entityarrow.func_70186_c(dx, dy + dropOffset, dz, 1.6f, 12.0f);
			field_70170_p.func_217376_c(entityarrow);
		}
	}

	/**
	 * The OnlyIn interface form keeps the IRendersAsItem interface off the server while the class
	 * itself stays on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Packet factory; it uses the injected arrow type rather than a type argument, so
			// arrow must be registered before clients receive spawns.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// One field_150430_aB block stack is what the sprite renderer draws for this
			// projectile.
			return new ItemStack(Blocks.field_150430_aB, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Also returns a fresh one-block field_150430_aB stack for the AbstractArrowEntity
			// item hook.
			return new ItemStack(Blocks.field_150430_aB, 1);
		}
	}

	/**
	 * Two-root model on a 64 by 64 texture: waist carries body, and body carries head, legs and
	 * arms; Bow is a separate root with its own parts.
	 */
	public static class ModelCrystal_Shooter extends EntityModel<Entity> {
		private final ModelRenderer waist;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftarm;
		private final ModelRenderer Bow;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer Bow2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer Bow3;
		private final ModelRenderer cube_r4;
		public ModelCrystal_Shooter() {
			field_78090_t = 64;
			field_78089_u = 64;
			// Waist pivot sits 18 units down; every body part's pivot is relative to its parent,
			// so moving waist moves the whole figure.
			waist = new ModelRenderer(this);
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
			// Same box and texture origin (0, 22) as the left leg, differing only in the final
			// true flag.
			rightLeg.func_78784_a(0, 22).func_228303_a_(-1.0F, -5.0F, -0.5F, 2.0F, 6.0F, 2.0F, 0.0F, true);
			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-3.5F, -1.0F, 0.0F);
			body.func_78792_a(rightarm);
			// The arms are turned by opposite y angles (−0.5236 and 0.5236), one mirroring the
			// other.
			setRotationAngle(rightarm, 0.0F, -0.5236F, 0.0F);
			rightarm.func_78784_a(40, 46).func_228303_a_(-0.5F, -2.0F, -4.5F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(2.5F, -2.0F, 0.0F);
			body.func_78792_a(leftarm);
			setRotationAngle(leftarm, 0.0F, 0.5236F, 0.0F);
			leftarm.func_78784_a(40, 46).func_228303_a_(-0.5F, -1.0F, -4.5F, 2.0F, 2.0F, 6.0F, 0.0F, true);
			Bow = new ModelRenderer(this);
			// Bow is not a child of body, so its pivot at 24 is measured from the model origin and
			// it ignores any body movement.
			Bow.func_78793_a(0.0F, 24.0F, 0.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -13.0F, -5.0F);
			Bow.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -1.4399F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 56).func_228303_a_(-2.6F, -1.5F, -0.7071F, 5.0F, 1.0F, 0.0F, 0.0F, true);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(1.0F, -12.0F, -5.0F);
			Bow.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -1.4399F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 60).func_228303_a_(-1.5F, -1.5F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			Bow2 = new ModelRenderer(this);
			// Bow2 and Bow3 sit 3 units either side with opposite y turns, and their child cubes
			// use negated y and z angles for symmetry.
			Bow2.func_78793_a(3.0F, -10.0F, -6.0F);
			Bow.func_78792_a(Bow2);
			setRotationAngle(Bow2, 0.0F, -0.7854F, 0.0F);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			Bow2.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.8922F, 0.4497F, 0.8922F);
			cube_r3.func_78784_a(0, 60).func_228303_a_(-3.5169F, -2.7525F, -2.0169F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			Bow3 = new ModelRenderer(this);
			Bow3.func_78793_a(-3.0F, -10.0F, -6.0F);
			Bow.func_78792_a(Bow3);
			setRotationAngle(Bow3, 0.0F, 0.7854F, 0.0F);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			Bow3.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.8922F, -0.4497F, -0.8922F);
			cube_r4.func_78784_a(0, 60).func_228303_a_(2.5169F, -2.7525F, -2.0169F, 1.0F, 1.0F, 3.0F, 0.0F, true);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Both roots must be drawn since Bow is outside the waist tree; only light and overlay
			// are passed on, not the colour arguments.
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Bow.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes all three rotation fields, replacing any earlier angles on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Only the legs animate: head, arms and the bow keep their constructor angles.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The legs get equal and opposite angles; with func_76134_b(limbSwing) = 1 and
			// limbSwingAmount 0.5, the left leg gets −0.5 and the right leg 0.5.
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
