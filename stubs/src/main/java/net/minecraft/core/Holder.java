// Stand-in for Minecraft's Holder, a Supplier as Forge makes it.
package net.minecraft.core;

import java.util.function.Supplier;

public interface Holder<T> extends Supplier<T> {
	record Reference<T>(T get) implements Holder<T> {}
}
