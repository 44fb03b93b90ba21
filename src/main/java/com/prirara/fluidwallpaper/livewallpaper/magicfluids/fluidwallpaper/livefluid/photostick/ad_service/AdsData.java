/*
 * Holds the remote ad configuration, built by Gson from the JSON keys named in the @SerializedName
 * annotations; APIInterfaceNew returns it as the body of its one call. It carries text unit ids
 * for several ad networks, the chosen network, on/off flags, counts and a list of custom ads. The
 * annotation, not the field name, decides the JSON key, so renaming a field is invisible to
 * parsing, while editing an annotation changes which key fills it. A key absent from the JSON
 * leaves its field at the Java default: false, 0 or null. The getters and setters read and write
 * the fields with no checks or conversion.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets an instance go through Java serialization. Serializing a non-empty
 * advertise_List then also needs CustomAdModel to be Serializable. With no serialVersionUID
 * declared, adding or removing fields changes the computed stream version.
 */
public class AdsData implements Serializable {

    @SerializedName("isMusic")
    private boolean isMusic;

    @SerializedName("isInsta")
    private boolean isInsta;

    /**
     * The JSON key starts lower-case while the field starts upper-case, and only the annotation
     * ties them; a missing key yields 0.
     */
    @SerializedName("adNativeCount")
    private int AdNativeCount;

    @SerializedName("loadMore")
    private boolean LoadMore;

    @SerializedName("isNewApp")
    private boolean isNewApp;

    /**
     * These string fields are filled from the keys of the same names and are not validated here,
     * so a missing key reaches callers as null.
     */
    @SerializedName("fbInter")
    private String fbInter;
    @SerializedName("fbNativeBnnr")
    private String fbNativeBnnr;

    @SerializedName("fbNative")
    private String fbNative;

    @SerializedName("fbBannr")
    private String fbBannr;

    @SerializedName("app_pkg")
    private String app_pkg;

    /**
     * The JSON key "adMobTime" fills the differently named AdmobAdInterval, which is read through
     * getAdmobAdInterval; an absent key leaves 0.
     */
    @SerializedName("adMobTime")
    private int AdmobAdInterval;
    /**
     * Gson builds each entry as a CustomAdModel. A missing key leaves the list null rather than
     * empty, so callers need a null check before iterating.
     */
    @SerializedName("Advertise_List")
    private List<CustomAdModel> advertise_List;
    /**
     * adStatus and isForce are Strings, unlike the boolean flags around them, so their JSON values
     * are kept and compared as text.
     */
    @SerializedName("adStatus")
    private String adStatus;
    @SerializedName("AdmobInterSplash")
    private String AdmobInterSplash;
    @SerializedName("isConsent")
    private boolean isConsent;

    @SerializedName("admob_pub_id")
    private String admob_pub_id;

    @SerializedName("admob_app_id")
    private String admob_app_id;

    /**
     * Holds the network name as text. AdsCall branches on the separate global PS_Helper.adType
     * using the values "admob", "adx", "cust", "fb" and "cLink".
     */
    @SerializedName("adType")
    private String adType;

    @SerializedName("error")
    private boolean error;
    @SerializedName("AdmobBannr")
    private String AdmobBannr;
    @SerializedName("isForce")
    private String isForce;
    @SerializedName("AdmobInter")
    private String AdmobInter;
    @SerializedName("ApplovinNative")
    private String ApplovinNative;
    @SerializedName("ApplovinInter")
    private String ApplovinInter;

    @SerializedName("ApplovinBannr")
    private String ApplovinBannr;

    @SerializedName("ApplovinOpenAds")
    private String ApplovinOpenAds;
    @SerializedName("AdmobNative")
    private String AdmobNative;

    @SerializedName("AdmobOpenAds")
    private String AdmobOpenAds;


    /**
     * Gson fills the private fields directly by reflection and does not call these accessors, so
     * logic added to a setter is not applied during parsing.
     */
    public boolean isConsent() {
        return isConsent;
    }

    public void setConsent(boolean consent) {
        isConsent = consent;
    }

    public boolean isInsta() {
        return isInsta;
    }

    public void setInsta(boolean insta) {
        isInsta = insta;
    }

    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public String getApplovinBannr() {
        return ApplovinBannr;
    }

    public void setApplovinBannr(String ApplovinBannr) {
        this.ApplovinBannr = ApplovinBannr;
    }

    public String getApplovinInter() {
        return ApplovinInter;
    }

    public void setApplovinInter(String ApplovinInter) {
        this.ApplovinInter = ApplovinInter;
    }

    public String getApplovinNative() {
        return ApplovinNative;
    }

    public void setApplovinNative(String ApplovinNative) {
        this.ApplovinNative = ApplovinNative;
    }

    public String getApplovinOpenAds() {
        return ApplovinOpenAds;
    }

    public void setApplovinOpenAds(String ApplovinOpenAds) {
        this.ApplovinOpenAds = ApplovinOpenAds;
    }

    public int getAdNativeCount() {
        return AdNativeCount;
    }

    public void setAdNativeCount(int AdNativeCount) {
        this.AdNativeCount = AdNativeCount;
    }

    public boolean isLoadMore() {
        return LoadMore;
    }

    public void setLoadMore(boolean LoadMore) {
        this.LoadMore = LoadMore;
    }

    public boolean isNewApp() {
        return isNewApp;
    }

    public void setNewApp(boolean newApp) {
        isNewApp = newApp;
    }

    public String getApp_pkg() {
        return app_pkg;
    }

    public void setApp_pkg(String app_pkg) {
        this.app_pkg = app_pkg;
    }

    public String getFbBannr() {
        return fbBannr;
    }

    public void setFbBannr(String fbBannr) {
        this.fbBannr = fbBannr;
    }

    public String getFbInter() {
        return fbInter;
    }

    public void setFbInter(String fbInter) {
        this.fbInter = fbInter;
    }

    public String getFbNative() {
        return fbNative;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public String getFbNativeBnnr() {
        return fbNativeBnnr;
    }

    public void setFbNativeBnnr(String fbNativeBnnr) {
        this.fbNativeBnnr = fbNativeBnnr;
    }

    public String getAdmobBannr() {
        return AdmobBannr;
    }

    public void setAdmobBannr(String AdmobBannr) {
        this.AdmobBannr = AdmobBannr;
    }

    public String getAdmobInter() {
        return AdmobInter;
    }

    public void setAdmobInter(String AdmobInter) {
        this.AdmobInter = AdmobInter;
    }

    public String getAdmobNative() {
        return AdmobNative;
    }

    public void setAdmobNative(String AdmobNative) {
        this.AdmobNative = AdmobNative;
    }

    public String getAdmobOpenAds() {
        return AdmobOpenAds;
    }

    public void setAdmobOpenAds(String AdmobOpenAds) {
        this.AdmobOpenAds = AdmobOpenAds;
    }

    public String getAdmob_pub_id() {
        return admob_pub_id;
    }

    public void setAdmob_pub_id(String admob_pub_id) {
        this.admob_pub_id = admob_pub_id;
    }

    public String getAdmob_app_id() {
        return admob_app_id;
    }

    public void setAdmob_app_id(String admob_app_id) {
        this.admob_app_id = admob_app_id;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdmobInterSplash() {
        return AdmobInterSplash;
    }

    public void setAdmobInterSplash(String AdmobInterSplash) {
        this.AdmobInterSplash = AdmobInterSplash;
    }

    public String getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(String adStatus) {
        this.adStatus = adStatus;
    }

    public int getAdmobAdInterval() {
        return AdmobAdInterval;
    }

    public void setAdmobAdInterval(int AdmobAdInterval) {
        this.AdmobAdInterval = AdmobAdInterval;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * object's data.
     */
    public List<CustomAdModel> getAdvertise_List() {
        return advertise_List;
    }

    public void setAdvertise_List(List<CustomAdModel> advertise_List) {
        this.advertise_List = advertise_List;
    }

    public boolean isMusic() {
        return isMusic;
    }

    public void setMusic(boolean music) {
        isMusic = music;
    }
}
