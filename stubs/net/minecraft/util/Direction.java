// Stand-in of Minecraft's Direction (not the real game): the mod only passes null.
package net.minecraft.util;

/**
 * The real Direction has six constants; this one has none, so only null fits.
 */
public enum Direction {
}
