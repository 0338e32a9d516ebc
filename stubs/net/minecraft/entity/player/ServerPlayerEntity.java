// Stand-in for the game's class.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.IPacket;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class ServerPlayerEntity extends PlayerEntity {
	public final Map<BossInfo, Float> bossBars = new HashMap<>();

	public ServerPlayerEntity(World world) { super(world); }
	public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
}
