/*
 * Covers the wallpaper preview, the apply step, the success screen and the live wallpaper service.
 * The first test launches the app with house ads, passes the app-open ad and onboarding, and picks
 * a wallpaper by title from the home carousel. It then follows the system chooser to the success
 * screen. The other tests build screens directly after houseAds() has set the ad type and a single
 * house ad. The preview's renderer color is compared with FluidRenderer.colorFor for the wallpaper
 * name, and the service test checks that the engine draws the color of the wallpaper applied last.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.home.HomeViewModel;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.main.PsLiveWallpaperActivity;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.main.PsThemeApplyActivity;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAdModel;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAppOpenAds;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomIntAds;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding.ActivityPsLiveWallpaperBindingImpl;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding.ActivityPsThemeApplyBindingImpl;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.gl.FluidRenderer;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.gl.LiveWallpaperService;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.gl.MyGLSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

import adconfig.AdConfigServer;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

    @Test
    public void pickFromHomeShowsPreviewAndApplyOpensSuccessScreen() {
        AppDriver driver = new AppDriver(false).config("adType", "\"cust\"").launch();
        // Runs in 100 ms steps, at most 200 times, until the app-open house ad is the top dialog.
        for (int t = 0; t < 200 && !(AppDriver.topDialog() instanceof CustomAppOpenAds); t++) {
            driver.run(100);
        }
        driver.tap("ll_continue_app").run(500).tap("cv_ps_next").run(500);
        RecyclerView carousel = driver.current.findViewById(R.id.rcvTheme);
        int lava = 0;
        // Finds the adapter position by title rather than relying on a fixed index.
        while (!HomeViewModel.listDataWallpaper.get(lava).getTitle().equals("LakeOfLava3")) {
            lava++;
        }
        // findViewHolderForAdapterPosition only returns a holder for an item that is laid out, so
        // the carousel is scrolled there first.
        carousel.scrollToPosition(lava);
        driver.run(100);
        carousel.findViewHolderForAdapterPosition(lava).itemView.performClick();
        // With house ads the pick first shows the interstitial. Closing it opens the preview.
        driver.tap("ImgClose").run(100);

        Activity preview = driver.current;
        assertTrue(driver.screen(), preview instanceof PsLiveWallpaperActivity);
        assertTrue(DataBindingUtil.getBinding(root(preview)) instanceof ActivityPsLiveWallpaperBindingImpl);
        assertEquals(FluidRenderer.colorFor("LakeOfLava3"), color(preview));
        assertTrue(houseAd(preview).startsWith("House Ad"));

        // Apply starts the system live wallpaper chooser with LiveWallpaperService as the
        // component to set.
        driver.tap("btnApply").run(100);
        Intent chooser = driver.started.get(driver.started.size() - 1);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(preview, LiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Feeding RESULT_OK back shows another interstitial. Its close opens the success screen
        // and finishes the preview.
        shadowOf(preview).receiveResult(chooser, Activity.RESULT_OK, null);
        driver.tap("ImgClose").run(100);
        assertTrue(driver.screen(), driver.current instanceof PsThemeApplyActivity);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void cancelledChooserStaysOnPreviewAndBackLeavesThroughAdStep() {
        AppDriver driver = houseAds();
        // Setting current points the driver's taps at this preview.
        Activity preview = driver.current = preview("VIP2");
        assertNotEquals(FluidRenderer.colorFor("LakeOfLava3"), color(preview));
        assertEquals(FluidRenderer.colorFor("VIP2"), color(preview));

        driver.tap("btnApply");
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        // A cancelled chooser shows no dialog and starts nothing, and the preview stays open.
        shadowOf(preview).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        driver.run(100);
        assertNull(AppDriver.topDialog());
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertFalse(preview.isFinishing());

        // Back first shows the interstitial, and the preview finishes only when it is closed.
        preview.onBackPressed();
        assertFalse(preview.isFinishing());
        driver.tap("ImgClose");
        assertTrue(preview.isFinishing());
    }

    @Test
    public void wallpaperServiceDrawsTheWallpaperAppliedLast() {
        houseAds();
        // Applies two wallpapers in turn; the engine must draw the later one.
        preview("VIP2").findViewById(R.id.btnApply).performClick();
        preview("LakeOfLava3").findViewById(R.id.btnApply).performClick();

        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        LiveWallpaperService.FluidEngine engine = (LiveWallpaperService.FluidEngine) service.onCreateEngine();
        Canvas canvas = new Canvas();
        // The proxy holder returns the test's Canvas from lockCanvas and null for every other
        // call.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) ->
                        method.getName().equals("lockCanvas") ? canvas : null);
        engine.onSurfaceCreated(holder);
        assertEquals(FluidRenderer.colorFor("LakeOfLava3"), engine.drawnColor);
    }

    @Test
    public void successScreenSaysWallpaperIsSetAndFinishAndBackLeaveThroughAdStep() {
        AppDriver driver = houseAds();
        // Pass 0 leaves through the finish button and pass 1 through back. Both show the
        // interstitial and finish only after it is closed.
        for (int i = 0; i < 2; i++) {
            Activity success = driver.current = Robolectric.buildActivity(PsThemeApplyActivity.class).setup().get();
            assertTrue(DataBindingUtil.getBinding(root(success)) instanceof ActivityPsThemeApplyBindingImpl);
            assertTrue(driver.screen(), driver.screen().contains(success.getString(R.string.you_ve_successfully_set_wallpaper)));
            assertEquals("House Ad Test", houseAd(success));
            if (i == 0) {
                driver.tap("btnFinish");
            } else {
                success.onBackPressed();
            }
            assertTrue(AppDriver.topDialog() instanceof CustomIntAds);
            assertFalse(success.isFinishing());
            driver.tap("ImgClose");
            assertTrue(success.isFinishing());
        }
    }

    @Test
    public void successScreenLeavesForUnknownAdTypeAndOffline() {
        houseAds();
        // An unrecognised ad type lets back finish at once.
        PS_Helper.adType = "none";
        Activity success = Robolectric.buildActivity(PsThemeApplyActivity.class).setup().get();
        success.onBackPressed();
        assertTrue(success.isFinishing());

        PS_Helper.adType = "cust";
        // With house ads but no network, finish toasts the no-connection message and finishes
        // without an ad.
        shadowOf((ConnectivityManager) success.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        success = Robolectric.buildActivity(PsThemeApplyActivity.class).setup().get();
        success.findViewById(R.id.btnFinish).performClick();
        assertEquals(" Sorry, No Internet Connection..!", ShadowToast.getTextOfLatestToast());
        assertTrue(success.isFinishing());
    }

    /** House ads on, with one ad whose logo the stub server serves. */
    private static AppDriver houseAds() {
        AppDriver driver = new AppDriver(false);
        PS_Helper.adType = "cust";
        CustomAdModel ad = new CustomAdModel();
        ad.setApp_name("House Ad Test");
        // The logo URL is the address returned by AdConfigServer.start() plus a file name.
        ad.setApp_logo(AdConfigServer.start() + "logo1.png");
        // Clearing first leaves this as the only house ad, which is why the banner reads exactly
        // "House Ad Test".
        PS_Helper.adFormatWiseAd.clear();
        PS_Helper.adFormatWiseAd.add(ad);
        return driver;
    }

    private static Activity preview(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PsLiveWallpaperActivity.class).putExtra("nameWallpaper", name);
        return Robolectric.buildActivity(PsLiveWallpaperActivity.class, intent).setup().get();
    }

    private static ViewGroup root(Activity activity) {
        // The first child of the content frame is the inflated layout root, where data binding
        // keeps its binding.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static int color(Activity preview) {
        // Reads the color from the renderer of the preview's GL surface view.
        return ((MyGLSurfaceView) preview.findViewById(R.id.surface_view)).getRenderer().getColor();
    }

    private static String houseAd(Activity activity) {
        // Text of the primary field inside the native ad container.
        ViewGroup ads = activity.findViewById(R.id.linearAdsNative);
        return ((TextView) ads.findViewById(R.id.primary)).getText().toString();
    }
}
