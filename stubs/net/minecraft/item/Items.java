// Stand-in of Minecraft's Items (not the real game): the one item the mod uses.
package net.minecraft.item;

public class Items {
	public static final Item field_151040_l = new Item("iron_sword");
}
