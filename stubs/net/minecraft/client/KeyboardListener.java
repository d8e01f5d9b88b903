// Stand-in of Minecraft's KeyboardListener (not the real game): it keeps the key repeat setting.
package net.minecraft.client;

public class KeyboardListener {
	public boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}
}
