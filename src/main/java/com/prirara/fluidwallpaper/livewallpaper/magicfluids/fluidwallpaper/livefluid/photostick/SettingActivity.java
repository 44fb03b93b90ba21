/*
 * Builds the settings screen: it shows the device model, adds a banner ad when a network is
 * reachable, and wires cards to the consent policy screen, a share chooser and a rating dialog.
 * The banner kind comes from PS_Helper.adType, which must be set before this screen opens, because
 * a null value throws inside the guarded ad setup and no banner is added. Back presses and each
 * return to the screen hand off to AdsCall instead of the default activity behaviour.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_EUConsent.EuConsentPolicy;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsAdmobHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsCall;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsFbHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAdsShow;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.dialogs.RateDialog;

public class SettingActivity extends AppCompatActivity {
    Activity setting_activity = null;

    public static Activity activity;
    CardView cv_privacy;
    private CardView cv_device_name;
    private TextView txt_device_name;
    CardView cv_current_version;
    CardView cv_privacy_policy;
    /**
     * Any failure, including a null active network when nothing is connected, throws inside the
     * try and is reported as offline.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception ignored) {
        }
        return false;
    }

    private void AdMobConsent() {
        // Picks one banner by exact, case-sensitive match on adType: "admob" gets a collapsible
        // banner, "adx" a plain one, and "cust" and "cLink" share the custom banner. Any other
        // value leaves the container empty.
        LinearLayout linearAdsNative = findViewById(R.id.linearAdsNative);
        if (PS_Helper.adType.equals("admob")) {
            AdsAdmobHelper.addCollapsibleBannerAds(linearAdsNative, this);
        } else if (PS_Helper.adType.equals("fb")) {
            AdsFbHelper.addFBBannerAds(linearAdsNative, this);
        } else if (PS_Helper.adType.equals("adx")) {
            AdsAdmobHelper.showAdmobBanner(linearAdsNative, this);
        } else if (PS_Helper.adType.equals("cust") || PS_Helper.adType.equals("cLink")) {
            CustomAdsShow.showMyCustomBanner(linearAdsNative, SettingActivity.this);
        }
    }

    CardView cv_share_app;

    CardView cv_rate_app;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setview();
    }

    private void setview() {
        try {
            // All setup runs inside one try, so if any step throws (for example, a view id missing
            // from the layout), the wiring after it is skipped and the screen stays up without
            // those listeners.
            setContentView(R.layout.activity_about);
            setting_activity = this;
            // The banner is only requested when a network is reachable, and its own failures are
            // caught here so that they don't skip the rest of setup.
            if (isOnline()) {
                try {
                    AdMobConsent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ImageView ibBack = findViewById(R.id.img_back);
            ibBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            txt_device_name = findViewById(R.id.txt_device_name);
            txt_device_name.setText(Build.MODEL);
            cv_device_name = findViewById(R.id.cv_ps_device_name);
            cv_privacy = findViewById(R.id.cv_p_policy_ps);
            cv_privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrivacyPolicyScreen();
                }
            });

            // This looks up the same view as ibBack, so this listener replaces the one set above;
            // both do the same thing.
            ImageView btn_back = findViewById(R.id.img_back);
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            cv_privacy_policy = findViewById(R.id.cv_p_policy_ps);
            cv_share_app = findViewById(R.id.cv_share_app_ps);
            cv_rate_app = findViewById(R.id.cv_rate_app_ps);

            // cv_privacy_policy is the same card as cv_privacy, so this listener replaces the
            // earlier one; both open the consent policy screen.
            cv_privacy_policy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SettingActivity.this, EuConsentPolicy.class);
                    startActivity(intent);
                }
            });


            cv_share_app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share();
                }
            });

            cv_rate_app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new RateDialog(SettingActivity.this, false).show();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void share() {
        final Intent intent = new Intent();
        intent.setType("text/plain");
        intent.setAction(Intent.ACTION_SEND);
        // Shares the store details address for this app's own package id, so the shared link
        // follows the installed package name.
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * Opens the store app's details page through a market URI; if no app can handle it, a long
     * toast is shown instead.
     */
    private void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(this, "unable to find market app", Toast.LENGTH_LONG).show();
        }
    }


    private void PrivacyPolicyScreen() {
        Intent intent = new Intent(this, EuConsentPolicy.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the share chooser or the policy screen.
        AdsCall.goFullscreen(this);
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    private void exitActivity() {
        AdsCall.exitActivity(this);
    }

}
