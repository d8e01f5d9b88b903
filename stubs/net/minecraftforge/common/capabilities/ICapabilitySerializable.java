// Stand-in of Forge's ICapabilitySerializable (not the real Forge): a provider whose data is
// saved with what it is attached to.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;

public interface ICapabilitySerializable<T extends INBT> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
