/* Stand-in for the host (Minecraft's renderer): a model part: its boxes, its pivot and rotation, and its child parts. */
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	public float rotationPointX, rotationPointY, rotationPointZ;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	private final List<float[]> boxes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
	}

	public void func_78793_a(float x, float y, float z) {
		this.rotationPointX = x;
		this.rotationPointY = y;
		this.rotationPointZ = z;
	}

	/**
	 * The offset is ignored here, whereas Minecraft stores it as the texture position of the boxes
	 * added next.
	 */
	public ModelRenderer func_78784_a(int u, int v) {
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float inflate, boolean mirror) {
		boxes.add(new float[]{x - inflate, y - inflate, z - inflate, x + width + inflate, y + height + inflate, z + depth + inflate});
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Draws this part's boxes, then its children. */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		// Boxes are drawn unmoved; Minecraft first turns the matrix stack by the pivot and
		// rotation fields.
		for (float[] box : boxes)
			buffer.box(box[0], box[1], box[2], box[3], box[4], box[5]);
		for (ModelRenderer child : children)
			child.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
