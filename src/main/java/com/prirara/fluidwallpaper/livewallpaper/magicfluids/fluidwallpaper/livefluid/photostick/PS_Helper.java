/*
 * Android Application subclass that keeps process-wide settings in public static fields (ad unit
 * IDs, the chosen ad network, store links, consent texts and preference keys) and runs one-time
 * setup when the process starts. onCreate publishes the instance for getInstance, creates the
 * shared CustomAdModel, initializes FastSave storage, starts Mobile Ads and obtains the consent
 * manager. The permission list is fixed when the class loads, based on the running API level.
 * Other classes read these fields and can reassign the non-final ones, so their values are shared
 * by the whole process.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomAdModel;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.GoogleMobileAdsConsentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PS_Helper extends Application implements LifecycleObserver {

    public static final String TAG = "PS_Helper";

    public static String appName = "Fluid Wallpaper";
    public static List<CustomAdModel> adFormatWiseAd = new ArrayList<>();
    @SuppressLint("StaticFieldLeak")
    public static CustomAdModel customAdModel;

    public static final String EEA_USER_KEY = "EEA_USER";
    public static final String POLICY_DIALOG_SHOW = "POLICY_DIALOG_SHOW";
    public static final String ADS_CONSENT_SET_KEY = "ADS_CONSENT_SET";
    public static final String REMOVE_ADS_KEY = "REMOVE_ADS";
    public static final String SHOW_NON_PERSONALIZE_ADS_KEY = "SHOW_NON_PERSONALIZE_ADS";

    public static String isForceAds = "yes";

    public static String defaultColor = "#2196F3";

    /**
     * Computed once, during class initialization, from getRequiredPermissions(). It has 6 entries
     * on API 33 and above and 4 entries below that. It is not recomputed later.
     */
    public static final String[] REQUIRED_PERMISSIONS = getRequiredPermissions().toArray(new String[0]);

    public static String rate_url = "https://play.google.com/store/apps/details?id=";
    public static String more_url = "https://play.google.com/store/apps/developer?id=SampleStudio";
    public static String custAdUrl = "https://play.google.com/store/apps/developer?id=";
    public static String Consent_Policy_url = "https://privacy.example/privacy-policy.html";

    public static String ADS_ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static String ADS_ADMOB_FULLSCREEN_ID = "YOUR_ADMOB_FULLSCREEN_ID";
    public static String ADS_ADMOB_FULLSCREEN_SPLASH_ID = "YOUR_ADMOB_FULLSCREEN_ID";
    public static String ADS_ADMOB_NATIVE_ID = "YOUR_ADMOB_NATIVE_ID";
    public static String ADS_ADMOB_OPEN_ID = "YOUR_ADMOB_OPEN_ID";//open ads here
    public static String ADS_ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static int ADS_ADMOB_TIME_INTERVAL = 5;

    public static String ADS_FACEBOOK_BANNER_ID = "YOUR_PLACEMENT_ID";
    public static String ADS_FACEBOOK_FULLSCREEN_ID = "YOUR_PLACEMENT_ID";
    public static String ADS_FACEBOOK_NATIVE_ID = "YOUR_PLACEMENT_ID";
    public static String ADS_FACEBOOK_NATIVE_BANNER_ID = "YOUR_PLACEMENT_ID";

    public static String HASH_ID = "YOUR_HASH_ID";
    public static String new_app_pkg = "com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick";
    public static boolean new_app = false;
    public static int admob_native_ad_count = 5;
    public static boolean load_more = true;
    public static String IS_RATE = "IS_RATE";

    /**
     * Ps_PermissionActivity compares this value with case-sensitive equals. It treats "cust" and
     * "cLink" the same way, and shows no ad for any value outside the listed ones.
     */
    public static String adType = "admob"; //"admob" "cust" "fb" "cLink" or "adx";
    public static String ad_Url = "https://ads-config.example/adsJson/";
    public static final String sub_ad_Url = "photostick_ma_gic_flu_id_li_ve_wa_ll_pa_per_ad_unit.json";
    public static String ad_Status = "admob"; //"admob" "cust" "fb" "cLink" or "adx";

    @SuppressLint("StaticFieldLeak")
    public static PS_Helper mInstance;
    public static GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    public static final String ask_continue_data = "Can we continue to use yor data to tailor ads for you?";
    public static final String care_data = "We care about your privacy & data security.We keep this app free by showing ads.";
    /**
     * Built once when the class loads, so it uses appName's starting value, the app_name string.
     * Assigning appName later does not change this text.
     */
    public static final String desc_data = "You can change your choice anytime for " + appName + " in the app settings.Our partners collect data and use a unique identifier on your device to show you ads.";

    /**
     * Returns a new mutable list on each call, so a caller can change its copy without touching
     * REQUIRED_PERMISSIONS. CAMERA and CALL_PHONE come first on every API level.
     */
    public static List<String> getRequiredPermissions() {
        List<String> permissions = new ArrayList<>();
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.CALL_PHONE);

        // From API 33 (TIRAMISU), the broad external-storage permissions give way to
        // per-media-type read permissions. POST_NOTIFICATIONS exists only from that level, which
        // is why it sits in this branch too.
        if (currentApiVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        return permissions;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before the rest of setup, so getInstance() already returns this object while the
        // later calls in this method execute.
        setInstance(this);

        // Replaced with a new, empty model on each process start. Any ad data held from before is
        // lost.
        customAdModel = new CustomAdModel();

        // Must run before any FastSave.getInstance() call, such as the one in
        // Ps_PermissionActivity.moveToNext.
        FastSave.init(getApplicationContext());

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        builder.detectFileUriExposure();

        // Initialization is asynchronous and onCreate does not wait for it. The callback only
        // logs, printing one line per mediation adapter with its description and latency.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("adapter name: %s, Description: %s, Latency: %d", adapterClass,
                            status.getDescription(), status.getLatency()));
                }
            }
        });

        // Obtained once per process and kept in a static field for other screens to use.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this);
    }

    /**
     * Maps the default display's rotation constant to a label. For example, Surface.ROTATION_90
     * (value 1) gives "landscape".
     */
    public static String getRotation(Context context){
        final int rotation = ((WindowManager) context.getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return "portrait";
            case Surface.ROTATION_90:
                return "landscape";
            case Surface.ROTATION_180:
                return "reverse portrait";
            // Catches ROTATION_270 and any value not matched above.
            default:
                return "reverse landscape";
        }
    }

    /**
     * Returns null until PS_Helper.onCreate has run in this process.
     */
    public static PS_Helper getInstance() {
        return mInstance;
    }

    private static void setInstance(PS_Helper instance) {
        mInstance = instance;
    }

}
