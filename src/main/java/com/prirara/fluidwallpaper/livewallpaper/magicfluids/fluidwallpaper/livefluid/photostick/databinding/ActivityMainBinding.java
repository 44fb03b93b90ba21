/*
 * Inflates activity_main and resolves twelve child views by id into public final fields, including
 * two RecyclerViews, several TextViews and a header. Callers get an instance only from bind,
 * either directly or through one of the inflate overloads, and the private constructor only copies
 * what bind found. bind walks the ids in a fixed sequence inside a labeled block. The first id
 * that is absent ends the walk with a NullPointerException carrying its resource name, so a partly
 * filled binding is never returned. getRoot exposes the bound root, which must be a
 * RelativeLayout.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final TextView allwallpaper;
    @NonNull
    public final ImageView btnLanguage;
    @NonNull
    public final NativeAdLayout fbNativeAdContainer;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final LinearLayout linearAdsNative;
    @NonNull
    public final RelativeLayout mainTitleLayout;
    @NonNull
    public final RecyclerView rcvTheme;
    @NonNull
    public final RecyclerView rcvTrending;
    @NonNull
    public final TextView seeall;
    @NonNull
    public final TextView seealltrending;
    @NonNull
    public final TextView trending;

    /**
     * Every argument has already passed bind's null check, so the constructor copies them as they
     * are. Keeping it private stops callers from skipping that check.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
            @NonNull TextView allwallpaper, @NonNull ImageView btnLanguage,
            @NonNull NativeAdLayout fbNativeAdContainer, @NonNull RelativeLayout header,
            @NonNull LinearLayout linearAdsNative, @NonNull RelativeLayout mainTitleLayout,
            @NonNull RecyclerView rcvTheme, @NonNull RecyclerView rcvTrending,
            @NonNull TextView seeall, @NonNull TextView seealltrending, @NonNull TextView trending) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.allwallpaper = allwallpaper;
        this.btnLanguage = btnLanguage;
        this.fbNativeAdContainer = fbNativeAdContainer;
        this.header = header;
        this.linearAdsNative = linearAdsNative;
        this.mainTitleLayout = mainTitleLayout;
        this.rcvTheme = rcvTheme;
        this.rcvTrending = rcvTrending;
        this.seeall = seeall;
        this.seealltrending = seealltrending;
        this.trending = trending;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attachment.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can give the root layout params that fit it.
        // Attachment stays off here so inflate returns the layout's root rather than parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Done separately, after inflation, so that bind always receives the inflated root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from activity_main, including one that inflate did not produce.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it identifies the view that was not found.
        int id;
        // A break from this block skips the constructor call below and lands on the error path.
        missingId: {
            id = R.id.ad_layout;
            // findChildViewById looks only under rootView and gives null when the id is absent. If
            // a view of another type carries the id, the assignment throws a ClassCastException.
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.allwallpaper;
            TextView allwallpaper = ViewBindings.findChildViewById(rootView, id);
            if (allwallpaper == null) {
                break missingId;
            }
            id = R.id.btnLanguage;
            ImageView btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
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
            id = R.id.linearAdsNative;
            LinearLayout linearAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (linearAdsNative == null) {
                break missingId;
            }
            id = R.id.main_title_layout;
            RelativeLayout mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            id = R.id.rcvTheme;
            RecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
            if (rcvTheme == null) {
                break missingId;
            }
            id = R.id.rcvTrending;
            RecyclerView rcvTrending = ViewBindings.findChildViewById(rootView, id);
            if (rcvTrending == null) {
                break missingId;
            }
            id = R.id.seeall;
            TextView seeall = ViewBindings.findChildViewById(rootView, id);
            if (seeall == null) {
                break missingId;
            }
            id = R.id.seealltrending;
            TextView seealltrending = ViewBindings.findChildViewById(rootView, id);
            if (seealltrending == null) {
                break missingId;
            }
            id = R.id.trending;
            TextView trending = ViewBindings.findChildViewById(rootView, id);
            if (trending == null) {
                break missingId;
            }

            // Reached only after all twelve checks pass. The cast needs the bound view itself to
            // be a RelativeLayout.
            return new ActivityMainBinding((RelativeLayout) rootView, adLayout, allwallpaper,
                    btnLanguage, fbNativeAdContainer, header, linearAdsNative, mainTitleLayout,
                    rcvTheme, rcvTrending, seeall, seealltrending, trending);
        }
        // Resolves the id of the first missing view to its full resource name, for example
        // package:id/rcvTrending.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
