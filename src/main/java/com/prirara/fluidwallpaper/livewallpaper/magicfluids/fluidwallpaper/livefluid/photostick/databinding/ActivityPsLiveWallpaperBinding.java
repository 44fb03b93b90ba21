/*
 * Declares the data-binding form of the activity_ps_live_wallpaper layout: six view references,
 * one of them a MyGLSurfaceView, fixed at construction and shared with the concrete subclass. The
 * static inflate and bind overloads do no lookups themselves. They pass the layout id to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.gl.MyGLSurfaceView;

public abstract class ActivityPsLiveWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final TextView btnApply;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final NativeAdLayout fbNativeAdContainer;
    @NonNull
    public final LinearLayout linearAdsNative;
    @NonNull
    public final MyGLSurfaceView surfaceView;

    /**
     * Forwards the binding component, the root and the count of observed local fields to
     * ViewDataBinding, then keeps the views the subclass has already located. Nothing here checks
     * them for null.
     */
    protected ActivityPsLiveWallpaperBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount,
                                             RelativeLayout adLayout, TextView btnApply,
                                             ImageView btnBack,
                                             NativeAdLayout fbNativeAdContainer,
                                             LinearLayout linearAdsNative,
                                             MyGLSurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.btnApply = btnApply;
        this.btnBack = btnBack;
        this.fbNativeAdContainer = fbNativeAdContainer;
        this.linearAdsNative = linearAdsNative;
        this.surfaceView = surfaceView;
    }

    @NonNull
    public static ActivityPsLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Uses the component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPsLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        // inflateInternal inflates this layout id with the given root and attach flag and builds
        // its binding. The cast assumes the library returns a binding of this layout's class.
        return (ActivityPsLiveWallpaperBinding) inflateInternal(inflater,
                R.layout.activity_ps_live_wallpaper, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPsLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPsLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Same path with no parent and no attachment, so the root view stays detached.
        return (ActivityPsLiveWallpaperBinding) inflateInternal(inflater,
                R.layout.activity_ps_live_wallpaper, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_ps_live_wallpaper, using the default component.
     */
    public static ActivityPsLiveWallpaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPsLiveWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here is what lets the library choose the binding class for this
        // view.
        return (ActivityPsLiveWallpaperBinding) bind(component, view,
                R.layout.activity_ps_live_wallpaper);
    }
}
