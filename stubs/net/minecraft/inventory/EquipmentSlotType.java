// Stand-in of Minecraft's EquipmentSlotType (not the real game).
package net.minecraft.inventory;

public enum EquipmentSlotType {
	/**
	 * Only MAINHAND exists here, whereas the game also has OFFHAND and four armour slots.
	 */
	MAINHAND
}
