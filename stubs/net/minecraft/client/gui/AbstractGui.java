// Stand-in of Minecraft's AbstractGui (not the real game): a blit is recorded, not drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public class AbstractGui {
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Only position and size are recorded. The u, v and texture size are ignored here.
		Minecraft.func_71410_x().drawn.add("blit at " + (int) (x + ms.x) + "," + (int) (y + ms.y) + " " + width + "x" + height);
	}
}
