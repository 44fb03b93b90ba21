/*
 * Inflates the activity_about layout and resolves ten child views by id into public final fields,
 * so callers reach them without their own findViewById calls. Both inflate overloads end in bind,
 * and bind is the only place an instance is built; the private constructor only stores what bind
 * found. bind checks each id in a fixed order. It fails fast with a NullPointerException naming
 * the first id it cannot find, so a returned binding has every field non-null. The root must be a
 * RelativeLayout, and getRoot hands back that same view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final CardView cvPPolicyPs;
    @NonNull
    public final CardView cvPsDeviceName;
    @NonNull
    public final CardView cvRateAppPs;
    @NonNull
    public final CardView cvShareAppPs;
    @NonNull
    public final NativeAdLayout fbNativeAdContainer;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout linearAdsNative;
    @NonNull
    public final RelativeLayout titleRel;
    @NonNull
    public final TextView txtDeviceName;

    /**
     * Stores references only and does no lookup or validation, which is why it is private and
     * reached only through bind.
     */
    private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
            @NonNull CardView cvPPolicyPs, @NonNull CardView cvPsDeviceName, @NonNull CardView cvRateAppPs,
            @NonNull CardView cvShareAppPs, @NonNull NativeAdLayout fbNativeAdContainer,
            @NonNull ImageView imgBack, @NonNull LinearLayout linearAdsNative, @NonNull RelativeLayout titleRel,
            @NonNull TextView txtDeviceName) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.cvPPolicyPs = cvPPolicyPs;
        this.cvPsDeviceName = cvPsDeviceName;
        this.cvRateAppPs = cvRateAppPs;
        this.cvShareAppPs = cvShareAppPs;
        this.fbNativeAdContainer = fbNativeAdContainer;
        this.imgBack = imgBack;
        this.linearAdsNative = linearAdsNative;
        this.titleRel = titleRel;
        this.txtDeviceName = txtDeviceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call below throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so LayoutInflater can build matching layout params for the root.
        // attachToRoot is always false here, so inflate returns the inflated root instead of
        // parent, and attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view already inflated from activity_about, as well as on the result of inflate.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After a break it still holds the id of the missing view,
        // and the error message below depends on that.
        int id;
        // Labeled block: every break jumps past the return straight to the throw, so control
        // leaves the block this way only when a view is missing.
        missingId: {
            id = R.id.ad_layout;
            // findChildViewById searches rootView's descendants and returns null when no view has
            // this id. A view of a different class under this id fails at the assignment with a
            // ClassCastException.
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.cv_p_policy_ps;
            CardView cvPPolicyPs = ViewBindings.findChildViewById(rootView, id);
            if (cvPPolicyPs == null) {
                break missingId;
            }
            id = R.id.cv_ps_device_name;
            CardView cvPsDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (cvPsDeviceName == null) {
                break missingId;
            }
            id = R.id.cv_rate_app_ps;
            CardView cvRateAppPs = ViewBindings.findChildViewById(rootView, id);
            if (cvRateAppPs == null) {
                break missingId;
            }
            id = R.id.cv_share_app_ps;
            CardView cvShareAppPs = ViewBindings.findChildViewById(rootView, id);
            if (cvShareAppPs == null) {
                break missingId;
            }
            id = R.id.fb_native_ad_container;
            NativeAdLayout fbNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (fbNativeAdContainer == null) {
                break missingId;
            }
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.linearAdsNative;
            LinearLayout linearAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (linearAdsNative == null) {
                break missingId;
            }
            id = R.id.title_rel;
            RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
            if (titleRel == null) {
                break missingId;
            }
            id = R.id.txt_device_name;
            TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceName == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast requires the bound view itself
            // to be a RelativeLayout.
            return new ActivityAboutBinding((RelativeLayout) rootView, adLayout, cvPPolicyPs,
                    cvPsDeviceName, cvRateAppPs, cvShareAppPs, fbNativeAdContainer, imgBack,
                    linearAdsNative, titleRel, txtDeviceName);
        }
        // getResourceName turns the numeric id into its full name, for example package:id/img_back
        // when the back image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
