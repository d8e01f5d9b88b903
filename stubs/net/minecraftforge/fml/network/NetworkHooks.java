// Stand-in of Forge's NetworkHooks (not the real Forge): opening a menu makes the server
// container, then the client container from the position written for it, then its window.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	/**
	 * Real Forge uses the player's next window id instead of a fixed one.
	 */
	private static final int WINDOW_ID = 1;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		// Unlike real Forge, the server container is not kept as the player's open container.
		Container container = provider.createMenu(WINDOW_ID, player.field_71071_by, player);
		open(container.func_216957_a(), new PacketBuffer(Unpooled.buffer()).func_179255_a(pos), provider);
	}

	private static <T extends Container> void open(ContainerType<T> type, PacketBuffer extraData, INamedContainerProvider provider) {
		Minecraft minecraft = Minecraft.func_71410_x();
		PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
		minecraft.func_147108_a(ScreenManager.getScreenFactory(type).create(type.create(WINDOW_ID, inventory, extraData), inventory, provider.func_145748_c_()));
	}
}
