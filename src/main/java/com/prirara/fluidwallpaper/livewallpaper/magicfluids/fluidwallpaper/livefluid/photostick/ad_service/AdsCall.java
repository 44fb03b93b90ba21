/*
 * Routes screen changes through an ad step chosen by the global string PS_Helper.adType. Each of
 * nxtScreen, nxtFinish and exitActivity first checks connectivity with isOnline. It then hands off
 * to the helper for the configured ad network and runs the navigation (start, start and finish, or
 * finish) inside that helper's completion callback. The value "cLink" skips the interstitial: it
 * navigates at once and, in the two navigation methods, afterwards opens PS_Helper.custAdUrl
 * through CustomAdsShow. goFullscreen shares no state with the rest and only changes the window's
 * system bars.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Window;
import android.widget.Toast;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_Helper;

public class AdsCall {
    /**
     * Hides only the navigation bar while the status bar stays visible. With
     * BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a swipe from the edge shows the bars briefly before
     * they hide again.
     */
    public static void goFullscreen(Activity context) {
        Window w = context.getWindow();
        WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(w, w.getDecorView());
        windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());
    }

    /**
     * Any exception counts as offline, including the NullPointerException raised when
     * getActiveNetworkInfo returns null because no network is active. A network that is still
     * connecting already counts as online.
     */
    private static boolean isOnline(Activity activity) {
        try {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Starts intent once the ad flow ends and leaves the current activity on the back stack. When
     * offline it only shows a toast and does not navigate. An adType that matches none of the
     * listed values starts intent without an ad.
     */
    public static void nxtScreen(Intent intent, Activity activity) {
        if (isOnline(activity)) {
            if (PS_Helper.adType.equals("admob") || PS_Helper.adType.equals("adx")) {
                // "admob" and "adx" share one helper, and the isAdClose flag is ignored, so the
                // next screen starts whether the ad was closed, skipped or never shown.
                AdsAdmobHelper.showAds(activity, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isAdClose) {
                        activity.startActivity(intent);
                    }
                });
            } else if (PS_Helper.adType.equals("cust")) {
                CustomAdsShow.showInterstitialAd(activity, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        activity.startActivity(intent);
                    }
                });
            } else if (PS_Helper.adType.equals("fb")) {
                AdsFbHelper.showFbAds(activity, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onFinishFbAds(boolean isAdClose) {
                        activity.startActivity(intent);
                    }
                });
            } else if (PS_Helper.adType.equals("cLink")) {
                // The next screen is started before PS_Helper.custAdUrl is handed to
                // CustomAdsShow.customTabIntentAd, so navigation does not wait on the link ad.
                activity.startActivity(intent);
                CustomAdsShow.customTabIntentAd(activity,PS_Helper.custAdUrl);

            } else {
                activity.startActivity(intent);
            }

        } else {
            Toast.makeText(activity, " Sorry, No Internet Connection..!", Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Uses the same dispatch as nxtScreen, but every path that navigates calls finish() right
     * after startActivity. The current activity therefore leaves the back stack, and Back from the
     * new screen skips it. When offline it only shows a toast and neither navigates nor finishes.
     */
    public static void nxtFinish(Intent intent, Activity activity) {
        if (isOnline(activity)) {
            if (PS_Helper.adType.equals("admob") || PS_Helper.adType.equals("adx")) {
                AdsAdmobHelper.showAds(activity, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isAdClose) {
                        activity.startActivity(intent);
                        activity.finish();
                    }
                });
            } else if (PS_Helper.adType.equals("cust")) {
                CustomAdsShow.showInterstitialAd(activity, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        activity.startActivity(intent);
                        activity.finish();
                    }
                });
            } else if (PS_Helper.adType.equals("fb")) {
                AdsFbHelper.showFbAds(activity, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onFinishFbAds(boolean isAdClose) {
                        activity.startActivity(intent);
                        activity.finish();
                    }
                });
            } else if (PS_Helper.adType.equals("cLink")) {
                activity.startActivity(intent);
                activity.finish();
                CustomAdsShow.customTabIntentAd(activity,PS_Helper.custAdUrl);

            } else {
                activity.startActivity(intent);
                activity.finish();
            }

        } else {
            Toast.makeText(activity, " Sorry, No Internet Connection..!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Finishes the activity after the ad flow. When offline, or for an unknown ad type, it
     * finishes without an ad (offline after a toast).
     */
    public static void exitActivity(Activity activity) {
        if (isOnline(activity)) {
            if (PS_Helper.adType.equals("admob") || PS_Helper.adType.equals("adx")) {
                AdsAdmobHelper.showAds(activity, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isAdClose) {
                        activity.finish();
                    }
                });
            } else if (PS_Helper.adType.equals("cust")) {
                CustomAdsShow.showInterstitialAd(activity, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        activity.finish();
                    }
                });
            } else if (PS_Helper.adType.equals("fb")) {
                AdsFbHelper.showFbAds(activity, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onFinishFbAds(boolean isAdClose) {
                        activity.finish();
                    }
                });
            } else if (PS_Helper.adType.equals("cLink")) {
                 // Unlike nxtScreen and nxtFinish, "cLink" here finishes without opening the
                 // custom-tab link, so leaving a screen never shows the link ad.
                 activity.finish();
            } else {
                activity.finish();
            }

        } else {
            // Exiting is never blocked by connectivity, whereas nxtScreen and nxtFinish stay on
            // the current screen when offline.
            Toast.makeText(activity, " Sorry, No Internet Connection..!", Toast.LENGTH_SHORT).show();
            activity.finish();
        }

    }
}
