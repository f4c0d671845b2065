/* Stand-in for the host (Minecraft's renderer): where a model's boxes are drawn to. */
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/** Takes one box of a model part, by its two corners. */
	void box(float x1, float y1, float z1, float x2, float y2, float z2);
}
