/*
 * Shows in-house ads chosen at random from PS_Helper.adFormatWiseAd, either inside view containers
 * (banner, native banner, full native) or as full-screen dialogs (interstitial, app open). Each
 * container method picks one entry, copies its fields into the shared PS_Helper.customAdModel,
 * inflates a layout and fills it, loads images with Glide, and wires taps to open the Play Store
 * or a Custom Tab. The dialog paths do not pick an ad; they build CustomIntAds or CustomAppOpenAds
 * from whatever customAdModel holds at that moment, usually the ad most recently copied there by a
 * container method. Dialog requests store the caller's callback in the static myCallback, and it
 * is run when the ad closes, a key event reaches it, or showing fails. Because dialog and
 * myCallback are static, a new request replaces any callback still pending from an earlier one.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_Helper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

/**
 * All state and methods are static, so every activity in the process shares one pending callback
 * and one progress dialog.
 */
public class CustomAdsShow {

    /**
     * Created by loadCustomInter and kept statically so that interstitialCallBack and the later
     * failure path can dismiss it from any call.
     */
    static Dialog dialog;
    /**
     * Callback for the ad request in progress; set by turnInterstitialAd and turnCustomAppOpenAd
     * and cleared once it runs.
     */
    static MyCallback myCallback;

    //CUSTOM - BANNER ADS
    public static void showMyCustomBanner(final ViewGroup banner_container, final Activity activity) {
        // Math.random() is in [0, 1), so the truncated product stays in range; with 4 ads, 0.99 *
        // 4 = 3.96 gives index 3. An empty list gives index 0, and get then throws
        // IndexOutOfBoundsException.
        int index = (int) (Math.random() * PS_Helper.adFormatWiseAd.size());
        // The taps below open this ad's own target: PS_Helper.customAdModel is shared, and the next
        // banner or native shown replaces its fields.
        final CustomAdModel shownAd = PS_Helper.adFormatWiseAd.get(index);
        //random load random banner  ad
        PS_Helper.customAdModel.setAd_id(PS_Helper.adFormatWiseAd.get(index).getAd_id());
        PS_Helper.customAdModel.setApp_name(PS_Helper.adFormatWiseAd.get(index).getApp_name());
        PS_Helper.customAdModel.setApp_packageName(PS_Helper.adFormatWiseAd.get(index).getApp_packageName());
        PS_Helper.customAdModel.setApp_logo(PS_Helper.adFormatWiseAd.get(index).getApp_logo());
        PS_Helper.customAdModel.setApp_banner(PS_Helper.adFormatWiseAd.get(index).getApp_banner());
        PS_Helper.customAdModel.setApp_shortDecription(PS_Helper.adFormatWiseAd.get(index).getApp_shortDecription());
        PS_Helper.customAdModel.setApp_rating(PS_Helper.adFormatWiseAd.get(index).getApp_rating());
        PS_Helper.customAdModel.setApp_download(PS_Helper.adFormatWiseAd.get(index).getApp_download());
        PS_Helper.customAdModel.setApp_AdFormat(PS_Helper.adFormatWiseAd.get(index).getApp_AdFormat());
        PS_Helper.customAdModel.setApp_buttonName(PS_Helper.adFormatWiseAd.get(index).getApp_buttonName());


        if (PS_Helper.customAdModel != null) {

            LayoutInflater inflater = LayoutInflater.from(activity);
            // Passing the container with attachToRoot false lets the layout params come from the
            // container, while the view is only added at the end, once it is filled.
            @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.custom_banner_ads, banner_container, false);

            ImageView bannerIcon = view.findViewById(R.id.icon);
            TextView bannerTitle = view.findViewById(R.id.primary);
            TextView secondary = view.findViewById(R.id.secondary);
            Button download = view.findViewById(R.id.cta);

            // The logo loads asynchronously. If it fails, the listener empties the whole
            // container, including this view if it has already been added, so no banner is left
            // without its icon. Returning false from either callback lets Glide still update the
            // target itself.
            Glide.with(activity).load(PS_Helper.customAdModel.getApp_logo())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                            listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    banner_container.removeAllViews();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                    .into(bannerIcon);

            bannerTitle.setText(PS_Helper.customAdModel.getApp_name());
            secondary.setText(PS_Helper.customAdModel.getApp_shortDecription());
            download.setText(PS_Helper.customAdModel.getApp_buttonName());

            download.setOnClickListener(view1 -> {
                final String appPackageName = shownAd.getApp_packageName();
                if (!appPackageName.contains("http")) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else {
                    customTabIntentAd(activity, appPackageName);
                }

            });

            // Clearing first makes a repeated call replace the previous ad rather than stack a
            // second one below it.
            banner_container.removeAllViews();
            banner_container.addView(view);
        }
    }


    /**
     * Follows the same steps as showMyCustomBanner, with a different layout that also shows the
     * ad's rating and download text.
     */
    public static void showMyCustomNativeBanner(final ViewGroup nbanner_container, final Activity activity) {
        int index = (int) (Math.random() * PS_Helper.adFormatWiseAd.size());
        // Captured so that the tap handler uses this ad's own package or URL, even after
        // customAdModel has been overwritten by a later call.
        final CustomAdModel shownAd = PS_Helper.adFormatWiseAd.get(index);
        //random load random banner  ad
        PS_Helper.customAdModel.setAd_id(PS_Helper.adFormatWiseAd.get(index).getAd_id());
        PS_Helper.customAdModel.setApp_name(PS_Helper.adFormatWiseAd.get(index).getApp_name());
        PS_Helper.customAdModel.setApp_packageName(PS_Helper.adFormatWiseAd.get(index).getApp_packageName());
        PS_Helper.customAdModel.setApp_logo(PS_Helper.adFormatWiseAd.get(index).getApp_logo());
        PS_Helper.customAdModel.setApp_banner(PS_Helper.adFormatWiseAd.get(index).getApp_banner());
        PS_Helper.customAdModel.setApp_shortDecription(PS_Helper.adFormatWiseAd.get(index).getApp_shortDecription());
        PS_Helper.customAdModel.setApp_rating(PS_Helper.adFormatWiseAd.get(index).getApp_rating());
        PS_Helper.customAdModel.setApp_download(PS_Helper.adFormatWiseAd.get(index).getApp_download());
        PS_Helper.customAdModel.setApp_AdFormat(PS_Helper.adFormatWiseAd.get(index).getApp_AdFormat());
        PS_Helper.customAdModel.setApp_buttonName(PS_Helper.adFormatWiseAd.get(index).getApp_buttonName());

        if (PS_Helper.customAdModel != null) {

            LayoutInflater inflater = LayoutInflater.from(activity);
            @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.custom_native_banner_ads, nbanner_container, false);

            ImageView nativeIcon = view.findViewById(R.id.icon);
            TextView nativeTitle = view.findViewById(R.id.primary);
            TextView nativeSecondary = view.findViewById(R.id.secondary);
            TextView nativeTertiary = view.findViewById(R.id.txt_rate);
            TextView nativeExtra = view.findViewById(R.id.txt_download);
            Button download = view.findViewById(R.id.cta);

            Glide.with(activity).load(PS_Helper.customAdModel.getApp_logo())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                            listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Empties the native banner container when the logo fails, the
                                    // same rule the banner follows.
                                    nbanner_container.removeAllViews();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                    .into(nativeIcon);

            nativeTitle.setText(PS_Helper.customAdModel.getApp_name());
            nativeSecondary.setText(PS_Helper.customAdModel.getApp_shortDecription());
            nativeTertiary.setText(PS_Helper.customAdModel.getApp_rating());
            nativeExtra.setText(PS_Helper.customAdModel.getApp_download());
            download.setText(PS_Helper.customAdModel.getApp_buttonName());

            // Uses the same routing as the banner: a market link with a web fallback for package
            // names, and a Custom Tab for values containing "http".
            download.setOnClickListener(view1 -> {
                final String appPackageName = shownAd.getApp_packageName();
                if (!appPackageName.contains("http")) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else {
                    customTabIntentAd(activity, appPackageName);
                }
            });

            // Replaces whatever ad the container held before.
            nbanner_container.removeAllViews();
            nbanner_container.addView(view);
        }
    }


    /**
     * Builds the large native layout with a media image, icon, texts and button. Three views (the
     * whole ad layout, the button and the icon) open the same target when tapped.
     */
    public static void showMyCustomNative(final ViewGroup nativeAdContainer, final Activity activity) {
        int index = (int) (Math.random() * PS_Helper.adFormatWiseAd.size());
        // Kept for the tap handlers below, because customAdModel is shared and may change before a
        // tap.
        final CustomAdModel shownAd = PS_Helper.adFormatWiseAd.get(index);
        //random load random banner  ad
        PS_Helper.customAdModel.setAd_id(PS_Helper.adFormatWiseAd.get(index).getAd_id());
        PS_Helper.customAdModel.setApp_name(PS_Helper.adFormatWiseAd.get(index).getApp_name());
        PS_Helper.customAdModel.setApp_packageName(PS_Helper.adFormatWiseAd.get(index).getApp_packageName());
        PS_Helper.customAdModel.setApp_logo(PS_Helper.adFormatWiseAd.get(index).getApp_logo());
        PS_Helper.customAdModel.setApp_banner(PS_Helper.adFormatWiseAd.get(index).getApp_banner());
        PS_Helper.customAdModel.setApp_shortDecription(PS_Helper.adFormatWiseAd.get(index).getApp_shortDecription());
        PS_Helper.customAdModel.setApp_rating(PS_Helper.adFormatWiseAd.get(index).getApp_rating());
        PS_Helper.customAdModel.setApp_download(PS_Helper.adFormatWiseAd.get(index).getApp_download());
        PS_Helper.customAdModel.setApp_AdFormat(PS_Helper.adFormatWiseAd.get(index).getApp_AdFormat());
        PS_Helper.customAdModel.setApp_buttonName(PS_Helper.adFormatWiseAd.get(index).getApp_buttonName());

        if (PS_Helper.customAdModel != null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.custom_native_ads, nativeAdContainer, false);

            ImageView nativeBanner = view.findViewById(R.id.media_view);
            ImageView nativeIcon = view.findViewById(R.id.icon);
            TextView nativeTitle = view.findViewById(R.id.primary);
            TextView nativeSecondary = view.findViewById(R.id.body);
            TextView nativeTertiary = view.findViewById(R.id.txt_rate);
            TextView nativeExtra = view.findViewById(R.id.txt_download);
            Button callToAction = view.findViewById(R.id.cta);
            LinearLayout nativeAdView = view.findViewById(R.id.ll_native);

            nativeTitle.setText(PS_Helper.customAdModel.getApp_name());
            nativeSecondary.setText(PS_Helper.customAdModel.getApp_shortDecription());
            nativeTertiary.setText(PS_Helper.customAdModel.getApp_rating());
            nativeExtra.setText(PS_Helper.customAdModel.getApp_download());
            callToAction.setText(PS_Helper.customAdModel.getApp_buttonName());


            // A tap anywhere on the ad layout opens the target, using the same market-or-URL rule
            // as the button.
            nativeAdView.setOnClickListener(view1 -> {
                final String appPackageName = shownAd.getApp_packageName();
                if (!appPackageName.contains("http")) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else {
                    customTabIntentAd(activity, appPackageName);
                }
            });

            callToAction.setOnClickListener(view1 -> {
                final String appPackageName = shownAd.getApp_packageName();
                if (!appPackageName.contains("http")) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else {
                    customTabIntentAd(activity, appPackageName);
                }
            });

            // Only a failure of the large media image clears the container. The logo request below
            // has no listener, so a missing icon leaves the ad shown. DiskCacheStrategy.ALL caches
            // both the original and the resized image.
            Glide.with(activity).load(PS_Helper.customAdModel.getApp_banner())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).
                            listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    nativeAdContainer.removeAllViews();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                    .into(nativeBanner);

            Glide.with(activity).load(PS_Helper.customAdModel.getApp_logo())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(nativeIcon);

            // The icon gets its own handler as well, so it opens the same target as the layout and
            // the button.
            nativeIcon.setOnClickListener(view1 -> {
                final String appPackageName = shownAd.getApp_packageName();
                if (!appPackageName.contains("http")) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else {
                    customTabIntentAd(activity, appPackageName);
                }
            });

            // The view is attached last, after its texts, listeners and image requests are all set
            // up.
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(view);
        }
    }


    /**
     * Shows a full-screen interstitial built from the current customAdModel. If the model is null
     * or the dialog cannot be built or shown, it falls through to interstitialCallBack, so the
     * caller's flow always continues. When checkDialog is true, the progress dialog is dismissed
     * before the ad is shown.
     */
    public static void loadCustomInter(final Activity activity, boolean checkDialog) {
        if (PS_Helper.customAdModel != null) {
            dialog = new Dialog(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // A null parent is used because a Dialog's content view has no container to take
            // layout params from. The width and height are set on the window below.
            @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.ad_progress_dialog, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            // Set after setContentView, giving a full-width window that is only as tall as its
            // content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            try {
                //Show Custom interstitial
                if (checkDialog) {
                    dialog.dismiss();
                }
                // The interstitial is built from customAdModel as it stands now, which is the
                // fields of the ad most recently copied by one of the container methods.
                CustomIntAds customIntAds = new CustomIntAds(activity, PS_Helper.customAdModel);
                customIntAds.setCanceledOnTouchOutside(false);
                customIntAds.setCancelable(false);
                // Both the close action and the key event take the same path: dismiss the ad, then
                // run the pending callback exactly once through interstitialCallBack.
                customIntAds.setOnCloseListener(new CustomIntAds.OnCloseListener() {
                    @Override
                    public void onAdsCloseClick() {
                        customIntAds.dismiss();
                        interstitialCallBack();
                    }

                    @Override
                    public void setOnKeyListener() {
                        customIntAds.dismiss();
                        interstitialCallBack();
                    }
                });
                customIntAds.show();
            } catch (Exception e) {
                e.printStackTrace();
                if (checkDialog) {
                    dialog.dismiss();
                }
                //load fail
                interstitialCallBack();
            }
        } else {
            // dialog is null until the first time the other branch has run, so it is checked
            // before being dismissed.
            if (checkDialog && dialog != null) {
                dialog.dismiss();
            }
            //load fail
            interstitialCallBack();
        }
    }


    /**
     * Dismisses the progress dialog if showing, then runs the pending callback once. Clearing it
     * before the call means a second close event does not run it again, and a callback that asks
     * for another ad keeps the one it stores.
     */
    public static void interstitialCallBack() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (myCallback != null) {
            MyCallback callback = myCallback;
            myCallback = null;
            callback.callbackCall();
        }
    }

    /**
     * Runs once after a full-screen ad closes or fails to show, so the caller can go on with its
     * navigation.
     */
    public interface MyCallback {
        void callbackCall();
    }


    //----------------------------Interstitial Ad --------------------------
    public static void turnInterstitialAd(final Activity mainActivity, MyCallback callback) {
        // Stored before loading, because the failure paths in loadCustomInter can run the callback
        // right away, before loadCustomInter returns.
        myCallback = callback;
        loadCustomInter(mainActivity, true);
    }

    public static void showInterstitialAd(final Activity mainActivity, MyCallback callback) {
        // Delegates without change; a new call replaces any callback that has not run yet.
        turnInterstitialAd(mainActivity, callback);
    }

    //----------------------------AppOpen Ad --------------------------

    public static void showCustomAppOpenAd(final Activity activity, MyCallback callback) {
        // Delegates with a key of 0.
        turnCustomAppOpenAd(activity, callback, 0);
    }

    public static void showCustomAppOpenAd(final Activity activity, MyCallback callback, int data) {
        turnCustomAppOpenAd(activity, callback, data);
    }

    /**
     * Shows a full-screen app-open ad using the TransparentBackground style. Closing it goes
     * through interstitialCallBack, which also dismisses any progress dialog. If customAdModel is
     * null, or building or showing the dialog throws, the callback runs directly and is then
     * cleared.
     */
    public static void turnCustomAppOpenAd(final Activity activity, MyCallback callback, int key) {
        myCallback = callback;
        if (PS_Helper.customAdModel != null) {
            try {
                CustomAppOpenAds customAppOpenAds = new CustomAppOpenAds(activity, R.style.TransparentBackground, PS_Helper.customAdModel);
                customAppOpenAds.setCanceledOnTouchOutside(false);
                customAppOpenAds.setCancelable(false);
                // Both the close action and the key event dismiss the dialog first, then run the
                // stored callback.
                customAppOpenAds.setOnCloseListener(new CustomAppOpenAds.OnCloseListener() {
                    @Override
                    public void onAdsCloseClick() {
                        customAppOpenAds.dismiss();
                        interstitialCallBack();
                    }

                    @Override
                    public void setOnKeyListener() {
                        customAppOpenAds.dismiss();
                        interstitialCallBack();
                    }
                });
                customAppOpenAds.show();
            } catch (Exception e) {
                e.printStackTrace();
                // Showing failed, so the callback runs at once and the caller goes on as if the ad
                // had been closed.
                if (myCallback != null) {
                    myCallback.callbackCall();
                    myCallback = null;
                }
            }
        } else {
            // With no ad model, nothing is shown and the callback runs straight away.
            if (myCallback != null) {
                myCallback.callbackCall();
                myCallback = null;
            }
        }
    }


    /**
     * Opens a URL in a Custom Tab whose toolbar uses the app's colorPrimaryDark. The intent is
     * limited to the Chrome package, so if Chrome is missing, launchUrl throws
     * ActivityNotFoundException; it is caught and printed, and no page opens.
     */
    public static void customTabIntentAd(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        CustomTabsIntent customTabsIntent = builder.build();
        try {
            // setPackage makes the intent resolve only to that package instead of letting the
            // system pick a browser.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

}
