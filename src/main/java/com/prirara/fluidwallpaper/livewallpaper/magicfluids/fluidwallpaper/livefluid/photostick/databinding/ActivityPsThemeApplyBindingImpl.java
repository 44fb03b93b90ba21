/*
 * Concrete binding for activity_ps_theme_apply. The static table gives each view that has an id a
 * slot in the array that mapBindings fills by walking the root, and the private constructor casts
 * those slots into the base class's fields. The layout has no variables or observables, so a
 * rebind only clears the dirty flag: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public class ActivityPsThemeApplyBindingImpl extends ActivityPsThemeApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so slots 0 to 4 need the size of 5 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnFinish, 1);
        sViewsWithIds.put(R.id.ad_layout, 2);
        sViewsWithIds.put(R.id.linearAdsNative, 3);
        sViewsWithIds.put(R.id.fb_native_ad_container, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityPsThemeApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor only builds the slot array; the private one below consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPsThemeApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers come from the table above, where 2 is ad_layout, 1 is btnFinish, 4 is
        // the native ad container and 3 is linearAdsNative, so a change to the table needs
        // matching casts here.
        super(bindingComponent, root, 0
                ,
                (RelativeLayout) bindings[2]
                , (TextView) bindings[1]
                , (NativeAdLayout) bindings[4]
                , (LinearLayout) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This stores the binding on the root view, so the library can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag in use; setting it marks the whole layout as needing a
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Since the layout declares no variables, every id is accepted and ignored, and true is
        // returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with all bits set, and the constructor's invalidateAll call narrows it to
     * 0x1 before any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
