package com.obrito.click2pick;

import net.minecraftforge.fml.common.Mod;

@Mod(Click2Pick.MODID)
public class Click2Pick {
    public static final String MODID = "click2pick";

    /**
     * The packet is registered here, at mod construction, before either side can send it.
     */
    public Click2Pick() {
        // Register network channel
        NetworkHandler.register();
        // Forge will automatically register @EventBusSubscriber event handlers
    }
}
