/*
 * Runs the home screen. When a network is available it loads ads chosen by PS_Helper.adType, fills
 * the banner container, prepares the exit dialog and starts an immediate in-app update check. It
 * then wires two horizontal carousels to one shared AdapterHome, fed from HomeViewModel's static
 * wallpaper list. A Timer posts a step to both carousels through the main-thread Handler every
 * four seconds until onDestroy cancels it. Tapping a wallpaper opens PsLiveWallpaperActivity with
 * its name, and the back key either shows the exit dialog or finishes.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.ads.NativeAdLayout;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.AllWallpaperActivity;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.home.HomeViewModel;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.main.BaseActivity;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.main.PsLiveWallpaperActivity;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsAdmobHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsCall;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsFbHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AppOpenManager;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.App_updaters.Constants;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.App_updaters.InAppUpdateManager;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.App_updaters.InAppUpdateStatus;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAdsShow;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.adapter.AdapterHome;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding.ActivityMainBinding;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.utils.CenterZoomLinearLayoutManager;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.utils.Common;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {

    /**
     * checkUpdate passes this request code to the update manager, and onActivityResult matches
     * results against it, so the two uses must stay equal.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 10001;
    /**
     * onCreate assigns the current instance here, for code outside this class to reach.
     */
    public static Activity activity;
    InAppUpdateManager inAppUpdateManager;
    /**
     * The dialog stays null when the device was offline during onCreate; exitActivity uses that
     * null to decide whether to finish directly.
     */
    Dialog dialog;
    TextView okay_text, cancel_text;
    /**
     * There is one manager per RecyclerView, and the auto-scroll task reads and moves both.
     */
    public CenterZoomLinearLayoutManager layoutManager1, layoutManager2;
    private AdapterHome adapterHome;
    /**
     * Null means no timer is running; stopAutoScroll resets it to null after cancelling.
     */
    private Timer autoScrollTimer;
    /**
     * The no-argument Handler binds to the thread that builds the activity, the main thread, so
     * posted scroll steps run where RecyclerView layout managers may be touched.
     */
    public final Handler autoScrollHandler = new Handler();
    private HomeViewModel homeViewModel;
    private ActivityMainBinding binding;

    /**
     * This returns false when there is no active network, and also when the lookup throws for any
     * reason.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each adType picks one banner style for linearAdsNative: a collapsible AdMob banner for
     * "admob", a Facebook banner for "fb", a plain AdMob banner for "adx", and a custom banner for
     * "cust" or "cLink". Any other value leaves the container untouched.
     */
    private void AdMobConsent() {
        LinearLayout adsContainer = findViewById(R.id.linearAdsNative);
        if (PS_Helper.adType.equals("admob")) {
            AdsAdmobHelper.addCollapsibleBannerAds(adsContainer, MainActivity.this);
        } else if (PS_Helper.adType.equals("fb")) {
            AdsFbHelper.addFBBannerAds(adsContainer, MainActivity.this);
        } else if (PS_Helper.adType.equals("adx")) {
            AdsAdmobHelper.showAdmobBanner(adsContainer, MainActivity.this);
        } else if (PS_Helper.adType.equals("cust") || PS_Helper.adType.equals("cLink")) {
            CustomAdsShow.showMyCustomBanner(adsContainer, MainActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        // Offline, the ads, the exit dialog and the update check are all skipped, so the dialog
        // stays null.
        if (isOnline()) {
            try {

                // loadAllAds runs first, so for "adx" the native preload has already been
                // requested when exitDialog asks for a preloaded native.
                loadAllAds();
                try {
                    AdMobConsent();

                        exitDialog();

                } catch (Exception e) {
                    // A failure in the banner or dialog setup is wrapped here, then caught by the
                    // outer handler and printed. That also skips checkUpdate for this launch.
                    throw new RuntimeException(e);
                }
                checkUpdate();

            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }

        layoutManager1 = new CenterZoomLinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager2 = new CenterZoomLinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

        // setData fills the model, but the list read below is the static
        // HomeViewModel.listDataWallpaper, not an instance field.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        homeViewModel.setData();

        // On each tap the success counter goes up by one, then PsLiveWallpaperActivity opens with
        // the "nameWallpaper" extra, routed through AdsCall.nxtScreen.
        adapterHome = new AdapterHome(this, (nameWallpaper, position) -> {
            Common.INSTANCE.setCountSaveSuccess(Common.INSTANCE.getCountSaveSuccess() + 1);
            Intent intent = new Intent(MainActivity.this, PsLiveWallpaperActivity.class);
            intent.putExtra("nameWallpaper", nameWallpaper);
            AdsCall.nxtScreen(intent, MainActivity.this);
        });

        // Both RecyclerViews share one adapter instance, so they show the same items and a single
        // setData refreshes both.
        binding.rcvTheme.setLayoutManager(layoutManager1);
        binding.rcvTheme.setAdapter(adapterHome);
        binding.rcvTrending.setLayoutManager(layoutManager2);
        binding.rcvTrending.setAdapter(adapterHome);
        binding.rcvTheme.scrollToPosition(adapterHome.getItemCount() - 1);

        // Data is set only when the static list exists; otherwise the adapter keeps whatever items
        // it was built with.
        if (homeViewModel != null && HomeViewModel.listDataWallpaper != null && adapterHome != null) {
            adapterHome.setData(HomeViewModel.listDataWallpaper);
        }

        // These calls set the starting positions, item 1 for the theme list and item 15 for
        // trending, both with offset 0. The theme list's position replaces the one requested
        // above.
        layoutManager1.scrollToPositionWithOffset(1, 0);

        layoutManager2.scrollToPositionWithOffset(15, 0);
        // Auto-scroll starts only after both initial positions are set, so its first step moves
        // from them.
        startAutoScroll();

        // The language button opens SettingActivity directly, while the "see all" buttons go
        // through AdsCall.nxtScreen.
        binding.btnLanguage.setOnClickListener(v -> {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        });
        binding.seeall.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, AllWallpaperActivity.class);
            AdsCall.nxtScreen(intent, MainActivity.this);
        });
        // Both "see all" buttons open the same AllWallpaperActivity.
        binding.seealltrending.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, AllWallpaperActivity.class);
            AdsCall.nxtScreen(intent, MainActivity.this);
        });
    }

    /**
     * The first step runs 3000 ms after the call, then every 4000 ms. The TimerTask runs on the
     * Timer's own thread and only posts, so every scroll happens on the Handler's thread.
     */
    private void startAutoScroll() {
        if (layoutManager1 == null) {
            layoutManager1 = new CenterZoomLinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        }
        if (layoutManager2 == null) {
            layoutManager2 = new CenterZoomLinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        }

        autoScrollTimer = new Timer();
        autoScrollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                autoScrollHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        int visibleItemCount = layoutManager1.getChildCount();
                        int totalItemCount = layoutManager1.getItemCount();
                        int firstVisibleItemPosition = layoutManager1.findFirstVisibleItemPosition();

                        // When the last item is not yet visible, the list advances by one;
                        // otherwise it wraps to 0. For example, with 10 items, 3 visible and the
                        // first at 4: 3+4=7<10, so it scrolls to 5. With the first at 7: 10 is not
                        // below 10, so it goes back to 0. An empty list gives a first position of
                        // -1, so both branches land on 0.
                        if (visibleItemCount + firstVisibleItemPosition < totalItemCount) {
                            layoutManager1.scrollToPositionWithOffset(firstVisibleItemPosition + 1, 0);
                        } else {
                            layoutManager1.scrollToPositionWithOffset(0, 0);
                        }
                        // The trending list follows the same advance-or-wrap rule, computed from
                        // its own manager.
                        int visibleItemCount2 = layoutManager2.getChildCount();
                        int totalItemCount2 = layoutManager2.getItemCount();
                        int firstVisibleItemPosition2 = layoutManager2.findFirstVisibleItemPosition();

                        if (visibleItemCount2 + firstVisibleItemPosition2 < totalItemCount2) {
                            layoutManager2.scrollToPositionWithOffset(firstVisibleItemPosition2 + 1, 0);
                        } else {
                            layoutManager2.scrollToPositionWithOffset(0, 0);
                        }
                    }
                });
            }
        }, 3000, 4000); // Adjust delay and period as needed
    }

    /**
     * cancel stops future runs and purge drops the cancelled task from the queue. Nulling the
     * field makes a second call a no-op.
     */
    private void stopAutoScroll() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer.purge();
            autoScrollTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here ends the periodic posts once the activity is destroyed.
        stopAutoScroll();
    }

    /**
     * "admob" creates an AppOpenManager on PS_Helper.mInstance and calls AdmobFullAds. "adx" first
     * preloads a native and a native banner, then does the same. "fb" loads only its full-screen
     * ads. Other values load nothing.
     */
    private void loadAllAds() {
        switch (PS_Helper.adType) {
            case "admob":
                new AppOpenManager(PS_Helper.mInstance);
                AdsAdmobHelper.AdmobFullAds(this);
                break;
            case "adx":
                AdsAdmobHelper.preloadAdmobNative(this);
                AdsAdmobHelper.preloadAdmobNativeBanner(this);
                new AppOpenManager(PS_Helper.mInstance);
                AdsAdmobHelper.AdmobFullAds(this);
                break;
            case "fb":
                AdsFbHelper.loadFBFullAds(this);
                break;
        }
    }

    private void checkUpdate() {
        // The update manager resumes interrupted updates, uses IMMEDIATE mode and shows the given
        // snack bar text and action.
        inAppUpdateManager = InAppUpdateManager.Builder(this, REQ_CODE_VERSION_UPDATE)
                .resumeUpdates(true)
                .mode(Constants.UpdateMode.IMMEDIATE)
                .snackBarMessage("A new version of App is available.\nPlease update to latest version")
                .snackBarAction("RESTART")
                .handler(new InAppUpdateManager.InAppUpdateHandler() {
                    @Override
                    public void onInAppUpdateError(int code, Throwable error) {
                    }

                    @Override
                    public void onInAppUpdateStatus(InAppUpdateStatus status) {
                        // The only status that gives feedback is a finished download, shown as a
                        // short toast.
                        if (status.isDownloaded())
                            Toast.makeText(MainActivity.this, "Update Complete", Toast.LENGTH_SHORT).show();
                    }
                });
        inAppUpdateManager.checkForAppUpdate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled result for the update request code is handled here; every such cancel
        // starts another check before logging. All results still reach super.
        if (requestCode == REQ_CODE_VERSION_UPDATE && resultCode == RESULT_CANCELED) {
            // If the update is canceled, request to start the update again.
            inAppUpdateManager.checkForAppUpdate();

            Log.d("update", "Update flow failed! Result code: " + resultCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void exitDialog() {
        // The dialog is built here but not shown; exitActivity shows it on back press.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog_exit);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        RelativeLayout rate = dialog.findViewById(R.id.rl_rate);
        okay_text = dialog.findViewById(R.id.okay_text);
        cancel_text = dialog.findViewById(R.id.cancel_text);
        LinearLayout linearLayout = dialog.findViewById(R.id.linearAdsNative);

        // Online status is checked again when building the dialog. Offline, the dialog has no ad
        // but the buttons still work.
        if (isOnline()) {
            if (PS_Helper.adType.equals("admob")) {
                AdsAdmobHelper.addAdmobNative(linearLayout, this);
            } else if (PS_Helper.adType.equals("fb")) {
                // For "fb" the shared container is hidden and the native banner goes into the
                // dedicated NativeAdLayout.
                NativeAdLayout fbNative = dialog.findViewById(R.id.fb_native_ad_container);
                linearLayout.setVisibility(View.GONE);
                AdsFbHelper.showNativeBanner(fbNative, this);
            } else if (PS_Helper.adType.equals("adx")) {
                AdsAdmobHelper.showAdmobNativePreLoad(linearLayout, this);
            } else if (PS_Helper.adType.equals("cust") || PS_Helper.adType.equals("cLink")) {
                CustomAdsShow.showMyCustomNative(linearLayout, this);
            }
        }

        // Cancel only dismisses and keeps the activity. Okay dismisses and then finishes it.
        cancel_text.setOnClickListener(v -> dialog.dismiss());
        okay_text.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        // Rate opens the store page first and then dismisses the dialog, whether or not the store
        // opened.
        rate.setOnClickListener(v -> {
            launchMarket();
            dialog.dismiss();
        });
    }

    private void launchMarket() {
        // The store URI is built from this app's own package name.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fullscreen is re-applied on every resume, including after returning from another screen.
        AdsCall.goFullscreen(this);
    }
    private void exitActivity() {
        // The exit dialog is only built when online
        if (dialog != null) {
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key always goes through exitActivity instead of the default finish.
        exitActivity();
    }
}
