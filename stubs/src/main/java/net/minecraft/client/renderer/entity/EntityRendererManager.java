/* Stand-in for the host (Minecraft's renderer): hands renderers what they share. */
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
