/*
 * Inflates activity_all_wallpaper and looks up six child views, including a RecyclerView and a
 * header with a back icon, holding them in final fields. Construction goes only through bind,
 * which both inflate overloads call after inflating. bind stops at the first id it cannot find and
 * throws a NullPointerException that names it, so every field of a returned instance is non-null.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public final class ActivityAllWallpaperBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final NativeAdLayout fbNativeAdContainer;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final LinearLayout linearAdsNative;
    @NonNull
    public final RecyclerView rcvWallpaper;

    private ActivityAllWallpaperBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adLayout, @NonNull NativeAdLayout fbNativeAdContainer,
            @NonNull RelativeLayout header, @NonNull ImageView icBack,
            @NonNull LinearLayout linearAdsNative, @NonNull RecyclerView rcvWallpaper) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.fbNativeAdContainer = fbNativeAdContainer;
        this.header = header;
        this.icBack = icBack;
        this.linearAdsNative = linearAdsNative;
        this.rcvWallpaper = rcvWallpaper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached inflation: a null parent and attachToParent set to false.
     */
    @NonNull
    public static ActivityAllWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null.
     */
    @NonNull
    public static ActivityAllWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params. attachToRoot stays false, so the returned
        // view is the layout's own root and not parent.
        View root = inflater.inflate(R.layout.activity_all_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllWallpaperBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress, so a break leaves it holding the id of the missing view.
        int id;
        missingId: {
            id = R.id.ad_layout;
            // Each lookup returns null for an absent id, and that null breaks out to the throw.
            // The order of the checks decides which id is reported when several are absent:
            // ad_layout is checked first and rcvWallpaper last.
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.fb_native_ad_container;
            NativeAdLayout fbNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (fbNativeAdContainer == null) {
                break missingId;
            }
            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.icBack;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }
            id = R.id.linearAdsNative;
            LinearLayout linearAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (linearAdsNative == null) {
                break missingId;
            }
            id = R.id.rcvWallpaper;
            RecyclerView rcvWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (rcvWallpaper == null) {
                break missingId;
            }

            // Reached only with all six views found. A root that is not a RelativeLayout throws a
            // ClassCastException here.
            return new ActivityAllWallpaperBinding((RelativeLayout) rootView, adLayout,
                    fbNativeAdContainer, header, icBack, linearAdsNative, rcvWallpaper);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
