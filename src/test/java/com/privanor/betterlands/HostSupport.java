/*
 * Builds the fixtures the tests share. world() makes sure the mod is loaded before returning a new
 * server world on its own server. player() adds a server player with a random UUID at a given
 * position and yaw. variables() reads the mod's per-player capability.
 */
package com.privanor.betterlands;

import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

import standin.Launcher;

/** Loads the mod once through the stand-in launcher and sets up worlds and players for the tests. */
final class HostSupport {
	private HostSupport() {
	}

	static ServerWorld world() {
		Launcher.load();
		return new ServerWorld(new MinecraftServer());
	}

	static ServerPlayerEntity player(ServerWorld world, double x, double y, double z, float yaw) {
		ServerPlayerEntity player = new ServerPlayerEntity(world.getServer(), world, UUID.randomUUID());
		player.setPosition(x, y, z);
		player.field_70177_z = yaw;
		world.addEntity(player);
		return player;
	}

	static BetterlandsModVariables.PlayerVariables variables(net.minecraft.entity.Entity player) {
		// Gives null when the entity does not carry the capability, so callers that change fields
		// on it would fail there.
		return player.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
