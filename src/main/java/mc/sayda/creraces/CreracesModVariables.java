/*
 * PlayerVariablesProvider holds one PlayerVariables per player, and PlayerVariablesStorage turns
 * it into and back from a compound tag, which write and read wrap. That single tag is what a save
 * stores, what clonePlayer copies and what PlayerVariablesSyncMessage carries, so a new field
 * needs a key in both storage methods. Server code changes fields and then calls
 * syncPlayerVariables. The client handler then overwrites the local player's copy with the
 * received tag.
 */
package mc.sayda.creraces;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The variables each player carries: attached to every player, saved with it, copied to the new
 * player on respawn and sent to that player's client at login, on respawn and whenever they change.
 */
public class CreracesModVariables {
	/**
	 * Filled in by Forge once CreracesMod.init registers the capability; every use below depends
	 * on common setup having run.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the provider; for any other entity variablesOf falls back to defaults.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("creraces", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// The client's copy holds defaults until this first sync delivers the server's saved
		// values.
		variablesOf(event.getPlayer()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		variablesOf(event.getPlayer()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// write runs first on the old player, and read then loads that tag into the new one, so
		// every field, race and LegacyGUI included, carries over a clone.
		read(variablesOf(event.getPlayer()), write(variablesOf(event.getOriginal())));
	}

	/** The player's variables, or fresh defaults where the entity has none. */
	public static PlayerVariables variablesOf(Entity entity) {
		// When the entity lacks the capability, the result is a fresh default object that nothing
		// keeps, so changes to it are lost and syncing it sends defaults. The default is built on
		// every call, even when the capability is present.
		return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
	}

	private static INBT write(PlayerVariables variables) {
		// Goes through the registered storage so that the key set lives only in
		// PlayerVariablesStorage.
		return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, variables, null);
	}

	private static void read(PlayerVariables variables, INBT nbt) {
		PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, variables, null, nbt);
	}

	static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Each field is stored under a key matching its name; readNBT must read the same keys
			// with the same types, or values saved earlier come back wrong.
			nbt.func_74780_a("PassiveStacks", instance.PassiveStacks);
			nbt.func_74780_a("AP1", instance.AP1);
			nbt.func_74780_a("AD1", instance.AD1);
			nbt.func_74780_a("AH1", instance.AH1);
			nbt.func_74780_a("Size1", instance.Size1);
			nbt.func_74780_a("Coins", instance.Coins);
			nbt.func_74778_a("IsRace", instance.IsRace);
			nbt.func_74757_a("LegacyGUI", instance.LegacyGUI);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Assumes the compound that writeNBT produced; any other tag type throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.PassiveStacks = nbt.func_74769_h("PassiveStacks");
			instance.AP1 = nbt.func_74769_h("AP1");
			instance.AD1 = nbt.func_74769_h("AD1");
			instance.AH1 = nbt.func_74769_h("AH1");
			instance.Size1 = nbt.func_74769_h("Size1");
			instance.Coins = nbt.func_74769_h("Coins");
			instance.IsRace = nbt.func_74779_i("IsRace");
			instance.LegacyGUI = nbt.func_74767_n("LegacyGUI");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The instance is built lazily, on first resolve, from the default factory that
		 * CreracesMod.init registered.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Matched by identity with the injected capability; any other capability gets an empty
			// result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Nothing here invalidates the optional, so orElse resolves to the held instance and
			// not to null.
			return write(instance.orElse(null));
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			read(instance.orElse(null), nbt);
		}
	}

	/**
	 * Fields are public and changed in place; a server-side change reaches the client only through
	 * syncPlayerVariables. IsRace starts empty, the value the allow-select procedures treat as no
	 * race yet.
	 */
	public static class PlayerVariables {
		public double PassiveStacks = 0;
		public double AP1 = 0;
		public double AD1 = 0;
		public double AH1 = 0;
		public double Size1 = 0;
		public double Coins = 0;
		public String IsRace = "";
		public boolean LegacyGUI = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a server player is sent anything; called on a client entity, this does nothing,
			// and the change stays local.
			if (entity instanceof ServerPlayerEntity)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final INBT data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// Decodes the tag that buffer wrote on the other side.
			this.data = buffer.func_150793_b();
		}

		public PlayerVariablesSyncMessage(PlayerVariables variables) {
			this.data = write(variables);
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The cast holds because data always comes from write or from a decoded compound.
			buffer.func_150786_a((CompoundNBT) message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The read is queued onto the client's main thread and overwrites every field of the
			// local player's variables with the server's tag.
			context.enqueueWork(() -> read(variablesOf(Minecraft.func_71410_x().field_71439_g), message.data));
			context.setPacketHandled(true);
		}
	}
}
