package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.main;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_Helper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsAdmobHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsCall;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsFbHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAdsShow;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding.ActivityPsLiveWallpaperBinding;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.gl.LiveWallpaperService;

/**
 * Live preview of one wallpaper. Apply remembers the name for LiveWallpaperService and opens the
 * system live wallpaper picker; once the user confirms there, the success screen replaces this one.
 */
public final class PsLiveWallpaperActivity extends AppCompatActivity {
    private static final int REQUEST_SET_WALLPAPER = 1001;
    private ActivityPsLiveWallpaperBinding binding;
    private String nameWallpaper;

    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    private void AdMobConsent() {
        if (PS_Helper.adType.equals("admob")) {
            AdsAdmobHelper.addAdmobNativeBanner(binding.linearAdsNative, this);
        } else if (PS_Helper.adType.equals("fb")) {
            // Facebook ads use their own container, so the generic one is hidden.
            binding.linearAdsNative.setVisibility(View.GONE);
            AdsFbHelper.showNativeBanner(binding.fbNativeAdContainer, this);
        } else if (PS_Helper.adType.equals("adx")) {
            AdsAdmobHelper.showAdmobNativeBannerPreLoad(binding.linearAdsNative, this);
        } else if (PS_Helper.adType.equals("cust") || PS_Helper.adType.equals("cLink")) {
            CustomAdsShow.showMyCustomNativeBanner(binding.linearAdsNative, this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ps_live_wallpaper);

        nameWallpaper = getIntent().getStringExtra("nameWallpaper");
        if (nameWallpaper == null) {
            nameWallpaper = LiveWallpaperService.DEFAULT_NAME;
        }
        binding.surfaceView.setWallpaper(nameWallpaper);

        if (isOnline()) {
            try {
                AdMobConsent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnApply.setOnClickListener(v -> applyWallpaper());
    }

    private void applyWallpaper() {
        // Saved first, so the service draws this wallpaper as soon as the picker starts it.
        getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).edit()
                .putString(LiveWallpaperService.KEY_NAME, nameWallpaper).apply();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(this, LiveWallpaperService.class));
        try {
            startActivityForResult(intent, REQUEST_SET_WALLPAPER);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Live wallpapers are not supported on this device", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the preview open.
        if (requestCode == REQUEST_SET_WALLPAPER && resultCode == RESULT_OK) {
            AdsCall.nxtFinish(new Intent(this, PsThemeApplyActivity.class), this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdsCall.goFullscreen(this);
        binding.surfaceView.onResume();
    }

    @Override
    protected void onPause() {
        binding.surfaceView.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        AdsCall.exitActivity(this);
    }
}
