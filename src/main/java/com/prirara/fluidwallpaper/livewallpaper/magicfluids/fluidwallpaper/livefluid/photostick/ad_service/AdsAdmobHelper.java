package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_Helper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

/**
 * Static helpers for Google Mobile Ads. One interstitial slot, one preloaded native and one
 * preloaded native banner are shared by every screen.
 */
public class AdsAdmobHelper {
    private static final String TAG = "AdsAdmobHelper";
    /**
     * Same cycle as AdsFbHelper: starts at -1, so the first showAds call is a showing turn.
     */
    static int adsCount = -1;
    /**
     * The last interstitial that loaded, or null. Cleared once it has been shown.
     */
    public static InterstitialAd mInterstitialAd;
    static NativeAd preloadedNative;
    static NativeAd preloadedNativeBanner;

    public interface OnFinishAds {
        void onFinishAds(boolean isAdClose);
    }

    //----------------------------Banner --------------------------
    public static void showAdmobBanner(final LinearLayout container, Activity activity) {
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(PS_Helper.ADS_ADMOB_BANNER_ID);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Attached only once filled, so a no-fill leaves the container as it was.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e(TAG, "Banner: " + loadAdError.getMessage());
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Uses the same plain banner request.
     */
    public static void addCollapsibleBannerAds(LinearLayout container, Activity activity) {
        showAdmobBanner(container, activity);
    }

    //----------------------------Native --------------------------
    private static void loadNative(Activity activity, NativeAd.OnNativeAdLoadedListener listener) {
        AdLoader adLoader = new AdLoader.Builder(activity, PS_Helper.ADS_ADMOB_NATIVE_ID)
                .forNativeAd(listener)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e(TAG, "Native: " + loadAdError.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Big native (with media) straight into the container.
     */
    public static void addAdmobNative(final LinearLayout container, final Activity activity) {
        loadNative(activity, nativeAd -> populateNative(nativeAd, container, activity, true));
    }

    /**
     * Native banner (icon and texts only) straight into the container.
     */
    public static void addAdmobNativeBanner(final LinearLayout container, final Activity activity) {
        loadNative(activity, nativeAd -> populateNative(nativeAd, container, activity, false));
    }

    public static void preloadAdmobNative(Activity activity) {
        loadNative(activity, nativeAd -> preloadedNative = nativeAd);
    }

    public static void preloadAdmobNativeBanner(Activity activity) {
        loadNative(activity, nativeAd -> preloadedNativeBanner = nativeAd);
    }

    /**
     * Shows the preloaded big native and starts the next preload; loads one directly if none is
     * ready.
     */
    public static void showAdmobNativePreLoad(LinearLayout container, Activity activity) {
        if (preloadedNative != null) {
            populateNative(preloadedNative, container, activity, true);
            preloadedNative = null;
            preloadAdmobNative(activity);
        } else {
            addAdmobNative(container, activity);
        }
    }

    public static void showAdmobNativeBannerPreLoad(LinearLayout container, Activity activity) {
        if (preloadedNativeBanner != null) {
            populateNative(preloadedNativeBanner, container, activity, false);
            preloadedNativeBanner = null;
            preloadAdmobNativeBanner(activity);
        } else {
            addAdmobNativeBanner(container, activity);
        }
    }

    /**
     * Binds the ad to admob_native_ad_unified (big) or ads_nativ_banner_admob and replaces the
     * container's content with it.
     */
    private static void populateNative(NativeAd nativeAd, LinearLayout container, Activity activity, boolean big) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity)
                .inflate(big ? R.layout.admob_native_ad_unified : R.layout.ads_nativ_banner_admob, container, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);

        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        // Optional assets: their views are hidden when the ad has none.
        body.setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
        callToAction.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        if (nativeAd.getIcon() != null) {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        } else {
            icon.setVisibility(View.GONE);
        }
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        if (big) {
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            mediaView.setMediaContent(nativeAd.getMediaContent());
            adView.setMediaView(mediaView);
        }
        adView.setNativeAd(nativeAd);

        container.removeAllViews();
        container.addView(adView);
    }

    //----------------------------Interstitial --------------------------
    public static void AdmobFullAds(Activity activity) {
        InterstitialAd.load(activity, PS_Helper.ADS_ADMOB_FULLSCREEN_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        Log.e(TAG, "Interstitial: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * Shows the interstitial once every ADS_ADMOB_TIME_INTERVAL calls. onFinishAds runs exactly
     * once per call: after the ad closes, or at once when nothing is shown (isAdClose false).
     */
    public static void showAds(final Activity activity, final OnFinishAds onFinishAds) {
        adsCount = adsCount + 1;
        if (adsCount == PS_Helper.ADS_ADMOB_TIME_INTERVAL) {
            adsCount = 0;
        }
        if (adsCount != 0) {
            onFinishAds.onFinishAds(false);
            return;
        }
        if (mInterstitialAd == null) {
            // Showing turn without an ad: continue now and get one ready for the next turn.
            AdmobFullAds(activity);
            onFinishAds.onFinishAds(false);
            return;
        }
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                afterAd(activity, onFinishAds);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                afterAd(activity, onFinishAds);
            }
        });
        mInterstitialAd.show(activity);
    }

    private static void afterAd(Activity activity, OnFinishAds onFinishAds) {
        // An interstitial shows once: drop it and load the next.
        mInterstitialAd = null;
        AdmobFullAds(activity);
        onFinishAds.onFinishAds(true);
    }
}
