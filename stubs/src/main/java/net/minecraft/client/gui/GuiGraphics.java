// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	/**
	 * Records the text instead of drawing it; returns x, where Minecraft returns the text's end.
	 */
	public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add(x + "," + y + " " + text);
		return x;
	}
	public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) { return drawString(font, text.getString(), x, y, color, shadow); }
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String size;
		try {
			var image = ImageIO.read(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));
			size = image.getWidth() + "x" + image.getHeight();
		} catch (Exception e) {
			size = "missing";
		}
		drawn.add(x + "," + y + " texture " + texture + " " + size);
	}
}
