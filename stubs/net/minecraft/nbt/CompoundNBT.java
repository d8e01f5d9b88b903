// Stand-in of Minecraft's CompoundNBT (not the real game): named doubles, strings and booleans
// (as bytes), written and read in NBT's tag layout.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private static final int BYTE = 1, DOUBLE = 6, STRING = 8;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Double ? (Double) value : 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		Object value = values.get(key);
		return value instanceof Byte && (Byte) value != 0;
	}

	public void func_74734_a(DataOutput output) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			output.writeByte(value instanceof Byte ? BYTE : value instanceof Double ? DOUBLE : STRING);
			output.writeUTF(entry.getKey());
			if (value instanceof Byte)
				output.writeByte((Byte) value);
			else if (value instanceof Double)
				output.writeDouble((Double) value);
			else
				output.writeUTF((String) value);
		}
		output.writeByte(0);
	}

	public static CompoundNBT read(DataInput input) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		// Any tag type other than 1 or 6 is read as a string here, whereas the game reads each tag
		// type in its own layout.
		for (int type = input.readByte(); type != 0; type = input.readByte()) {
			String key = input.readUTF();
			nbt.values.put(key, type == BYTE ? (Object) input.readByte() : type == DOUBLE ? (Object) input.readDouble() : input.readUTF());
		}
		return nbt;
	}
}
