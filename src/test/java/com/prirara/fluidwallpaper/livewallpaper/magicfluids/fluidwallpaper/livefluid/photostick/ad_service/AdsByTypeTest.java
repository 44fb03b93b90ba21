/*
 * Checks, for each ad type the config can name, which ads the app shows and how they gate moving
 * between screens. "cust" shows house ads from the config list in native containers, dialogs and
 * interstitials, and each interstitial must be closed before navigation goes on. "cLink" opens a
 * custom tab alongside the next screen. The default admob config gets no fill and shows an
 * interstitial once every interval, while "fb" requests its banner and interstitial without
 * holding up navigation. The helpers poll the driver in 100 ms steps (until), pass the permission
 * screen (home), and check a rendered house ad against its list entry (houseAd).
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.*;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.AllWallpaperActivity;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.main.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdsByTypeTest {

    /** Runs the app until done holds (at most 20 s of its time). */
    private static AppDriver until(AppDriver d, BooleanSupplier done) {
        // The condition is checked before each step, so one already true costs no app time; 200
        // steps of 100 ms give the 20 s limit.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            d.run(100);
        }
        // The screen dump is the failure message, showing where the app got stuck.
        assertTrue(d.screen(), done.getAsBoolean());
        return d;
    }

    private static AppDriver home(AppDriver d) {
        // Tapping next on the permission screen stores the permission flag and leads on to
        // MainActivity.
        until(d.launch(), () -> d.current instanceof Ps_PermissionActivity).tap("cv_ps_next");
        return until(d, () -> d.current instanceof MainActivity);
    }

    private static String text(View ad, int id) {
        TextView view = ad.findViewById(id);
        // Gives null for a view the layout lacks, which houseAd uses to tell its layouts apart.
        return view == null ? null : view.getText().toString();
    }

    /** Checks the house ad in container against its list entry (the fields its layout has). */
    private static CustomAdModel houseAd(View container) {
        String name = text(container, R.id.primary);
        // The entry is found by the name shown, the one field every layout displays.
        for (CustomAdModel ad : PS_Helper.adFormatWiseAd) {
            if (ad.getApp_name().equals(name)) {
                String description = text(container, R.id.secondary);
                // Layouts show the short description in either secondary or body; the lookup of
                // the missing one gives null.
                assertEquals(ad.getApp_shortDecription(), description != null ? description : text(container, R.id.body));
                assertEquals(ad.getApp_buttonName(), text(container, R.id.cta));
                // Only layouts with a rating field also show the download count.
                if (container.findViewById(R.id.txt_rate) != null) {
                    assertEquals(ad.getApp_rating(), text(container, R.id.txt_rate));
                    assertEquals(ad.getApp_download(), text(container, R.id.txt_download));
                }
                return ad;
            }
        }
        throw new AssertionError("no house ad in the container: " + name);
    }

    private static void closeHouseInterstitial(AppDriver d) {
        assertTrue(AppDriver.topDialog() instanceof CustomIntAds);
        // The interstitial shows whichever ad the shared customAdModel holds, checked by its
        // title.
        assertEquals(PS_Helper.customAdModel.getApp_name(), text(AppDriver.topDialog().getWindow().getDecorView(), R.id.native_ad_title));
        // Navigation the interstitial held back goes on once it is closed.
        d.tap("ImgClose").run(500);
    }

    @Test
    public void custShowsHouseAdsOnEachScreenAndHouseInterstitialBeforeEachMove() {
        AppDriver d = until(new AppDriver(false).config("adType", "\"cust\"").launch(), () -> AppDriver.topDialog() != null);
        d.tap("ll_continue_app");
        // Waiting for the icon as well means the ad, whose logo is loaded from a URL, has finished
        // rendering before it is checked.
        until(d, () -> d.current instanceof Ps_PermissionActivity
                && ((ImageView) d.current.findViewById(R.id.icon)).getDrawable() != null);
        houseAd(d.current.findViewById(R.id.linearAdsNative));

        until(d.tap("cv_ps_next"), () -> d.current instanceof MainActivity);
        Activity main = d.current;
        ViewGroup banner = main.findViewById(R.id.linearAdsNative);
        // The package the banner's ad points at, read before the shared model is changed below.
        String target = houseAd(banner).getApp_packageName();
        // A house ad shown later (here the exit dialog's) replaces the shared model; the banner's CTA keeps its own.
        PS_Helper.customAdModel.setApp_packageName("com.example.other");
        banner.findViewById(R.id.cta).performClick();
        d.run(100);
        Intent cta = d.started.get(d.started.size() - 1);
        // A target containing "http" is opened as it is; any other is a package name opened in the
        // store.
        assertEquals(target.contains("http") ? target : "market://details?id=" + target, cta.getDataString());
        // Back on the home screen opens an exit dialog with its own house ad; cancel_text closes
        // it without leaving.
        main.onBackPressed();
        houseAd(AppDriver.topDialog().findViewById(R.id.linearAdsNative));
        d.tap("cancel_text");

        // After 500 ms the home screen is still current, because the house interstitial comes
        // first and the move waits until it is closed.
        d.tap("seeall").run(500);
        assertTrue(d.current instanceof MainActivity);
        closeHouseInterstitial(d);
        assertTrue(d.current instanceof AllWallpaperActivity);
        // Back on the list is held too: the list finishes only after its interstitial is closed.
        d.current.onBackPressed();
        assertFalse(d.current.isFinishing());
        closeHouseInterstitial(d);
        assertTrue(d.current.isFinishing());

        // The success screen comes after the live preview's Apply is confirmed.
        d.current = Robolectric.buildActivity(PsLiveWallpaperActivity.class).setup().get();
        Activity preview = d.tap("btnApply").current;
        // Returns RESULT_OK for the activity the preview started for a result, as if the user
        // confirmed in it.
        shadowOf(preview).receiveResult(shadowOf(preview).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        closeHouseInterstitial(d);
        assertTrue(preview.isFinishing());
        assertTrue(d.current instanceof PsThemeApplyActivity);
        houseAd(d.current.findViewById(R.id.linearAdsNative));
    }

    @Test
    public void houseAdWhoseLogoFailsToLoadIsRemoved() {
        // config takes key/value pairs; the logo URL has nothing behind it, so the logo load
        // fails.
        AppDriver d = new AppDriver(false).config("adType", "\"cust\"", "app_logo", "\"http://127.0.0.1:18089/missing.png\"");
        until(d.launch(), () -> AppDriver.topDialog() != null).tap("ll_continue_app");
        // Both containers end up empty once the logo cannot be loaded.
        until(d, () -> d.current instanceof Ps_PermissionActivity
                && ((ViewGroup) d.current.findViewById(R.id.linearAdsNative)).getChildCount() == 0);
        until(d.tap("cv_ps_next"), () -> d.current instanceof MainActivity
                && ((ViewGroup) d.current.findViewById(R.id.linearAdsNative)).getChildCount() == 0);
    }

    @Test
    public void cLinkOpensNextScreenThenCustomTabAndExitsAtOnce() {
        AppDriver d = home(new AppDriver(false).config("adType", "\"cLink\""));
        d.tap("seeall").run(300);
        assertTrue(d.current instanceof AllWallpaperActivity);
        // Besides opening the next screen, the app opens custAdUrl in a Chrome custom tab.
        assertTrue(d.started.stream().anyMatch(i -> "com.android.chrome".equals(i.getPackage())
                && PS_Helper.custAdUrl.equals(i.getDataString())));
        int started = d.started.size();
        d.current.onBackPressed();
        assertTrue(d.current.isFinishing());
        // Back finishes the list at once and starts nothing more within 300 ms.
        assertEquals(started, d.run(300).started.size());
    }

    /** An interstitial that has loaded; showing it closes it at once. */
    static class LoadedInterstitial extends InterstitialAd {
        int shown;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shown++;
            // Dismissed at once, so the app carries on as it would after a closed ad.
            callback.onAdDismissedFullScreenContent();
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    @Test
    public void admobLeavesUnfilledContainersAndShowsInterstitialOnceEveryInterval() {
        AppDriver d = home(new AppDriver(false));
        // No native ad fills, so the container is left empty and the helper logs the banner
        // failure under its tag.
        assertEquals(0, ((ViewGroup) d.current.findViewById(R.id.linearAdsNative)).getChildCount());
        assertTrue(ShadowLog.getLogsForTag("AdsAdmobHelper").stream().anyMatch(l -> l.msg.equals("Banner: No fill.")));

        Activity main = d.current;
        int started = d.started.size();
        LoadedInterstitial ad = new LoadedInterstitial();
        // With the counter at -1 and an interval of 3, the assert below expects the interstitial
        // on clicks 1 and 4.
        AdsAdmobHelper.adsCount = -1;
        for (int i = 1; i <= 7; i++) {
            // An ad is loaded for the first six clicks; on the seventh none is.
            AdsAdmobHelper.mInterstitialAd = i < 7 ? ad : null;
            main.findViewById(R.id.seeall).performClick();
        }
        d.run(100);
        assertEquals(3, PS_Helper.ADS_ADMOB_TIME_INTERVAL);
        assertEquals(2, ad.shown); // turns 1 and 4; turn 7 has none loaded
        // Each click starts the list screen whether or not an ad was shown.
        assertEquals(started + 7, d.started.size());

        // The app comes back to the foreground.
        ShadowLog.clear();
        // Stopping and then starting the process lifecycle is how the app sees a return to the
        // foreground; idling the main looper runs what that posts.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        // The app-open ad is requested again and its load fails, logged under AppOpenManager.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(l -> l.msg.startsWith("Load failed")));
    }

    @Test
    public void fbRequestsItsAdsAndNavigationGoesOnWithoutOne() {
        // Cleared first, so the check below shows that this run created them.
        AdsFbHelper.nativeBannerAd = null;
        AdsFbHelper.ad_fb_interstitial = null;
        AppDriver d = home(new AppDriver(false).config("adType", "\"fb\""));
        // The banner container holds a com.facebook.ads.AdView.
        assertTrue(((ViewGroup) d.current.findViewById(R.id.linearAdsNative)).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(AdsFbHelper.nativeBannerAd != null && AdsFbHelper.ad_fb_interstitial != null);

        Activity main = d.current;
        int started = d.started.size();
        for (int i = 0; i < 3; i++) {
            main.findViewById(R.id.seeall).performClick();
        }
        // Three clicks start three screens, with no fb ad holding up navigation.
        assertEquals(started + 3, d.run(300).started.size());
        d.current.onBackPressed();
        // Back finishes the list at once, with no interstitial to close first.
        assertTrue(d.current.isFinishing());
    }
}
