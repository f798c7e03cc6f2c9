// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
	public static final List<KeyMapping> ALL = new ArrayList<>();
	private final int key;
	private int clickCount;
	/**
	 * Unlike Minecraft, this adds nothing to ALL, and name and category are dropped.
	 */
	public KeyMapping(String name, int key, String category) { this.key = key; }
	public static void set(int key, boolean down) {
		for (KeyMapping mapping : ALL)
			if (mapping.key == key) {
				mapping.clickCount += down ? 1 : 0;
				mapping.setDown(down);
			}
	}
	public void setDown(boolean down) {}
	public boolean consumeClick() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}
}
