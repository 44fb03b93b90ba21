/*
 * Drives the app's startup under Robolectric, from the splash screen to the first screen that
 * waits for the user, once for each ad type and failure case. Each test builds an AppDriver, may
 * override config keys with config(key, JSON text), launches, and then advances the app's clock
 * with run or runUntil. It then asserts on the current activity, dialogs, started intents and the
 * static state in PS_Helper, AdsFbHelper and UserMessagingPlatform. That static state outlives a
 * test, so tests needing other consent behaviour or another config URL set it after building the
 * driver and before launch().
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.UserMessagingPlatform;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsFbHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AlarmReceiver;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAppOpenAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;

import adconfig.AdConfigServer;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * The Robolectric application of the running test, used to reach its preferences, system
     * services and shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void admobStartCopiesConfigAndGoesThroughPermissionScreenToHome() {
        AppDriver driver = new AppDriver(false).launch();
        // Taken straight after launch, before run moves current on to other screens.
        Intent splash = driver.current.getIntent();
        // At 2.9 s of app time the splash is still showing, so its hand-over comes later.
        driver.run(2900);
        assertTrue(driver.current instanceof SplashActivity);
        driver.runUntil(d -> d.current instanceof Ps_PermissionActivity, 30000);
        // By now the fetched config has been copied into PS_Helper's statics; these are the
        // default config's values, which other tests change one key at a time.
        assertEquals("admob", PS_Helper.adType);
        assertEquals(3, PS_Helper.ADS_ADMOB_TIME_INTERVAL);
        assertEquals("test-admob-banner", PS_Helper.ADS_ADMOB_BANNER_ID);
        assertEquals("com.example.newfluid", PS_Helper.new_app_pkg);
        assertEquals(2, PS_Helper.adFormatWiseAd.size());
        assertEquals("House Ad One", PS_Helper.adFormatWiseAd.get(0).getApp_name());
        assertTrue(driver.screen(), driver.current instanceof Ps_PermissionActivity);
        // started records each intent the app starts; its first entry being the permission screen
        // shows the splash started nothing before it.
        assertEquals(Ps_PermissionActivity.class.getName(), driver.started.get(0).getComponent().getClassName());

        driver.tap("cv_ps_next").run(500);
        // Next stores the permission flag in the "FastSave" preferences file, the one
        // FastSave.init opens.
        assertTrue(app.getSharedPreferences("FastSave", Context.MODE_PRIVATE).getBoolean("PERMISSION", false));
        assertTrue(driver.screen(), driver.current instanceof MainActivity);
        assertNotNull(splash);
    }

    @Test
    public void consentFormIsShownAgainUntilConsentIsObtained() {
        AppDriver driver = new AppDriver(false);
        // The last status is the one the consent form leaves behind; while it stays REQUIRED the
        // splash keeps showing the form instead of going on.
        UserMessagingPlatform.setTestConsent(ConsentStatus.REQUIRED, true, ConsentStatus.REQUIRED);
        driver.launch().runUntil(d -> UserMessagingPlatform.formsShown >= 2, 30000);
        assertTrue(UserMessagingPlatform.formsShown >= 2);
        assertTrue(driver.current instanceof SplashActivity);

        UserMessagingPlatform.setTestConsent(ConsentStatus.REQUIRED, true, ConsentStatus.OBTAINED);
        // Counted before the switch so the assert below can require exactly one more form: the one
        // that now yields OBTAINED.
        int shown = UserMessagingPlatform.formsShown;
        driver.runUntil(d -> d.current instanceof Ps_PermissionActivity, 30000);
        assertEquals(shown + 1, UserMessagingPlatform.formsShown);
        assertTrue(driver.screen(), driver.current instanceof Ps_PermissionActivity);
    }

    @Test
    public void fbRequestsInterstitialAndGoesOnThreeSecondsLater() {
        // config takes raw JSON text, hence the quoted string; waiting for adType to read "fb"
        // waits for the fetched config to be applied.
        AppDriver driver = new AppDriver(false).config("adType", "\"fb\"").launch()
                .runUntil(d -> PS_Helper.adType.equals("fb"), 30000);
        assertEquals("fb", PS_Helper.adType);
        assertNotNull(AdsFbHelper.ad_fb_interstitial);
        // Two seconds after the config the splash still holds; two more and the permission screen
        // is up, so the hand-over falls between the two checks.
        driver.run(2000);
        assertTrue(driver.current instanceof SplashActivity);
        driver.run(2000);
        assertTrue(driver.screen(), driver.current instanceof Ps_PermissionActivity);
    }

    @Test
    public void custShowsHouseAppOpenAdThenPermissionScreenWithHouseNativeBanner() {
        AppDriver driver = new AppDriver(false).config("adType", "\"cust\"").launch()
                .runUntil(d -> AppDriver.topDialog() != null, 30000);
        assertTrue(AppDriver.topDialog() instanceof CustomAppOpenAds);
        assertTrue(driver.current instanceof SplashActivity);

        // Continuing closes the app-open dialog and lets the splash hand over to the permission
        // screen.
        driver.tap("ll_continue_app").run(1000);
        assertTrue(driver.screen(), driver.current instanceof Ps_PermissionActivity);
        LinearLayout ads = driver.current.findViewById(R.id.linearAdsNative);
        String houseAd = ((TextView) ads.findViewById(R.id.primary)).getText().toString();
        // The banner is filled from the config's house ad list, whose entries are named "House Ad
        // ...".
        assertTrue(houseAd, houseAd.startsWith("House Ad"));
    }

    @Test
    public void newAppOpensUpdateScreenWhoseTapOpensTheNewAppsStorePage() {
        // Unquoted, so the config value is the JSON boolean true.
        AppDriver driver = new AppDriver(false).config("isNewApp", "true").launch()
                .runUntil(d -> d.current instanceof UpdateActivity, 30000);
        assertTrue(driver.screen(), driver.current instanceof UpdateActivity);
        assertTrue(driver.screen().contains("This App is Closed"));

        driver.tap("rel_click").run(100);
        Intent store = driver.started.get(driver.started.size() - 1);
        // The store page is rate_url followed by the new_app_pkg read from the config.
        assertEquals(PS_Helper.rate_url + "com.example.newfluid", store.getDataString());
        // Back is ignored on the update screen, which stays open.
        driver.current.onBackPressed();
        assertFalse(driver.current.isFinishing());

        // With checkActivities(true) Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, so the second tap takes the app's fallback path, a toast.
        shadowOf(app).checkActivities(true);
        driver.tap("rel_click");
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedOrEmptyConfigFetchStillRunsConsentAndReachesPermissionScreen() throws IOException {
        // No server at all, then a server without the config (404: no body).
        String[] urls = {"http://127.0.0.1:9/", AdConfigServer.start(Files.createTempDirectory("empty").toFile(), 0)};
        // The first URL fails to connect and the second answers 404 with no body; both must still
        // lead through consent to the permission screen.
        for (String url : urls) {
            // A fresh driver for each URL; the ad_Url set after it is the one launch() fetches
            // from.
            AppDriver driver = new AppDriver(false);
            PS_Helper.ad_Url = url;
            UserMessagingPlatform.setTestConsent(ConsentStatus.REQUIRED, true, ConsentStatus.OBTAINED);
            driver.launch().runUntil(d -> d.current instanceof Ps_PermissionActivity, 30000);
            // Exactly one form in each pass, so the count starts from zero again with each new
            // driver.
            assertEquals(url, 1, UserMessagingPlatform.formsShown);
            assertTrue(url + driver.screen(), driver.current instanceof Ps_PermissionActivity);
        }
    }

    @Test
    public void consentFormThatFailsToLoadGoesOnToPermissionScreen() {
        AppDriver driver = new AppDriver(false);
        UserMessagingPlatform.setTestConsent(ConsentStatus.REQUIRED, true, ConsentStatus.REQUIRED);
        UserMessagingPlatform.formLoadFails = true;
        driver.launch().runUntil(d -> d.current instanceof Ps_PermissionActivity, 30000);
        // A form that fails to load is never counted as shown, yet the splash still goes on.
        assertEquals(0, UserMessagingPlatform.formsShown);
        assertTrue(driver.screen(), driver.current instanceof Ps_PermissionActivity);
    }

    @Test
    public void appOpenAdThatFailsToShowStillGoesOn() {
        // The splash's appOpenAd field is swapped right after launch, before any app time has run.
        AppDriver driver = new AppDriver(false).launch();
        // An app-open ad that has loaded but has expired by the time it is shown.
        ReflectionHelpers.setField(driver.current, "appOpenAd", new AppOpenAd() {
            private FullScreenContentCallback callback;

            @Override
            public void show(Activity activity) {
                // The failure is reported from inside show, synchronously, through the callback
                // the app set.
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has expired."));
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }
        });
        driver.runUntil(d -> d.current instanceof Ps_PermissionActivity, 30000);
        assertTrue(driver.screen(), driver.current instanceof Ps_PermissionActivity);
    }

    @Test
    public void offlineShowsNoInternetDialogWhoseOkClosesTheApp() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The dialog is still absent at 1.9 s and present at 2.1 s, so it appears about two
        // seconds into the splash.
        AppDriver driver = new AppDriver(false).launch().run(1900);
        assertEquals(null, AppDriver.topDialog());
        driver.run(200);
        AlertDialog dialog = (AlertDialog) AppDriver.topDialog();
        assertTrue(driver.screen(), driver.screen().contains("No Internet Connection!!"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.run(100);
        assertTrue(driver.current.isFinishing());
    }

    @Test
    public void dailyAlarmPostsReminderThatOpensTheApp() throws Exception {
        // Launch alone, with no app time run, is enough to schedule the alarm.
        new AppDriver(false).launch();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Only one alarm, a wall-clock wake-up repeating once a day.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The PendingIntent's saved intent shows what the alarm will deliver, here a broadcast to
        // AlarmReceiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());

        // Calling the receiver directly with that intent plays the part of the alarm firing.
        new AlarmReceiver().onReceive(app, fired);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(nm).getAllNotifications().get(0);
        // Tapping the reminder opens the splash, so the app starts from its usual entry.
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }
}
