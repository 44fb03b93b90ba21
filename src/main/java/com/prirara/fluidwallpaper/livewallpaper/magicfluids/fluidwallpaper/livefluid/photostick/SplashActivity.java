/*
 * Runs the launch sequence: it schedules a daily broadcast to AlarmReceiver at a random time,
 * then, if online, waits three seconds and fetches the ad configuration with Retrofit. The
 * response fills the shared PS_Helper statics and stores the app-open id in preferences, and
 * adType then picks a path; apart from "fb" and "cust", the paths go through the consent flow
 * (requestConsentInfoUpdate, then loadForm) before showAllAds. Ads are shown in turn: an app-open
 * ad if one has loaded, otherwise a splash interstitial, and their dismissal or load failure leads
 * to HomeScreen. When offline, a dialog appears after two seconds, and closing it finishes the
 * activity.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.APIInterfaceNew;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdAPIClient;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsAdmobHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsData;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsFbHelper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AlarmReceiver;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AppOpenManager;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAdModel;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAdsShow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends Activity {

    String TAG = "SplashActivity :";
    /**
     * Holds the newest instance, set in onCreate; being static, it stays set after this activity
     * ends until another instance replaces it.
     */
    public static SplashActivity splashActivity;
    boolean Ad_Show = false;
    AdRequest interstitial_adRequest;
    private InterstitialAd interstitialAd;
    protected static final int BUY_REQUEST_CODE = 10001;
    /**
     * sharedPreferences (through myEdit) and sh open the same file, named after the app, so the
     * open-ad id written through one is read back through the other.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences sh;
    SharedPreferences.Editor myEdit;
    List<CustomAdModel> myAppMarketingList = new ArrayList<>();

    /**
     * Holds a loaded app-open ad until it is shown; null means none is ready, which is all
     * isAdAvailable checks.
     */
    private AppOpenAd appOpenAd = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so the title and fullscreen
        // settings come ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashActivity = this;

        // The upper bounds are exclusive, so the hour is 0 to 22 and the minute and second are 0
        // to 58; milliseconds keep their current value.
        int hour = ThreadLocalRandom.current().nextInt(0, 23);
        int minute = ThreadLocalRandom.current().nextInt(0, 59);
        int second = ThreadLocalRandom.current().nextInt(0, 59);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        // If that time has already passed today, the first trigger moves to tomorrow; for example,
        // launched at 15:00 with 09:12:30 picked, the alarm first fires tomorrow at 09:12:30.
        if (calendar.getTime().compareTo(new Date()) < 0)
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
        // Request code 0 and the same intent give the same PendingIntent on every launch, so
        // FLAG_UPDATE_CURRENT reuses it and setRepeating replaces the earlier alarm instead of
        // adding another; each launch therefore moves the daily time.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            // RTC_WAKEUP fires at wall-clock time and wakes the device, then repeats about once a
            // day.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }

        sharedPreferences = getApplicationContext().getSharedPreferences(getApplicationContext().getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        sh = getApplicationContext().getSharedPreferences(getApplicationContext().getString(R.string.app_name), Context.MODE_PRIVATE);

        setView();
    }


    /**
     * Walks the running services and returns true only for one whose class name matches and that
     * runs in the foreground; on recent platform versions getRunningServices may list only the
     * caller's own services.
     */
    public boolean isServiceRunningInForeground(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName()) &&
                    service.foreground) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null active network makes the call throw, which is caught and reported as offline.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception ignored) {
            return false;
        }
    }


    private void setView() {
        // Sets the shared app name before any config or ad code runs.
        PS_Helper.appName = getApplicationContext().getString(R.string.app_name);

        if (isOnline()) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After the three second wait, the fetch runs only if the activity is not
                    // finishing, for example after back was pressed during the wait.
                    if (!isFinishing())
                        FetchAdConfig();
                }
            }, 3000);
        } else {
            // Offline launches never fetch the config; the dialog is the only way forward, and it
            // closes the activity.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ErrorDialog();
                }
            }, 2000);
        }
    }

    /**
     * The dialog can't be cancelled, so back or an outside tap can't dismiss it; only OK, which
     * finishes the splash.
     */
    private void ErrorDialog() {
        new AlertDialog.Builder(SplashActivity.this)
                .setTitle("No Internet Connection!!")
                .setMessage("you can`t use this app without internet \nplease turn On Mobile Data or Wifi.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // The dialog is automatically
                    // dismissed when a dialog button is clicked.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    private void FetchAdConfig() {
        // Retrofit runs the request off the main thread and delivers onResponse or onFailure on
        // the main thread, so the view, handler and ad calls below run there.
        APIInterfaceNew apiService = AdAPIClient.getClient().create(APIInterfaceNew.class);
        Call<AdsData> call = apiService.getAdTemplates();
        call.enqueue(new Callback<AdsData>() {
            @Override
            public void onResponse(@NonNull Call<AdsData> call, @NonNull Response<AdsData> response) {
                AdsData jsonResponse = response.body();

                // A null body (an error status or an empty answer) goes on to consent, as a failed
                // request does.
                if (jsonResponse != null) {

                    // Copies each id and setting into the PS_Helper statics that the ad helpers
                    // and other screens read later.
                    PS_Helper.ADS_ADMOB_APP_ID = jsonResponse.getAdmob_app_id();
                    PS_Helper.ADS_ADMOB_BANNER_ID = jsonResponse.getAdmobBannr();
                    PS_Helper.ADS_ADMOB_FULLSCREEN_ID = jsonResponse.getAdmobInter();
                    PS_Helper.ADS_ADMOB_FULLSCREEN_SPLASH_ID = jsonResponse.getAdmobInterSplash();
                    PS_Helper.ADS_ADMOB_NATIVE_ID = jsonResponse.getAdmobNative();

                    // The open-ad id is also persisted; fetchAd reads it back and falls back to
                    // PS_Helper.ADS_ADMOB_OPEN_ID only when the key is absent.
                    myEdit.putString("app_open", jsonResponse.getAdmobOpenAds()).apply();


                    PS_Helper.ADS_ADMOB_OPEN_ID = jsonResponse.getAdmobOpenAds();
                    PS_Helper.adType = jsonResponse.getAdType();
                    PS_Helper.ad_Status = jsonResponse.getAdStatus();
                    PS_Helper.ADS_ADMOB_TIME_INTERVAL = jsonResponse.getAdmobAdInterval();

                    PS_Helper.new_app_pkg = jsonResponse.getApp_pkg();
                    PS_Helper.new_app = jsonResponse.isNewApp();

                    PS_Helper.ADS_FACEBOOK_BANNER_ID = jsonResponse.getFbBannr();
                    PS_Helper.ADS_FACEBOOK_FULLSCREEN_ID = jsonResponse.getFbInter();
                    PS_Helper.ADS_FACEBOOK_NATIVE_ID = jsonResponse.getFbNative();
                    PS_Helper.ADS_FACEBOOK_NATIVE_BANNER_ID = jsonResponse.getFbNativeBnnr();
                    PS_Helper.admob_native_ad_count = jsonResponse.getAdNativeCount();
                    PS_Helper.load_more = jsonResponse.isLoadMore();

                    myAppMarketingList = jsonResponse.getAdvertise_List();


                    // Clearing first makes the list hold only this response's entries, even if the
                    // splash runs again in the same process.
                    PS_Helper.adFormatWiseAd.clear();
                    PS_Helper.adFormatWiseAd.addAll(myAppMarketingList);


                    // "fb" loads a Facebook interstitial, then tries the app-open path after 3
                    // seconds. "cust" shows the custom app-open ad and goes home from its
                    // callback. Every other type goes through consent first.
                    if (PS_Helper.adType.equals("fb")) {
                        // Neither the consent flow nor fetchAd runs on this path, so unless an
                        // app-open ad is already held, showAdIfAvailable falls through to the
                        // splash interstitial.
                        AdsFbHelper.loadFBFullAds(SplashActivity.this);

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showAdIfAvailable();
                            }
                        }, 3000);
                    } else if (PS_Helper.adType.equals("cust")) {

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Here navigation waits for the custom ad's callback, and the
                                // consent flow is skipped.
                                CustomAdsShow.showCustomAppOpenAd(SplashActivity.this, new CustomAdsShow.MyCallback() {
                                    @Override
                                    public void callbackCall() {
                                        HomeScreen();
                                    }
                                });

                            }
                        }, 3000);
                    } else {
                        getConsentStatus();
                    }
                } else {
                    getConsentStatus();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdsData> call, @NonNull Throwable t) {
                Log.e("Server Error", String.valueOf(t.getMessage()));
                // A network or parsing failure still goes through consent and ads, using whatever
                // PS_Helper values were set before.
                getConsentStatus();
            }
        });
    }


    /**
     * Shows the held app-open ad, or falls back to the splash interstitial when none has loaded;
     * the app-open callbacks move on to HomeScreen both on dismissal and on a show failure.
     */
    public void showAdIfAvailable() {

        if (isAdAvailable()) {
            Log.d("LOG_TAG", "Will show ad.");

            final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.

                    appOpenAd = null;
                    // A replacement is requested before leaving; the load callback stores it in
                    // appOpenAd even though this activity is moving on.
                    fetchAd();
                    HomeScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("App Open Fail Splash", adError.getMessage());
                    HomeScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {

                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(SplashActivity.this);
        } else {
            Log.d("LOG_TAG", "Can not show ad.");
            // This branch is also taken when the three second wait in showAllAds ends before the
            // app-open load finishes; an app-open ad that loads late is only stored, not shown
            // here.
            showAdmobFullAd();
        }
    }

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            // An ad that is still held is kept, and no second request is made for it.
            Log.d("LOG_TAG", String.valueOf(appOpenAd != null));

            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = ad;
                        Log.d("LOG_TAG", String.valueOf(appOpenAd != null));
                        super.onAdLoaded(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.


                        super.onAdFailedToLoad(loadAdError);
                        Log.d("LOG_TAG_FAIL", loadAdError.getMessage());
                    }
                };

        AdRequest request = new AdRequest.Builder().build();
        // Loads in portrait orientation with the id from preferences; the result arrives later
        // through loadCallback, so appOpenAd stays null until then.
        AppOpenAd.load(SplashActivity.this, sh.getString("app_open", PS_Helper.ADS_ADMOB_OPEN_ID), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        Log.d("LOG_TAG", String.valueOf(appOpenAd != null));
        return appOpenAd != null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void HomeScreen() {
        // With new_app set, the update screen opens in a new task and the splash is not finished;
        // otherwise the permission screen opens and the splash finishes.
        if (PS_Helper.new_app) {
            Intent intent = new Intent(this, UpdateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            startActivity(new Intent(SplashActivity.this, Ps_PermissionActivity.class));
            finish();
        }
    }


    private ConsentInformation consentInformation;
    String ConsentTag = "Status :";

    /**
     * Both success without a form and an update failure continue to showAllAds. Only an available
     * form goes through loadForm.
     */
    private void getConsentStatus() {
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        /**
         * For testing purposes, you can force a DebugGeography of EEA or NOT_EEA.
         */
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .setForceTesting(true)
                .build();

        // The app id comes from the fetched config, so when the config request failed this is
        // whatever PS_Helper held before.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setAdMobAppId(PS_Helper.ADS_ADMOB_APP_ID)  //add dynamic id
                .build();

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.
                        if (consentInformation.isConsentFormAvailable()) {
                            Log.e(ConsentTag, "Avil");
                            loadForm();
                        } else {
                            showAllAds();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Handle the error.
                        showAllAds();
                        Log.e(ConsentTag, formError.getMessage());
                    }
                });
    }

    private ConsentForm loadedConsentForm;

    /**
     * The form is shown only while the status is REQUIRED. Dismissing it without reaching OBTAINED
     * loads it again; a load failure goes on to the ads, as a failed consent update does.
     */
    public void loadForm() {
        // Loads a consent form. Must be called on the main thread.
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // The loaded form is kept in a field, but the dismissal path below loads a
                        // fresh one instead of reusing it.
                        loadedConsentForm = consentForm;

                        // Any status other than REQUIRED, such as OBTAINED or NOT_REQUIRED, skips
                        // the form and goes straight on to the ads.
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(SplashActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    // Handle dismissal by reloading form.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        // app can start requesting ads.
                                        showAllAds();
                                    } else {
                                        loadForm();
                                    }
                                }
                            });
                            return;
                        }
                        showAllAds();

                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle the error.
                        showAllAds();
                    }
                }
        );
    }

    private void showAllAds() {

        // AppOpenManager is created with PS_Helper.mInstance only for what its constructor does;
        // no reference is kept here.
        new AppOpenManager(PS_Helper.mInstance);
        // Starts the app-open load and calls AdsAdmobHelper.AdmobFullAds, then waits three seconds
        // before showAdIfAvailable picks what to show; the app-open ad counts only if it loaded
        // within that time.
        fetchAd();
        AdsAdmobHelper.AdmobFullAds(this);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showAdIfAvailable();
            }
        }, 3000);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the task also moves to the background and the splash
        // finishes, so the delayed config fetch, which checks isFinishing, is skipped.
        super.onBackPressed();
        ExitApp();
    }

    private void ExitApp() {
        moveTaskToBack(true);
        finish();
    }

    /**
     * Shared by splash interstitials; dismissal is what moves on to HomeScreen.
     */
    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Code to be executed when the ad is dismissed.
            Log.d("TAG1", "The ad was dismissed.");
            HomeScreen();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Code to be executed when the ad is shown.
            Log.d("TAG12", "The ad was shown.");
        }
    };

    private void showAdmobFullAd() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        interstitial_adRequest = new AdRequest.Builder()
                .build();

        // Requests the splash interstitial and shows it as soon as it loads, so when it appears
        // depends on load time; a load failure goes straight to HomeScreen.
        InterstitialAd.load(this, PS_Helper.ADS_ADMOB_FULLSCREEN_SPLASH_ID, interstitial_adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        SplashActivity.this.interstitialAd = interstitialAd;
                        if (SplashActivity.this.interstitialAd != null) {
                            interstitialAd.show(SplashActivity.this);

                        }
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        interstitialAd = null;
                        HomeScreen();
                    }
                });

    }

}
