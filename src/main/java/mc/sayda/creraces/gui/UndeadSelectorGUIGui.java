/*
 * Backs the Undead selector window. handleButtonAction routes six ids on the server: four step to
 * the neighbouring screens at the same position, id 2 stores the race, and id 3 opens the ability
 * info screen.
 */
package mc.sayda.creraces.gui;

import java.util.HashMap;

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
			super(buttonID, x, y, z, UndeadSelectorGUIGui::handleButtonAction);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Each destination has two ids; here the left arrows lead to the Succubus selector and the
		// right arrows to the ghoul screen, the reverse of the Succubus selector.
		if (buttonID == 0 || buttonID == 4)
			ModGuiContainer.open(entity, SuccubusSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			ModGuiContainer.open(entity, GhoulSummonGUIGui.containerType, x, y, z);
		// Stores "Undead" in IsRace; the test reads it back from the server copy after a restart.
		if (buttonID == 2)
			ModGuiContainer.selectRace(entity, "Undead");
		if (buttonID == 3)
			ModGuiContainer.open(entity, UndeadA1InfoGUIGui.containerType, x, y, z);
	}
}
