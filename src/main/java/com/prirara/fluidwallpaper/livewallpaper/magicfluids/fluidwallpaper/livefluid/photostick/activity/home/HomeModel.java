/*
 * Holds one wallpaper entry as a title and an ads string, both changeable through setters;
 * HomeViewModel fills the ads string with "yes" or "no".
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.home;

public class HomeModel {
    String title;
    String ads;

    public HomeModel(String title, String ads) {
        this.title = title;
        this.ads=ads;
    }

    //Getters:
    public String getTitle() {
        return title;
    }
    public String getAds() {
        return ads;
    }

    //Setters:
    public void setTitle(String title) {
        this.title = title;
    }
    public void setAds(String ads) {
        this.ads = ads;
    }
}
