// Stand-in of Forge's OnlyIn (not the real Forge): the stand-in runs client and server in one
// program, so nothing is stripped.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
