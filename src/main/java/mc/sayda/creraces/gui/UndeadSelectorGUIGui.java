package mc.sayda.creraces.gui;

import java.util.HashMap;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

/**
 * The Undead selector, between the Succubus selector and the ghoul summon screen in the ring of
 * selector screens. Select makes the player Undead; > opens the Undead ability info screen.
 */
public class UndeadSelectorGUIGui {
	public static HashMap guistate = new HashMap();
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);

	public static class GuiContainerMod extends ModGuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ModButtonMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		@Override
		void handle(PlayerEntity sender) {
			handleButtonAction(sender, buttonID, x, y, z);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			ModGuiContainer.open(entity, SuccubusSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			ModGuiContainer.open(entity, GhoulSummonGUIGui.containerType, x, y, z);
		if (buttonID == 2 && !entity.field_70170_p.field_72995_K) {
			CreracesModVariables.PlayerVariables variables = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables());
			variables.IsRace = "Undead";
			variables.syncPlayerVariables(entity);
			entity.func_71053_j();
		}
		if (buttonID == 3)
			ModGuiContainer.open(entity, UndeadA1InfoGUIGui.containerType, x, y, z);
	}
}
