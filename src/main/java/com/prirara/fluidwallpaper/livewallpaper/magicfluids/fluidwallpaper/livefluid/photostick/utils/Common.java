package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.utils;

/**
 * Process-wide counters, shaped like a Kotlin object: Java callers go through INSTANCE.
 */
public final class Common {
    public static final Common INSTANCE = new Common();

    // How many wallpapers have been picked since the process started.
    private int countSaveSuccess;

    private Common() {
    }

    public int getCountSaveSuccess() {
        return countSaveSuccess;
    }

    public void setCountSaveSuccess(int countSaveSuccess) {
        this.countSaveSuccess = countSaveSuccess;
    }
}
