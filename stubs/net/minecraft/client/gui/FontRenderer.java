// Stand-in of Minecraft's FontRenderer (not the real game): a string is recorded with its window
// position and colour, not drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public class FontRenderer {
	public void func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		Minecraft.func_71410_x().drawn.add("text \"" + text + "\" at " + (int) (x + ms.x) + "," + (int) (y + ms.y) + " colour " + color);
	}
}
