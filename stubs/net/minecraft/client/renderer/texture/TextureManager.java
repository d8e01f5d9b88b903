// Stand-in of Minecraft's TextureManager (not the real game): binding records the texture and
// whether its file exists under assets/.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {
		String file = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		// The texture is looked up on the classpath here, whereas the game loads it through its
		// resource manager.
		boolean found = TextureManager.class.getClassLoader().getResource(file) != null;
		Minecraft.func_71410_x().drawn.add("bind " + texture + (found ? " (found)" : " (missing)"));
	}
}
