// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;
    private Button(Builder builder) {
        super(builder.x, builder.y, builder.width, builder.height, builder.message);
        this.onPress = builder.onPress;
    }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public void onClick(double mouseX, double mouseY) { onPress.onPress(this); }
    public interface OnPress {
        void onPress(Button button);
    }
    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width, height;
        Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }
        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }
        public Button build() { return new Button(this); }
    }
}