/* Stand-in for the host (Minecraft's renderer): the transform stack a model is drawn with; the stand-in draws untransformed. */
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
