// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * Keeps bounds and focus only and drops the message; isMouseOver skips Minecraft's active and
 * visible checks.
 */
public abstract class AbstractWidget {
	private final int x, y, width, height;
	private boolean focused;
	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	public int getX() { return x; }
	public int getY() { return y; }
	public boolean isFocused() { return focused; }
	public void setFocused(boolean focused) { this.focused = focused; }
	public boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
	public void onClick(double mouseX, double mouseY) {}
	public boolean keyPressed(int key, int scanCode, int modifiers) { return false; }
	public boolean charTyped(char c, int modifiers) { return false; }
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
}
