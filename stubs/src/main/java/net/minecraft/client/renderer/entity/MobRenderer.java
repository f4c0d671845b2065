/*
 * Stand-in for the host (Minecraft's renderer): draws a mob with its model and texture. Rendering
 * loads the texture from the resources, poses the model from the mob and draws it.
 */
package net.minecraft.client.renderer.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M entityModel;
	protected final float shadowSize;

	public MobRenderer(EntityRendererManager renderManager, M entityModel, float shadowSize) {
		super(renderManager);
		this.entityModel = entityModel;
		this.shadowSize = shadowSize;
	}

	public M getEntityModel() {
		return entityModel;
	}

	/** Draws the mob; returns the bytes of the texture it was drawn with. */
	public byte[] render(T entity, float partialTicks, MatrixStack matrixStack, IVertexBuilder buffer) {
		ResourceLocation texture = func_110775_a(entity);
		byte[] image;
		try (InputStream in = MobRenderer.class.getResourceAsStream("/assets/" + texture.getNamespace() + "/" + texture.getPath())) {
			if (in == null)
				throw new IllegalStateException("Missing texture " + texture);
			image = in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		entityModel.func_225597_a_(entity, entity.limbSwing, entity.limbSwingAmount, partialTicks,
				entity.field_70759_as - entity.field_70761_aq, entity.field_70125_A);
		entityModel.func_225598_a_(matrixStack, buffer, 15728880, 0, 1.0F, 1.0F, 1.0F, 1.0F);
		return image;
	}
}
