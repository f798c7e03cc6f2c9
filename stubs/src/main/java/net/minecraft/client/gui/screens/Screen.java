// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected Minecraft minecraft;
	protected Font font = new Font();
	public int width, height;
	private final List<AbstractWidget> children = new ArrayList<>();
	protected Screen(Component title) {}
	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		children.clear();
		init();
	}
	protected void init() {}
	public void resize(Minecraft minecraft, int width, int height) { init(minecraft, width, height); }
	protected <T extends AbstractWidget> T addWidget(T widget) {
		children.add(widget);
		return widget;
	}
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) { return addWidget(widget); }
	/**
	 * Draws nothing; Minecraft renders each added widget here.
	 */
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
	public void renderBackground(GuiGraphics guiGraphics) {}
	public boolean keyPressed(int key, int scanCode, int modifiers) { return false; }
	public boolean charTyped(char c, int modifiers) {
		return children.stream().anyMatch(widget -> widget.isFocused() && widget.charTyped(c, modifiers));
	}
	/**
	 * Clicks and focuses every widget under the cursor; Minecraft stops at the first child that
	 * handles the click.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		boolean clicked = false;
		for (AbstractWidget widget : List.copyOf(children)) {
			widget.setFocused(widget.isMouseOver(mouseX, mouseY));
			if (widget.isFocused()) {
				widget.onClick(mouseX, mouseY);
				clicked = true;
			}
		}
		return clicked;
	}
}
