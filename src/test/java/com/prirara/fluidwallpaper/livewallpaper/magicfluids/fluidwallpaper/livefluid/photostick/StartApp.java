package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (the README's start command runs only this class): launches
 * SplashActivity, runs it through its delays, prints each screen as it opens, then taps the views named
 * in the setting "taps" (comma-separated id names) one by one, printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Through the splash's delays, until a screen or dialog waits for the user.
        AppDriver app = new AppDriver(true).launch()
                .runUntil(d -> !(d.current instanceof SplashActivity) || AppDriver.topDialog() != null, 30000).run(1000);
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.trim().isEmpty()) {
                app.tap(tap.trim()).run(5000);
                System.out.println(app.screen());
            }
        }
    }
}
