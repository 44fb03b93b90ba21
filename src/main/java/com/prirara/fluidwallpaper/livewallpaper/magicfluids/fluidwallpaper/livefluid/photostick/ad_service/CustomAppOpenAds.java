/*
 * Shows one CustomAdModel as a full-screen dialog. The constructor inflates the layout, fills the
 * ad's texts, loads its logo and banner with Glide, and shows this app's launcher icon and name as
 * the way back. The continue row and the back key pass control to the OnCloseListener when one is
 * set, and otherwise dismiss or use the default back behaviour. The call-to-action button goes
 * through CustomIntAds.openAd. The handlers read the listener field only when tapped, so
 * setOnCloseListener may be called after construction.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding.CustomAppopenAdsBinding;

/**
 * Full-screen house app-open ad: the advertised app on top, this app below with "Continue to
 * app". Closing is left to the OnCloseListener.
 */
public class CustomAppOpenAds extends Dialog {
    private OnCloseListener onCloseListener;

    /**
     * Same two callbacks as the interstitial's listener.
     */
    public interface OnCloseListener extends CustomIntAds.OnCloseListener {
    }

    public CustomAppOpenAds(Activity activity, int themeResId, CustomAdModel model) {
        super(activity, themeResId);
        // This has to come before setContentView, because Android refuses window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomAppopenAdsBinding binding = CustomAppopenAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // MATCH_PARENT in both directions makes the dialog cover the screen, whereas the
        // interstitial uses WRAP_CONTENT height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        binding.txtAppname.setText(model.getApp_name());
        binding.txtContext.setText(model.getApp_shortDecription());
        binding.txtRate.setText(model.getApp_rating());
        binding.txtDownload.setText(model.getApp_download());
        binding.btnCallToAction.setText(model.getApp_buttonName());
        Glide.with(activity).load(model.getApp_logo()).into(binding.ivAdIcon);
        Glide.with(activity).load(model.getApp_banner()).into(binding.mediaView);
        binding.ivMyappLogo.setImageResource(R.mipmap.ic_launcher);
        binding.txtMyappName.setText(R.string.app_name);

        // When a listener is set, this dialog does not dismiss itself, so it stays open until the
        // listener closes it.
        binding.llContinueApp.setOnClickListener(v -> {
            if (onCloseListener != null) {
                onCloseListener.onAdsCloseClick();
            } else {
                dismiss();
            }
        });
        binding.btnCallToAction.setOnClickListener(v -> CustomIntAds.openAd(activity, model.getApp_packageName()));
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public void onBackPressed() {
        if (onCloseListener != null) {
            // Back is handed to the listener instead of the default handling, so while a listener
            // is set the dialog does not close on back by itself.
            onCloseListener.setOnKeyListener();
        } else {
            super.onBackPressed();
        }
    }
}
