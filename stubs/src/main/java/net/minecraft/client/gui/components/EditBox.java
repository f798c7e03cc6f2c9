// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
	public void setValue(String text) { value = text; }
	public String getValue() { return value; }
	public void setSuggestion(String suggestion) {}
	public void moveCursorTo(int pos) {}
	/**
	 * Ignored here, so text has no length cap; Minecraft caps it, at 32 by default.
	 */
	public void setMaxLength(int maxLength) {}
	public void tick() {}
	public boolean charTyped(char c, int modifiers) {
		setValue(value + c);
		return true;
	}
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		if (key != 259 || value.isEmpty()) return false;
		setValue(value.substring(0, value.length() - 1));
		return true;
	}
}
