/*
 * Deferred register of menu types in the "martensitenew" namespace, holding one chunk_manage
 * entry; the menu type is only created once REGISTRY is attached to the mod event bus.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.init;

import com.gmail.orangeandy2007.martensite.martensitenew.world.inventory.ChunkManageMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MartensiteModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "martensitenew");
    /**
     * IForgeMenuType.create takes a factory of window id, inventory and buffer, so
     * ChunkManageMenu::new must have that constructor, and extra data the server writes when
     * opening the menu arrives in that buffer.
     */
    public static final RegistryObject<MenuType<ChunkManageMenu>> CHUNK_MANAGE = REGISTRY.register("chunk_manage",
			() -> IForgeMenuType.create(ChunkManageMenu::new));
}
