/*
 * Shows one CustomAdModel as a dialog that spans the screen width and takes its content's height.
 * The constructor fills the title, description, rating, download count and button text, and loads
 * the logo and banner with Glide. The close image and the back key defer to the OnCloseListener
 * when one is set, and otherwise dismiss or use the default back handling. openAd is the
 * call-to-action shared with CustomAppOpenAds, sending the target either to the store or to a
 * custom tab.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding.CustomFullAdsBinding;

/**
 * Full-width house interstitial built from one CustomAdModel. Closing, by the close image or the
 * back key, is left to the OnCloseListener.
 */
public class CustomIntAds extends Dialog {
    private OnCloseListener onCloseListener;

    /**
     * onAdsCloseClick answers the close control and setOnKeyListener answers the back key. Once a
     * listener is set, neither path dismisses the dialog, so the listener has to do it if the
     * dialog should close.
     */
    public interface OnCloseListener {
        void onAdsCloseClick();

        void setOnKeyListener();
    }

    public CustomIntAds(Activity activity, CustomAdModel model) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomFullAdsBinding binding = CustomFullAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The height wraps the content, so the dialog is only as tall as its layout, unlike the
        // full-screen app-open dialog.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        binding.nativeAdTitle.setText(model.getApp_name());
        binding.nativeAdSocialContext.setText(model.getApp_shortDecription());
        binding.nativeAdCallToAction.setText(model.getApp_buttonName());
        binding.txtRate.setText(model.getApp_rating());
        binding.txtDownload.setText(model.getApp_download());
        Glide.with(activity).load(model.getApp_logo()).into(binding.nativeAdIcon);
        Glide.with(activity).load(model.getApp_banner()).into(binding.nativeAdMedia);

        binding.ImgClose.setOnClickListener(v -> {
            if (onCloseListener != null) {
                onCloseListener.onAdsCloseClick();
            } else {
                dismiss();
            }
        });
        // The package name is read on each tap and goes through the same routing as the app-open
        // dialog.
        binding.nativeAdCallToAction.setOnClickListener(v -> openAd(activity, model.getApp_packageName()));
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public void onBackPressed() {
        if (onCloseListener != null) {
            onCloseListener.setOnKeyListener();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Call to action shared by the house dialogs: a value containing "http" opens in a custom
     * tab, anything else is a package name opened in the store.
     */
    static void openAd(Activity activity, String target) {
        // A null target does nothing, which also keeps the contains call below from running on
        // null.
        if (target == null) {
            return;
        }
        // The test looks for "http" anywhere in the value: a plain package name opens the store
        // page, while a web address opens in a custom tab.
        if (!target.contains("http")) {
            try {
                // The market scheme needs an app that handles it; if there is none, the web store
                // page for the same id is started instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + target)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + target)));
            }
        } else {
            CustomAdsShow.customTabIntentAd(activity, target);
        }
    }
}
