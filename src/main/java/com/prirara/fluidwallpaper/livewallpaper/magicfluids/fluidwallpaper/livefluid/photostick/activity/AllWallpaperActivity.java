package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_Helper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.home.HomeViewModel;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsAdmobHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsCall;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsFbHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAdsShow;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding.ActivityAllWallpaperBinding;

/**
 * Every wallpaper in a three-column grid, with a banner chosen by PS_Helper.adType.
 */
public class AllWallpaperActivity extends AppCompatActivity {
    private ActivityAllWallpaperBinding binding;

    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    private void AdMobConsent() {
        if (PS_Helper.adType.equals("admob")) {
            AdsAdmobHelper.addCollapsibleBannerAds(binding.linearAdsNative, this);
        } else if (PS_Helper.adType.equals("fb")) {
            AdsFbHelper.addFBBannerAds(binding.linearAdsNative, this);
        } else if (PS_Helper.adType.equals("adx")) {
            AdsAdmobHelper.showAdmobBanner(binding.linearAdsNative, this);
        } else if (PS_Helper.adType.equals("cust") || PS_Helper.adType.equals("cLink")) {
            CustomAdsShow.showMyCustomBanner(binding.linearAdsNative, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (isOnline()) {
            try {
                AdMobConsent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The shared list is only filled once the home screen ran; fill it here otherwise.
        if (HomeViewModel.listDataWallpaper.isEmpty()) {
            new ViewModelProvider(this).get(HomeViewModel.class).setData();
        }
        binding.rcvWallpaper.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvWallpaper.setAdapter(new WallpaperAdapter(this, HomeViewModel.listDataWallpaper));

        binding.icBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdsCall.goFullscreen(this);
    }

    @Override
    public void onBackPressed() {
        AdsCall.exitActivity(this);
    }
}
