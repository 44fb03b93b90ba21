package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startReachesPermissionScreenThenHome() {
        AppDriver app = new AppDriver(false).launch().run(10000);
        assertTrue(app.screen(), app.current instanceof Ps_PermissionActivity);
        app.tap("cv_ps_next").run(1000);
        assertTrue(app.screen(), app.current instanceof MainActivity);
    }
}
