/*
 * Concrete binding for activity_ps_live_wallpaper with no variables or expressions. It maps views
 * into slots and hands them to the parent constructor, and otherwise only tracks a single dirty
 * flag. A static table assigns each view id a slot from one to six, and mapBindings fills a
 * seven-slot array whose slot zero is the ConstraintLayout root. After construction, invalidateAll
 * sets the flag and requests a rebind. executeBindings later only clears the flag, after which
 * hasPendingBindings reports false.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.gl.MyGLSurfaceView;

public class ActivityPsLiveWallpaperBindingImpl extends ActivityPsLiveWallpaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers must match the indexes read in the private constructor. For example,
        // btnApply is stored at 3 and read back from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.surface_view, 2);
        sViewsWithIds.put(R.id.btnApply, 3);
        sViewsWithIds.put(R.id.ad_layout, 4);
        sViewsWithIds.put(R.id.linearAdsNative, 5);
        sViewsWithIds.put(R.id.fb_native_ad_container, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityPsLiveWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot zero plus the six ids registered above. sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPsLiveWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No fields are observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                ,
                (RelativeLayout) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (NativeAdLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (MyGLSurfaceView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag("layout/activity_ps_live_wallpaper_0");
        // setRootTag stores this binding on the root view, so the library can find it from the
        // view later.
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns and sets every bit. This call then
        // narrows the flags to 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this binding's monitor, so a flag change made on
        // one thread is seen by the others.
        synchronized (this) {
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
        // Both arguments are ignored, and the result is true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no view values to write, so running the bindings comes down to clearing
            // the flag.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
