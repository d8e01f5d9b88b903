// Stand-in of Minecraft's ItemStack (not the real game): one item.
package net.minecraft.item;

public class ItemStack {
	private final Item item;

	public ItemStack(Item item) {
		// No count is kept here, whereas the game's stack holds a count and shows it in toString.
		this.item = item;
	}

	@Override
	public String toString() {
		return item.toString();
	}
}
