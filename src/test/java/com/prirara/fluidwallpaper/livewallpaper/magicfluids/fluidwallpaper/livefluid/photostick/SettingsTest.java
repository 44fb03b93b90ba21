/*
 * Exercises the settings screen: entry from home with the device name and house banner, and
 * leaving through the interstitial. It also covers the privacy policy page with its loading
 * dialog, sharing the store link, and the rate dialog's star, image and message changes and its
 * store handoff. The settings() helper builds SettingActivity directly with ad type "admob" and
 * makes it the driver's current screen, so taps by view id name reach it. The rate dialog is
 * checked through the drawable resource each image view was created from.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_EUConsent.EuConsentPolicy;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomIntAds;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.dialogs.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final String pkg = RuntimeEnvironment.getApplication().getPackageName();

    /** The settings screen built directly (home's settings button is covered by the first test). */
    private static AppDriver settings() {
        PS_Helper.adType = "admob";
        AppDriver driver = new AppDriver(false);
        // Making it current lets tap and screen work on it without a full launch.
        driver.current = Robolectric.buildActivity(SettingActivity.class).setup().get();
        return driver;
    }

    private static int shownRes(Dialog dialog, int id) {
        // Uses the drawable's Robolectric shadow to get the resource id it was created from, which
        // tells the lit and unlit stars and the face images apart.
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void assertStars(Dialog rate, int on) {
        int[] stars = {R.id.image_view_star_1, R.id.image_view_star_2, R.id.image_view_star_3,
                R.id.image_view_star_4, R.id.image_view_star_5};
        for (int i = 0; i < 5; i++) {
            // The first 'on' stars must be lit and the rest unlit. For example, on = 2 expects
            // stars 1 and 2 lit and stars 3 to 5 unlit.
            assertEquals("star " + (i + 1), i < on ? R.drawable.ic_round_star_on : R.drawable.ic_round_star, shownRes(rate, stars[i]));
        }
    }

    @Test
    public void settingsFromHomeShowModelAndBannerAndLeaveThroughAdStep() {
        // config(): the house ads' logos on this run's stub server, so the house banner stays up.
        AppDriver driver = new AppDriver(false).config().launch()
                .runUntil(d -> d.current instanceof Ps_PermissionActivity, 30000);
        driver.tap("cv_ps_next").run(500);
        assertTrue(driver.screen(), driver.current instanceof MainActivity);
        // Switching to house ads after reaching home makes settings show the house banner and
        // route back through the interstitial.
        PS_Helper.adType = "cust";
        driver.tap("btnLanguage").run(500);
        assertTrue(driver.screen(), driver.current instanceof SettingActivity);
        // The device-name field shows Build.MODEL.
        assertEquals(Build.MODEL, ((TextView) driver.current.findViewById(R.id.txt_device_name)).getText().toString());
        String banner = ((TextView) driver.current.findViewById(R.id.linearAdsNative).findViewById(R.id.primary)).getText().toString();
        assertTrue(banner, banner.startsWith("House Ad"));

        driver.tap("img_back").run(100);
        assertTrue(AppDriver.topDialog() instanceof CustomIntAds);
        assertFalse(driver.current.isFinishing());
        driver.tap("ImgClose").run(100);
        assertTrue(driver.current.isFinishing());
    }

    @Test
    public void policyPageLoadsPolicyUrlWithLoadingDialogAndBackCloses() {
        AppDriver driver = settings();
        driver.tap("cv_p_policy_ps").run(100);
        assertTrue(driver.screen(), driver.current instanceof EuConsentPolicy);
        WebView web = driver.current.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page loads the configured policy URL, which here is served locally.
        assertEquals(PS_Helper.Consent_Policy_url, url);
        assertTrue(url, url.startsWith("http://127.0.0.1:"));

        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        // A page start raises the loading dialog with its fetching message as the last thing on
        // screen, and the page finish removes it.
        assertTrue(driver.screen(), driver.screen().endsWith("[dialog]\n   Fetching Privacy & Policy"));
        client.onPageFinished(web, url);
        assertNull(AppDriver.topDialog());
        // A redirect starts twice before it finishes once: no dialog is left up.
        client.onPageStarted(web, url, null);
        client.onPageStarted(web, url + "?redirected", null);
        client.onPageFinished(web, url + "?redirected");
        // Checks every dialog ever shown, not just the top one, so a dialog left up by the first
        // start also fails.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        driver.current.onBackPressed();
        assertTrue(driver.current.isFinishing());
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        AppDriver driver = settings().tap("cv_share_app_ps").run(100);
        // Share wraps a plain-text send of the store link in a chooser and starts that chooser
        // first.
        Intent chooser = driver.started.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("http://play.google.com/store/apps/details?id=" + pkg, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void highRatingOpensStoreListingOrToastsWithoutStoreApp() {
        AppDriver driver = settings().tap("cv_rate_app_ps");
        Dialog rate = AppDriver.topDialog();
        assertTrue(rate instanceof RateDialog);

        // Two stars light two stars and switch the face image and both messages to the apologetic
        // ones. Five stars switch the image and message again.
        driver.tap("image_view_star_2");
        assertStars(rate, 2);
        assertEquals(R.drawable.rate_2, shownRes(rate, R.id.img));
        assertEquals("Thank you for rating!", text(rate, R.id.textViewRateTitle));
        assertEquals("We are sorry. Tell us how we can do better.", text(rate, R.id.textViewRate));
        driver.tap("image_view_star_5");
        assertStars(rate, 5);
        assertEquals(R.drawable.rate_5, shownRes(rate, R.id.img));
        assertEquals("Awesome! Please rate us on the store.", text(rate, R.id.textViewRate));

        // Submitting a high rating opens the store listing for this package and closes the dialog,
        // while settings stay open.
        driver.tap("linearLayoutSubmit").run(100);
        assertEquals("market://details?id=" + pkg, driver.started.get(0).getDataString());
        assertFalse(rate.isShowing());
        assertFalse(driver.current.isFinishing());

        // With unresolvable intents now throwing, four stars still take the store path, but the
        // submit toasts the missing-store message and closes the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        driver.tap("cv_rate_app_ps").tap("image_view_star_4");
        assertEquals("Glad you like it!", text(AppDriver.topDialog(), R.id.textViewRate));
        driver.tap("linearLayoutSubmit");
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.topDialog());
    }

    @Test
    public void lowRatingThanksAndClosesWithoutStore() {
        AppDriver driver = settings().tap("cv_rate_app_ps");
        Dialog rate = AppDriver.topDialog();
        // Submitting before any star only toasts and leaves the dialog up.
        driver.tap("linearLayoutSubmit");
        assertEquals("Tap a star to rate us", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isShowing());

        driver.tap("image_view_star_3");
        assertEquals(R.drawable.rate_3, shownRes(rate, R.id.img));
        // Three stars count as low: submit thanks the user, closes the dialog and starts nothing,
        // whereas four and five go to the store.
        driver.tap("linearLayoutSubmit").run(100);
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isShowing());
        assertTrue(driver.started.isEmpty());
        assertFalse(driver.current.isFinishing());
    }
}
