/*
 * The position rides in the extra data buffer. open writes it into a fresh buffer for the server's
 * container and passes the same position to NetworkHooks for the client's. The constructor reads
 * it back on each side, so both containers hold the x, y and z that the window's button messages
 * later send. open and selectRace both return early on the client.
 */
package mc.sayda.creraces.gui;

import io.netty.buffer.Unpooled;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * What each window's GuiContainerMod holds: the player, its world and the position that the
 * opening packet carries. The windows draw no slots, so it has none. It also holds the actions that
 * several windows' buttons share.
 */
public class ModGuiContainer extends Container {
	World world;
	PlayerEntity entity;
	int x, y, z;

	ModGuiContainer(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
		super(type, id);
		this.entity = inv.field_70458_d;
		this.world = inv.field_70458_d.field_70170_p;
		// The buffer must begin with a block position; open always writes one.
		BlockPos pos = extraData.func_179259_c();
		this.x = pos.func_177958_n();
		this.y = pos.func_177956_o();
		this.z = pos.func_177952_p();
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}

	/**
	 * Opens another window for the player at the same position. Only the server opens it; its
	 * window then comes up on the client.
	 */
	static void open(PlayerEntity entity, ContainerType<?> type, int x, int y, int z) {
		// A client-side call does nothing; only the server opens windows.
		if (!(entity instanceof ServerPlayerEntity))
			return;
		BlockPos pos = new BlockPos(x, y, z);
		// pos goes both into the buffer for the server's container and as the extra data that
		// NetworkHooks sends for the client's.
		NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				// The title is the registry name, for example "creraces:ghoul_summon_gui".
				return new StringTextComponent(type.getRegistryName().toString());
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				return type.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
	}

	/** Gives the player the race on the server, tells their client and closes the screen. */
	static void selectRace(PlayerEntity entity, String race) {
		// Returns on the client, so the race is only ever written on the server.
		if (entity.field_70170_p.field_72995_K)
			return;
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.variablesOf(entity);
		variables.IsRace = race;
		// Sent before closing, so the client already holds the race when the screen goes.
		variables.syncPlayerVariables(entity);
		entity.func_71053_j();
	}
}
