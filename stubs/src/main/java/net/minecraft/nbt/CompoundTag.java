// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;

public class CompoundTag implements Serializable {
	private final HashMap<String, Object> tags = new HashMap<>();
	/**
	 * A key holding another type throws ClassCastException here; Minecraft returns the default
	 * instead.
	 */
	private <T> T get(String key, T absent) { return (T) tags.getOrDefault(key, absent); }
	public void putString(String key, String value) { tags.put(key, value); }
	public String getString(String key) { return get(key, ""); }
	public void putBoolean(String key, boolean value) { tags.put(key, value); }
	public boolean getBoolean(String key) { return get(key, false); }
	public void putInt(String key, int value) { tags.put(key, value); }
	public int getInt(String key) { return get(key, 0); }
	public void putIntArray(String key, int[] value) { tags.put(key, value); }
	public int[] getIntArray(String key) { return get(key, new int[0]); }
}
