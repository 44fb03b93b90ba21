/*
 * Inflates activity_ps_permission and resolves five child views, among them a CardView and a
 * bottom RelativeLayout, into non-null final fields. An instance comes only from bind, which both
 * inflate overloads call after inflating. bind looks up each id in order, and at the first one
 * missing it throws a NullPointerException with that id's resource name. getRoot returns the bound
 * root, which must be a RelativeLayout.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public final class ActivityPsPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final CardView cvPsNext;
    @NonNull
    public final NativeAdLayout fbNativeAdContainer;
    @NonNull
    public final LinearLayout linearAdsNative;
    @NonNull
    public final RelativeLayout rlPsBottomBtn;

    private ActivityPsPermissionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adLayout, @NonNull CardView cvPsNext,
            @NonNull NativeAdLayout fbNativeAdContainer, @NonNull LinearLayout linearAdsNative,
            @NonNull RelativeLayout rlPsBottomBtn) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.cvPsNext = cvPsNext;
        this.fbNativeAdContainer = fbNativeAdContainer;
        this.linearAdsNative = linearAdsNative;
        this.rlPsBottomBtn = rlPsBottomBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to calling the three-argument overload with a null parent and attachToParent set
     * to false.
     */
    @NonNull
    public static ActivityPsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView below throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityPsPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root. A non-null parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_ps_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPsPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any break skips the return and falls through to the throw. id still holds
        // the value of the lookup that failed.
        missingId: {
            id = R.id.ad_layout;
            // Returns null when no descendant of rootView has this id. That null ends the block,
            // so later ids are never checked.
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.cv_ps_next;
            CardView cvPsNext = ViewBindings.findChildViewById(rootView, id);
            if (cvPsNext == null) {
                break missingId;
            }
            id = R.id.fb_native_ad_container;
            NativeAdLayout fbNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (fbNativeAdContainer == null) {
                break missingId;
            }
            id = R.id.linearAdsNative;
            LinearLayout linearAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (linearAdsNative == null) {
                break missingId;
            }
            id = R.id.rl_ps_bottom_btn;
            RelativeLayout rlPsBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlPsBottomBtn == null) {
                break missingId;
            }

            // Only reached when all five views exist. Passing a root that is not a RelativeLayout
            // fails here with a ClassCastException.
            return new ActivityPsPermissionBinding((RelativeLayout) rootView, adLayout, cvPsNext,
                    fbNativeAdContainer, linearAdsNative, rlPsBottomBtn);
        }
        // The numeric id becomes a readable name such as package:id/cv_ps_next for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
