// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public record PacketDistributor<T>(BiPredicate<T, ServerPlayer> reaches) {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((target, player) -> target == player);
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>((target, player) -> player.level().dimension() == target);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((target, player) -> true);
	public PacketTarget with(Supplier<T> target) {
		T value = target.get();
		return player -> reaches.test(value, player);
	}
	public PacketTarget noArg() { return with(() -> null); }
	public interface PacketTarget extends Predicate<ServerPlayer> {}
}
