// Stand-in of the Minecraft client's start (not the real game): it loads the mod, logs the player
// in, then takes one command a line from standard input and prints what follows it, ending with
// the current screen's class or "no screen".
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static boolean modsLoaded;

	/**
	 * The args are ignored here, whereas the game's main parses launch options from them.
	 */
	public static void main(String[] args) throws Exception {
		start();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			try {
				System.out.print(command(line));
			} catch (NumberFormatException e) {
				// A bad number in a click or key command prints the parse error and then the
				// current screen, as an empty line does.
				System.out.print(e.getMessage() + "\n" + command(""));
			}
		}
	}

	/** Loads the mods once, then starts a new client and server whose player logs in. */
	public static Minecraft start() throws Exception {
		if (!modsLoaded) {
			ModLoader.loadMods();
			modsLoaded = true;
		}
		Minecraft minecraft = new Minecraft();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(minecraft.func_71401_C().player));
		return minecraft;
	}

	public static String command(String line) {
		Minecraft minecraft = Minecraft.func_71410_x();
		// A blank line splits into one empty word, which matches no branch and prints only the
		// screen name.
		String[] words = line.trim().split("\\s+");
		StringBuilder output = new StringBuilder();
		if (words[0].equals("open") && words.length == 2) {
			open(words[1], output);
		} else if (words[0].equals("render") && minecraft.field_71462_r != null) {
			minecraft.drawn.clear();
			// Rendering uses mouse position 0,0 and a new stack at the origin, so recorded
			// positions are window coordinates.
			minecraft.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
			minecraft.drawn.forEach(drawn -> output.append(drawn).append('\n'));
		} else if (words[0].equals("click") && words.length == 3 && minecraft.field_71462_r != null) {
			minecraft.field_71462_r.func_231044_a_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
		} else if (words[0].equals("key") && words.length == 2 && minecraft.field_71462_r != null) {
			minecraft.field_71462_r.func_231046_a_(Integer.parseInt(words[1]), 0, 0);
		} else if (words[0].equals("entities")) {
			// Lists the server world's entities using their toString, which gives position and
			// equipment.
			minecraft.func_71401_C().world.entities.forEach(entity -> output.append(entity).append('\n'));
		} else if (!words[0].isEmpty()) {
			output.append("commands: open <id>, render, click <x> <y>, key <code>, entities\n");
		}
		return output.append(minecraft.field_71462_r == null ? "no screen" : minecraft.field_71462_r.getClass().getSimpleName()).append('\n').toString();
	}

	/** Opens a menu for the server player where they stand, as the game's own triggers do. */
	private static void open(String id, StringBuilder output) {
		ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation(id));
		if (type == null) {
			output.append("no menu ").append(id).append('\n');
			return;
		}
		ServerPlayerEntity player = Minecraft.func_71410_x().func_71401_C().player;
		BlockPos pos = new BlockPos((int) Math.floor(player.func_226277_ct_()), (int) Math.floor(player.func_226278_cu_()), (int) Math.floor(player.func_226281_cx_()));
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(id);
			}

			@Override
			public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
				return type.create(windowId, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
	}
}
