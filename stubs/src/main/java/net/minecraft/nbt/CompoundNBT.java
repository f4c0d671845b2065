/* Stand-in for the host (Minecraft): a compound tag, a map from names to typed values. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private static final byte BYTE = 1;
	private static final byte DOUBLE = 6;
	private final Map<String, Number> values = new LinkedHashMap<>();

	public double func_74769_h(String key) {
		Number value = values.get(key);
		return value != null ? value.doubleValue() : 0;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		Number value = values.get(key);
		return value != null && value.byteValue() != 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	/**
	 * Minecraft writes no count first and ends the entries with a zero byte; this stub starts with
	 * an int count and has no end byte.
	 */
	public void write(DataOutput output) throws IOException {
		output.writeInt(values.size());
		for (Map.Entry<String, Number> entry : values.entrySet()) {
			boolean isByte = entry.getValue() instanceof Byte;
			output.writeByte(isByte ? BYTE : DOUBLE);
			output.writeUTF(entry.getKey());
			if (isByte)
				output.writeByte(entry.getValue().byteValue());
			else
				output.writeDouble(entry.getValue().doubleValue());
		}
	}

	public static CompoundNBT read(DataInput input) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int count = input.readInt(); count > 0; count--) {
			byte type = input.readByte();
			String key = input.readUTF();
			if (type == BYTE)
				nbt.values.put(key, input.readByte());
			else if (type == DOUBLE)
				nbt.values.put(key, input.readDouble());
			else
				throw new IOException("Unknown tag type " + type);
		}
		return nbt;
	}
}
