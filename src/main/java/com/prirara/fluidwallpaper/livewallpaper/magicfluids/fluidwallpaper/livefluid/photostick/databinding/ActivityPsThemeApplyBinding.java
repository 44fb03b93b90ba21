/*
 * Abstract data-binding class for activity_ps_theme_apply. It exposes the four views that have ids
 * as final fields and offers inflate and bind, both using DataBindingUtil's default component.
 * ActivityPsThemeApplyBindingImpl maps the views into these fields and handles the rebind cycle.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

/**
 * Data-binding base class for activity_ps_theme_apply; the Impl subclass supplies the views.
 */
public abstract class ActivityPsThemeApplyBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final TextView btnFinish;
    @NonNull
    public final NativeAdLayout fbNativeAdContainer;
    @NonNull
    public final LinearLayout linearAdsNative;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
     */
    protected ActivityPsThemeApplyBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount,
                                          RelativeLayout adLayout, TextView btnFinish,
                                          NativeAdLayout fbNativeAdContainer,
                                          LinearLayout linearAdsNative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.btnFinish = btnFinish;
        this.fbNativeAdContainer = fbNativeAdContainer;
        this.linearAdsNative = linearAdsNative;
    }

    @NonNull
    public static ActivityPsThemeApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the layout is inflated detached, so the caller
        // still has to set getRoot as content.
        return (ActivityPsThemeApplyBinding) inflateInternal(inflater,
                R.layout.activity_ps_theme_apply, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityPsThemeApplyBinding bind(@NonNull View view) {
        return (ActivityPsThemeApplyBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_ps_theme_apply);
    }
}
