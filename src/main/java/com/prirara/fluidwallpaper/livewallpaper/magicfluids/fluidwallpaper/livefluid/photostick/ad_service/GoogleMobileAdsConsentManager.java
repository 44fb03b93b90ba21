/*
 * Lazily creates one shared holder of the UMP ConsentInformation on the first getInstance call;
 * later calls return that same instance and ignore the context they pass.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Process-wide holder of the consent information, created once from the application.
 */
public class GoogleMobileAdsConsentManager {
    /**
     * Lives for the rest of the process, so the consent information comes from the first caller's
     * context.
     */
    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    private GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }
}
