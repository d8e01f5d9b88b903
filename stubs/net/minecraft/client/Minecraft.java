// Stand-in of the Minecraft client (not the real game): one client world and player beside the
// integrated server, the current screen, and a record of what is drawn instead of rendering it.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft instance;
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final World field_71441_e = new World(true);
	public PlayerEntity field_71439_g;
	public Screen field_71462_r;
	/** What the screens drew, one line a texture, blit, string or button. */
	public final List<String> drawn = new ArrayList<>();
	private final TextureManager textureManager = new TextureManager();
	private final MinecraftServer server;

	public Minecraft() {
		instance = this;
		server = new MinecraftServer();
		field_71439_g = new PlayerEntity(field_71441_e);
		field_71439_g.func_70012_b(server.player.func_226277_ct_(), server.player.func_226278_cu_(), server.player.func_226281_cx_(), 0, 0);
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public MinecraftServer func_71401_C() {
		return server;
	}

	/** Shows a screen in the 427x240 window, closing the one shown before; null shows none. */
	public void func_147108_a(Screen screen) {
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}
}
