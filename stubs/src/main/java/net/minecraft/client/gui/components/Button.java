// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;
	private Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}
	public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
	public void onClick(double mouseX, double mouseY) { onPress.onPress(this); }
	public interface OnPress {
		void onPress(Button button);
	}
	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private Button button;
		Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}
		public Builder bounds(int x, int y, int width, int height) {
			button = new Button(x, y, width, height, message, onPress);
			return this;
		}
		/**
		 * Returns null unless bounds was called first, whereas Minecraft's builder falls back to
		 * default bounds.
		 */
		public Button build() { return button; }
	}
}
