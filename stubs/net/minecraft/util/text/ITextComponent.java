// Stand-in of Minecraft's ITextComponent (not the real game).
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
