/*
 * At client setup, binds the chunk_manage menu type to ChunkManageScreen, so the client builds
 * that screen whenever the server opens this menu.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.init;

import com.gmail.orangeandy2007.martensite.martensitenew.client.gui.ChunkManageScreen;
import com.gmail.orangeandy2007.martensite.martensitenew.world.inventory.ChunkManageMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MartensiteModScreens {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // Setup events run in parallel, so the registration is queued to run on the main thread,
        // as MenuScreens registration is not thread-safe.
        event.enqueueWork(() -> {
            // get() is valid here because registries are filled before client setup fires.
            MenuScreens.<ChunkManageMenu, ChunkManageScreen>register(MartensiteModMenus.CHUNK_MANAGE.get(), ChunkManageScreen::new);
        });
    }
}
