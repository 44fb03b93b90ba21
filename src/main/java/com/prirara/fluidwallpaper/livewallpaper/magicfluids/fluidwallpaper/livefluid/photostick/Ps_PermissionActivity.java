/*
 * Screen that, when the device is online, shows one native ad chosen by PS_Helper.adType. When the
 * next card is tapped, it records the permission flag in FastSave and replaces itself with
 * MainActivity.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.facebook.ads.NativeAdLayout;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsAdmobHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsFbHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAdsShow;

public class Ps_PermissionActivity extends AppCompatActivity {

    /**
     * Set to the newest instance in onCreate, so this screen can be reached through a static
     * reference.
     */
    public static Activity activity;
    private CardView cv_ps_next;



    /**
     * True only when an active network exists and is connected or connecting. Any exception, such
     * as a null ConnectivityManager, yields false, so ads are skipped instead of the screen
     * crashing.
     */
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
        LinearLayout linearLayout = findViewById(R.id.linearAdsNative);
        if (PS_Helper.adType.equals("admob")) {
            AdsAdmobHelper.addAdmobNativeBanner(linearLayout, Ps_PermissionActivity.this);
        } else if (PS_Helper.adType.equals("fb")) {
            NativeAdLayout fbNativeAdContainer = findViewById(R.id.fb_native_ad_container);
            // The LinearLayout is hidden so that only the Facebook container takes up space for
            // the ad.
            linearLayout.setVisibility(View.GONE);
            AdsFbHelper.showNativeBanner(fbNativeAdContainer, Ps_PermissionActivity.this);
        } else if (PS_Helper.adType.equals("adx")) {
            AdsAdmobHelper.showAdmobNativeBannerPreLoad(linearLayout, Ps_PermissionActivity.this);
        } else if (PS_Helper.adType.equals("cust") || PS_Helper.adType.equals("cLink")) {
            CustomAdsShow.showMyCustomNativeBanner(linearLayout, Ps_PermissionActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ps_permission);

        activity = this;

        // Ad loading is attempted only when online. The try covers only this call, so a failing ad
        // helper is logged and the next button below is still wired.
        if (isOnline()) {
            try {
                AdMobConsent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cv_ps_next = findViewById(R.id.cv_ps_next);
        cv_ps_next.setOnClickListener(view -> {
            moveToNext();
        });
    }

    private void moveToNext() {

        // Relies on FastSave.init having already run in PS_Helper.onCreate.
        FastSave.getInstance().saveBoolean("PERMISSION", true);

        Intent intent = new Intent(Ps_PermissionActivity.this, MainActivity.class);
        startActivity(intent);
        // Removes this screen from the back stack, so pressing Back in MainActivity does not
        // return here.
        finish();

    }
}
