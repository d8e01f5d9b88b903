package mc.sayda.creraces.gui;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * A press of a window's button, sent to the server with the window's position. Each window's
 * ButtonPressedMessage extends it and hands the press to its own handleButtonAction.
 */
public abstract class ModButtonMessage {
	final int buttonID, x, y, z;

	ModButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	abstract void handle(PlayerEntity sender);

	public static void buffer(ModButtonMessage message, PacketBuffer buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static <T extends ModButtonMessage> Function<PacketBuffer, T> decoder(Factory<T> factory) {
		return buffer -> factory.create(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void handler(ModButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> message.handle(context.getSender()));
		context.setPacketHandled(true);
	}

	public interface Factory<T extends ModButtonMessage> {
		T create(int buttonID, int x, int y, int z);
	}
}
