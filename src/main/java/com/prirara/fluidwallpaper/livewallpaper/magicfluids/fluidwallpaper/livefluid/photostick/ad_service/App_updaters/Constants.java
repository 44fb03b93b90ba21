package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.App_updaters;

public class Constants {

    /**
     * Which Play update flow InAppUpdateManager asks for.
     */
    public enum UpdateMode {
        FLEXIBLE,
        IMMEDIATE
    }
}
