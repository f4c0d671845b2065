/* Stand-in for the host (Minecraft): the client's copy of a player, sharing the server player's id. */
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(World world, UUID id) {
		super(world, id);
	}
}
