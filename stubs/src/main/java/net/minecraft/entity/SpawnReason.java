/* Stand-in for the host (Minecraft): why an entity spawns. */
package net.minecraft.entity;

public enum SpawnReason {
	NATURAL, CHUNK_GENERATION, SPAWN_EGG, BREEDING, COMMAND
}
