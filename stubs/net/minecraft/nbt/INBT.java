// Stand-in of Minecraft's INBT (not the real game).
package net.minecraft.nbt;

public interface INBT {
}
