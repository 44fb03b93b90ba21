package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.home.HomeModel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

/**
 * RxJava consumer that passes each emitted Unit to the adapter along with the HomeModel bound at
 * construction.
 */
public final class WallpaperAdapterConsumerCall implements Consumer {

        public final WallpaperAdapter walladp1;

        public final HomeModel homemod1;

        public WallpaperAdapterConsumerCall(WallpaperAdapter walladp1,HomeModel homemod1) {

            this.walladp1 = walladp1;
            this.homemod1 = homemod1;
        }

        @Override
        public void accept(Object value) throws Throwable {

            // A value that is not a Unit fails this cast with ClassCastException.
            this.walladp1.WallpaperAdapterConsumerCall1(this.homemod1, (Unit)value);
        }
    }
