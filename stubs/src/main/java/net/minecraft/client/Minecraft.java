/* Stand-in for the host (Minecraft): the client; the player it plays, when one is connected. */
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity player;

	public static Minecraft getInstance() {
		return INSTANCE;
	}
}
