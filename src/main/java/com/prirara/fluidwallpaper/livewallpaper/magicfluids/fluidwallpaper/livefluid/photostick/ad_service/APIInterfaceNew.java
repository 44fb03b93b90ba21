/*
 * Declares a Retrofit GET for one fixed JSON file, resolved against the client's base URL,
 * returned as an AdsData.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterfaceNew {

    @GET("photostick_ma_gic_flu_id_li_ve_wa_ll_pa_per_ad_unit.json")
    Call<AdsData> getAdTemplates();
}
