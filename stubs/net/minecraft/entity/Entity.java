// Stand-in for the game's class.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
	public final EntityType<?> type;
	public World field_70170_p;
	protected final Random field_70146_Z = new Random();
	public double motionX, motionY, motionZ;
	private double x, y, z;

	public Entity(EntityType<?> type, World world) { this.type = type; field_70170_p = world; }
	public double func_226277_ct_() { return x; }
	public double func_226278_cu_() { return y; }
	public double func_226281_cx_() { return z; }
	/**
	 * Stores coordinates only, while the game also moves the bounding box.
	 */
	public void setPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public float func_70047_e() { return type.height * 0.85F; }
	/**
	 * Gives a key string, while the game returns a text component.
	 */
	public String func_145748_c_() { return "entity." + type.getRegistryName().toString().replace(':', '.'); }
	public abstract IPacket<?> func_213297_N();
	public void tick() { func_70030_z(); }
	public void func_70030_z() {}
	public boolean func_70097_a(DamageSource source, float amount) { return false; }
	public boolean func_184222_aU() { return true; }
	public void func_184178_b(ServerPlayerEntity player) {}
	public void func_184203_c(ServerPlayerEntity player) {}
}
