/*
 * Loads and displays ads from the com.facebook.ads SDK: native units, native banners, fixed-size
 * banners and interstitials, all tracked in static fields shared by every caller. The native
 * loaders build an ad and wait for onAdLoaded; an inflate method then fills a layout from the ad's
 * text and registers its tappable views. Interstitials move through two slots. loadFBFullAds puts
 * a loading instance in ad_fb_interstitial and promotes it to fb_interstitial once loaded.
 * showFbAds counts calls, shows the ready ad on its turn, clears the slot and starts the next
 * load. Because only onAdLoaded fills fb_interstitial, loadFBFullAds has to run once before
 * showFbAds can display anything.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_Helper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static, so it is shared by every screen and lasts for the process. Only one
 * interstitial pipeline and one stored finish callback exist at a time.
 */
public class AdsFbHelper {
    /**
     * Holds the native-banner ad most recently started by showNativeBanner; each call replaces it.
     */
    public static NativeBannerAd nativeBannerAd;
    /**
     * Holds the last row inflated by the NativeBannerAd overload of inflateAd. Local variables
     * named adView in the other methods shadow this field.
     */
    public static LinearLayout adView;
    /**
     * Starts at -1 so the first showFbAds call raises it to 0 and offers an ad at once.
     */
    private static int adsCount = -1;
    /**
     * Holds the last instance whose load succeeded until showFbAds displays it.
     * ad_fb_interstitial is the instance being loaded.
     */
    static InterstitialAd fb_interstitial;
    public static long mLastClickTime = 0;
    public static InterstitialAd ad_fb_interstitial;

    /**
     * Each failure starts a fresh NativeAd load into the same layout straight away, with no delay
     * or attempt limit. A success appends the unit through inflateAd.
     */
    public static void loadFbNativeAd(final NativeAdLayout nativeAdLayout, final Activity ctx) {
        // Registers PS_Helper.HASH_ID as a test device on every load, so that device receives test
        // ads.
        AdSettings.addTestDevice(PS_Helper.HASH_ID);
        final NativeAd nativeAd = new NativeAd(ctx, PS_Helper.ADS_FACEBOOK_NATIVE_ID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                loadFbNativeAd(nativeAdLayout, ctx);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback for any ad other than the one this call created.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAd(nativeAd, nativeAdLayout, ctx);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Appends a new unit to nativeAdLayout without removing earlier ones, so each call adds
     * another unit. inflateAdInto clears its container first.
     */
    public static void inflateAd(NativeAd nativeAd, NativeAdLayout nativeAdLayout, Activity ctx) {
        // Detaches the ad from views it was registered with before, so the registration at the end
        // binds it only to this new unit.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Inflating with attachToRoot false takes the layout params from nativeAdLayout but leaves
        // the view unattached, so it is added explicitly.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options icon is built against nativeAdLayout, the NativeAdLayout hosting the unit,
        // and goes first in the emptied choices container.
        AdOptionsView adOptionsView = new AdOptionsView(ctx, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button respond to taps. The media and icon views
        // are passed separately so the SDK fills them.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Any exception, including the NullPointerException from a null active network, returns false.
     * A connecting network counts as online.
     */
    public static boolean isOnline(Activity activity) {
        try {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    public static void addFBBannerAds(LinearLayout layout, Activity activity) {
        AdSettings.addTestDevice(PS_Helper.HASH_ID);
        if (isOnline(activity)) {
            // Adds a banner only to an empty layout, so repeated calls do not stack banners.
            // Offline calls do nothing and are not retried.
            if (layout.getChildCount() <= 0) {
                final AdView adView = new AdView(activity, PS_Helper.ADS_FACEBOOK_BANNER_ID, AdSize.BANNER_HEIGHT_50);
                layout.addView(adView);
                adView.loadAd();
            }
        }
    }

    /**
     * Replaces ad_fb_interstitial with a new instance on every call, so a load still in progress
     * is no longer reachable through that field.
     */
    public static void loadFBFullAds(final Context activity) {
        AdSettings.addTestDevice(PS_Helper.HASH_ID);
        ad_fb_interstitial = new InterstitialAd(activity, PS_Helper.ADS_FACEBOOK_FULLSCREEN_ID);
        ad_fb_interstitial.loadAd(
                ad_fb_interstitial
                        .buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // ad_fb_interstitial already holds the load started after
                                // showing, so only the spent ad is released.
                                ad.destroy();

                                // Uses the callback stored by the latest showFbAds call at the
                                // moment of dismissal, not one captured when the load began.
                                onFinishAds.onFinishFbAds(true);

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Clearing the field before retrying means a failed instance never
                                // reaches fb_interstitial. The retry starts at once, with no delay
                                // or limit.
                                ad_fb_interstitial = null;

                                loadFBFullAds(activity);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Checks the instance currently in ad_fb_interstitial rather than
                                // the ad passed in. Only a loaded instance is promoted to the
                                // ready slot that showFbAds reads.
                                if (ad_fb_interstitial.isAdLoaded()) {
                                    fb_interstitial = ad_fb_interstitial;
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        })
                        .build());
    }

    public static OnFinishFbAds onFinishAds;

    // Shows an interstitial only once every ADS_ADMOB_TIME_INTERVAL calls.
    public static void showFbAds(Context activity, OnFinishFbAds finishFbAds, boolean... param) {
        onFinishAds = finishFbAds;
        // Example with ADS_ADMOB_TIME_INTERVAL of 3: over six calls the counter goes 0, 1, 2, 0,
        // 1, 2, so ads are offered on the first and fourth calls. An interval of 1 resets the
        // counter on every call and offers an ad each time. With 0 or less, only the first call
        // reaches 0.
        adsCount = adsCount + 1;
        Log.e("AdCount", String.valueOf(adsCount));
        if (adsCount == PS_Helper.ADS_ADMOB_TIME_INTERVAL) {
            adsCount = 0;
        }
        if (adsCount == 0) {
            // If no ad is ready, the callback runs synchronously here and the caller moves on
            // without an ad. When an ad is shown, the callback instead fires later from
            // onInterstitialDismissed.
            if (fb_interstitial != null) {
                // A shown ad is spent, so it is not offered again.
                fb_interstitial.show();
                fb_interstitial = null;
            } else {
                onFinishAds.onFinishFbAds(true);
            }
            // A new load starts whenever the counter reaches 0, whether or not an ad was shown, so
            // the ready slot is refilled for the next turn.
            loadFBFullAds(activity);
        } else {
            onFinishAds.onFinishFbAds(true);
        }
    }

    /**
     * Signals the end of the interstitial step; every call site in this class passes true.
     */
    public interface OnFinishFbAds {
        void onFinishFbAds(boolean isAdClose);
    }

    /**
     * Works like loadFbNativeAd but accepts any ViewGroup and replaces its content through
     * inflateAdInto; failures here also retry at once.
     */
    public static void loadFbNativeAdInto(final ViewGroup container, final Activity ctx) {
        AdSettings.addTestDevice(PS_Helper.HASH_ID);
        final NativeAd nativeAd = new NativeAd(ctx, PS_Helper.ADS_FACEBOOK_NATIVE_ID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                loadFbNativeAdInto(container, ctx);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAdInto(nativeAd, container, ctx);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    public static void inflateAdInto(NativeAd nativeAd, ViewGroup container, Activity ctx) {
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // The unit's root is a LinearLayout (as inflateAd reads it), so it goes inside a new
        // NativeAdLayout, which the options icon and the SDK need.
        NativeAdLayout adView = new NativeAdLayout(ctx);
        adView.addView(inflater.inflate(R.layout.fb_native_ad_unit, adView, false));
        // Clearing first keeps a single ad in container across reloads.
        container.removeAllViews();
        container.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(ctx, nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Unlike the native loaders, a failed native-banner load is dropped with no retry, and the
     * container stays as it was.
     */
    public static void showNativeBanner(final NativeAdLayout nativeAdLayout, final Activity ctx) {
        AdSettings.addTestDevice(PS_Helper.HASH_ID);
        nativeBannerAd = new NativeBannerAd(ctx, PS_Helper.ADS_FACEBOOK_NATIVE_BANNER_ID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The cast selects the NativeBannerAd overload of inflateAd. Unlike the native
                // loaders, there is no check that the ad is the one held in nativeBannerAd.
                inflateAd((NativeBannerAd) ad, nativeAdLayout, ctx);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }

    /**
     * Appends like the NativeAd overload, so each load adds another row. It also stores the
     * inflated row in the static adView, replacing the previous reference.
     */
    public static void inflateAd(NativeBannerAd nativeBannerAd, final NativeAdLayout container, Activity ctx) {
        nativeBannerAd.unregisterView();
        adView = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.fb_native_banner_ad_unit, container, false);
        container.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options icon is bound to container, the NativeAdLayout passed in, rather than to the
        // inflated row.
        AdOptionsView adOptionsView = new AdOptionsView(ctx, nativeBannerAd, container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Clickable areas of the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // This banner form registers only an icon view, with no media view, and the same two
        // tappable views as the native unit.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }
}
