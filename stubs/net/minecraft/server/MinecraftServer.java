// Stand-in of Minecraft's integrated server (not the real game): one server world with its player,
// who can respawn.
package net.minecraft.server;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * The Clone event always reports a death here, whereas the real server passes false when a player
 * returns from the End.
 */
public class MinecraftServer {
	public final World world = new World(false);
	public ServerPlayerEntity player;

	public MinecraftServer() {
		player = new ServerPlayerEntity(world);
		player.func_70012_b(8.5, 64, 8.5, 0, 0);
		world.func_217376_c(player);
	}

	/** The player dies and comes back as a new entity where they were, on the server and on the client. */
	public void respawn() {
		ServerPlayerEntity original = player;
		world.entities.remove(original);
		player = new ServerPlayerEntity(world);
		player.func_70012_b(original.func_226277_ct_(), original.func_226278_cu_(), original.func_226281_cx_(), 0, 0);
		world.func_217376_c(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
		Minecraft client = Minecraft.func_71410_x();
		client.field_71439_g = new PlayerEntity(client.field_71441_e);
		client.field_71439_g.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 0, 0);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}
}
