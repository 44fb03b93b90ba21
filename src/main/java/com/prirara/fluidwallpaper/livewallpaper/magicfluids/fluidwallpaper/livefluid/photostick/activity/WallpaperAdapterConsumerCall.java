/*
 * Turns an RxJava Consumer callback into a wallpaper click: it keeps an adapter and one HomeModel,
 * and passes that model to onWallpaperClick on each emission.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.home.HomeModel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class WallpaperAdapterConsumerCall implements Consumer {

        public final WallpaperAdapter wallpaperAdapter;

        public final HomeModel homeModel;

        public WallpaperAdapterConsumerCall(WallpaperAdapter wallpaperAdapter,HomeModel homeModel) {

            this.wallpaperAdapter = wallpaperAdapter;
            this.homeModel = homeModel;
        }

        @Override
        public void accept(Object value) throws Throwable {

            // The cast throws ClassCastException if the source emits anything other than a kotlin
            // Unit.
            this.wallpaperAdapter.onWallpaperClick(this.homeModel, (Unit)value);
        }
    }
