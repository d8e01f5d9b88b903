// Stand-in of Minecraft's MatrixStack (not the real game): it only carries the 2D translation that
// the stand-in screens draw at.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
	public double x, y;

	/**
	 * The z argument is ignored here, whereas the game's translate also moves along z.
	 */
	public void func_227861_a_(double x, double y, double z) {
		this.x += x;
		this.y += y;
	}
}
