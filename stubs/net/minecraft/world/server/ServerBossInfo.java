// Stand-in for the game's class.
package net.minecraft.world.server;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.BossInfo;

public class ServerBossInfo extends BossInfo {
	private final Set<ServerPlayerEntity> players = new HashSet<>();

	public ServerBossInfo(String name, Color color, Overlay overlay) { super(name, color, overlay); }

	public void func_186760_a(ServerPlayerEntity player) {
		if (players.add(player))
			player.bossBars.put(this, percent);
	}

	public void func_186761_b(ServerPlayerEntity player) {
		if (players.remove(player))
			player.bossBars.remove(this);
	}

	/**
	 * Pushes every call, unlike the game, which skips unchanged values.
	 */
	public void func_186735_a(float percent) {
		this.percent = percent;
		for (ServerPlayerEntity player : players)
			player.bossBars.put(this, percent);
	}
}
