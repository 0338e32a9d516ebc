/*
 * Registers a boss monster with a robed box model, then runs three kinds of per-tick behaviour: an
 * external procedure on each base tick, crystal particles on each living tick, and a boss health
 * bar kept in step with the mob's health. initElements fills the static entity field that the
 * spawn-packet constructor and the renderer registration read, so it must run first. Each entity
 * instance owns its boss bar. Players are added to the bar and removed from it as the server
 * starts and stops tracking the mob, and the bar's fill is refreshed on AI updates. The model sets
 * its arm pose once in its constructor and animates only the legs.
 */
package net.mcreator.crystalsoldiers.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.crystalsoldiers.CrystalSoldiersModElements;
import net.mcreator.crystalsoldiers.particle.CrystalParticleParticle;
import net.mcreator.crystalsoldiers.procedures.KrystalKingOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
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
public class KrystalKingEntity extends CrystalSoldiersModElements.ModElement {
	/**
	 * Null until initElements runs; read by the spawn-packet constructor, the renderer
	 * registration and the list supplier.
	 */
	public static EntityType entity = null;
	public KrystalKingEntity(CrystalSoldiersModElements instance) {
		super(instance, 17);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 wide and 2 tall. The shared constructor reference also rebuilds the
		// entity from spawn packets on the client.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2f))
						.func_206830_a("krystal_king").setRegistryName("krystal_king");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The shadow radius is 0.5, and the texture path is fixed whatever entity is passed
			// in.
			return new MobRenderer(renderManager, new Modelpillager(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("crystal_soldiers:textures/pillager.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The mob gives no experience, keeps its AI on, and is marked persistent.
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
			// Priorities run from 1 to 5 with melee first. The hurt-by goal is the only goal in
			// the target selector, so the boss picks as targets only things that have damaged it.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returning false stops the boss from despawning at any player distance.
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
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall damage is refused outright and returns false, as if nothing was taken; every
			// other source goes through normal damage handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70030_z() {
			// Runs after the parent's base tick, so the coordinates read here are current. A fresh
			// map is built each tick and is the procedure's only input, so its keys and value
			// types decide what the procedure receives.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", this);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", field_70170_p);
				KrystalKingOnEntityTickUpdateProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Parent attributes come first so the null checks can find them. Max health 200 is the
			// divisor for the boss bar fraction, and attack damage is added if missing, then set
			// to 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_184222_aU() {
			// Returning false marks this mob as a boss rather than an ordinary mob.
			return false;
		}

		/**
		 * Built during field initialisation, after the parent constructor, from the name the
		 * entity reports at that point. The bar is blue with six notches, and nothing here changes
		 * its title later.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Adds each player that starts tracking the mob to the bar so it appears on their
			// screen; the removal below mirrors this when tracking stops.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Sets the fraction of health left; for example, 150 of 200 gives 0.75, and the bar
			// empties as health reaches 0.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			// Spawns four particles per tick at random points near the entity. With nextFloat in
			// [0, 1), (r - 0.5) * 0.5 falls in [-0.25, 0.25), so dx spans x+0.25 to x+0.75 and dy
			// spans y+0.95 to y+1.45.
			for (int l = 0; l < 4; ++l) {
				double dx = ((float) x) + 0.5 + (random.nextFloat() - 0.5) * 0.50d;
				double dy = ((float) y) + 0.7 + (random.nextFloat() - 0.5) * 0.50d + 0.5;
				double dz = ((float) z) + 0.5 + (random.nextFloat() - 0.5) * 0.50d;
				field_70170_p.func_195594_a(CrystalParticleParticle.particle, dx, dy, dz, 0, 0, 0);
			}
		}
	}

	/**
	 * A robed humanoid drawn from the single root, waist. Body holds the head, legs, arms and the
	 * robe chain, and the robe side panels nest two levels deep, so their angles add up.
	 */
	public static class Modelpillager extends EntityModel<Entity> {
		private final ModelRenderer waist;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftarm;
		private final ModelRenderer RobeReal;
		private final ModelRenderer Robe;
		private final ModelRenderer bone;
		public Modelpillager() {
			field_78090_t = 64;
			field_78089_u = 64;
			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, 12.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 12.0F, 0.0F);
			waist.func_78792_a(body);
			body.func_78784_a(16, 20).func_228303_a_(-4.0F, -24.0F, -3.0F, 8.0F, 12.0F, 6.0F, 0.0F, false);
			// Two body boxes share a corner: an inner one 12 tall and an outer shell 18 tall,
			// inflated by 0.5.
			body.func_78784_a(0, 38).func_228303_a_(-4.0F, -24.0F, -3.0F, 8.0F, 18.0F, 6.0F, 0.5F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -25.0F, 0.0F);
			body.func_78792_a(head);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -9.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -1.0F, 0.0F);
			head.func_78792_a(nose);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(2.0F, -11.0F, 0.0F);
			body.func_78792_a(leftLeg);
			leftLeg.func_78784_a(0, 22).func_228303_a_(-2.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			// This pivot sits one unit lower than the left leg's, but the box offset makes up for
			// it. Both legs span y -12 to 0 relative to body; they just swing about different
			// heights.
			rightLeg.func_78793_a(-2.0F, -12.0F, 0.0F);
			body.func_78792_a(rightLeg);
			rightLeg.func_78784_a(0, 22).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-6.0F, -22.0F, 0.0F);
			body.func_78792_a(rightarm);
			// The arms are tilted about Z by 2.138 rad in opposite directions, and the animation
			// never changes them, so this pose stays fixed.
			setRotationAngle(rightarm, 0.0F, 0.0F, 2.138F);
			rightarm.func_78784_a(40, 46).func_228303_a_(-2.4844F, -3.2309F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(6.0F, -21.0F, 0.0F);
			body.func_78792_a(leftarm);
			setRotationAngle(leftarm, 0.0F, 0.0F, -2.138F);
			leftarm.func_78784_a(40, 46).func_228303_a_(-0.6722F, -2.6936F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			RobeReal = new ModelRenderer(this);
			RobeReal.func_78793_a(0.0F, -14.0F, 0.0F);
			body.func_78792_a(RobeReal);
			// A depth of 0 makes this box a flat panel; the robe side pieces below are flat too,
			// with zero width.
			RobeReal.func_78784_a(48, 0).func_228303_a_(-6.0F, -10.0F, 4.0F, 12.0F, 20.0F, 0.0F, 0.0F, false);

			Robe = new ModelRenderer(this);
			Robe.func_78793_a(-8.0F, 14.0F, 0.0F);
			RobeReal.func_78792_a(Robe);
			setRotationAngle(Robe, 0.0F, 0.0F, 0.1309F);
			Robe.func_78784_a(50, 0).func_228303_a_(0.5F, -23.0F, -3.5F, 0.0F, 20.0F, 8.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.1305F, -2.0086F, -4.0F);
			Robe.func_78792_a(bone);
			// Bone's -0.3054 rad adds to Robe's 0.1309 rad about the same axis, so bone ends up at
			// about -0.1745 rad relative to RobeReal.
			setRotationAngle(bone, 0.0F, 0.0F, -0.3054F);
			bone.func_78784_a(50, 0).func_228303_a_(15.5F, -20.0F, 0.5F, 0.0F, 20.0F, 8.0F, 0.0F, true);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			waist.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Only the legs move, with opposite signs. At limbSwing 0 and amount 1 they sit at 1
			// and -1 rad; at amount 0 both rest at 0.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

}
