/*
 * Carries a press from client to server. buffer writes the id and x, y, z as four ints, and the
 * decoder reads them back in the same order into the window's factory. That factory builds the
 * window's subclass with its action, and handler queues that action on the server thread for the
 * sending player.
 */
package mc.sayda.creraces.gui;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * A press of a window's button, sent to the server with the window's position. Each window's
 * ButtonPressedMessage extends it with its own handleButtonAction, which the server runs for the
 * sender.
 */
public class ModButtonMessage {
	final int buttonID, x, y, z;
	private final ButtonAction action;

	ModButtonMessage(int buttonID, int x, int y, int z, ButtonAction action) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.action = action;
	}

	public static void buffer(ModButtonMessage message, PacketBuffer buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static <T extends ModButtonMessage> Function<PacketBuffer, T> decoder(Factory<T> factory) {
		// Java evaluates arguments left to right, so the reads match the write order buttonID, x,
		// y, z; reordering either side swaps values.
		return buffer -> factory.create(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void handler(ModButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so that the action runs on the main thread, not the network thread; the sender is
		// the player who pressed.
		context.enqueueWork(() -> message.action.handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public interface Factory<T extends ModButtonMessage> {
		T create(int buttonID, int x, int y, int z);
	}

	interface ButtonAction {
		void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z);
	}
}
