/*
 * Shows the screen that follows applying a theme. It inflates its layout through data binding and,
 * when a network is reported, may fill a native ad slot picked by the string in PS_Helper.adType.
 * Both the finish button and the back key leave through AdsCall.exitActivity. The static activity
 * field holds the running instance from onCreate until onDestroy, and onResume passes the activity
 * to AdsCall.goFullscreen every time it returns to the foreground.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.main;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.NativeAdLayout;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_Helper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsAdmobHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsCall;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsFbHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAdsShow;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding.ActivityPsThemeApplyBinding;

public final class PsThemeApplyActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance of this screen
     * is alive.
     */
    public static Activity activity;
    private ActivityPsThemeApplyBinding binding;

    /**
     * With no active network, getActiveNetworkInfo returns null; the NullPointerException that
     * follows is caught and reported as offline.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * "fb" hides the shared linear container and uses its own layout instead; an adType matching
     * none of the branches leaves both slots empty.
     */
    private void AdMobConsent() {
        LinearLayout linearAds = findViewById(R.id.linearAdsNative);
        if (PS_Helper.adType.equals("admob")) {
            AdsAdmobHelper.addAdmobNativeBanner(linearAds,this);
        } else if (PS_Helper.adType.equals("fb")) {

            NativeAdLayout fbNativeAdContainer = findViewById(R.id.fb_native_ad_container);
            linearAds.setVisibility(View.GONE);
            AdsFbHelper.showNativeBanner(fbNativeAdContainer,this);
        } else if (PS_Helper.adType.equals("adx")){
            AdsAdmobHelper.showAdmobNativeBannerPreLoad(linearAds,this);
        } else if (PS_Helper.adType.equals("cust") || PS_Helper.adType.equals("cLink")) {
            CustomAdsShow.showMyCustomNativeBanner(linearAds, this);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set before any findViewById or btnFinish access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ps_theme_apply);
        activity = this;
        // Any exception from ad setup is printed and swallowed, so the screen still opens without
        // an ad.
        if (isOnline()) {
            try {
                AdMobConsent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Routes the button through the same exit path as the hardware back key.
               onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdsCall.goFullscreen(this);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so closing the screen is left to
        // AdsCall.exitActivity.
        exitActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity = null;
    }

    private void exitActivity() {
        AdsCall.exitActivity(PsThemeApplyActivity.this);

    }




}
