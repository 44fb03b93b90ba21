package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service;

import android.os.Handler;
import android.os.Looper;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_Helper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the ad config, built against PS_Helper.ad_Url.
 */
public class AdAPIClient {
    private static Retrofit retrofit;
    private static String baseUrl;

    public static Retrofit getClient() {
        // Reused while the URL stays the same, rebuilt once it changes.
        if (retrofit == null || !PS_Helper.ad_Url.equals(baseUrl)) {
            baseUrl = PS_Helper.ad_Url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks are delivered on the main thread.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
