/*
 * Maps layout resource ids and root-view tags to generated binding classes for two layouts, the
 * live-wallpaper and theme-apply screens. A layout id is first translated to a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected
 * "layout/..._0" string before the binding is built. getLayoutId runs the reverse path, from tag
 * to layout id, and convertBrIdToString names binding-variable ids. All lookup tables are static
 * and filled once, when the class or its nested holders initialise.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding.ActivityPsLiveWallpaperBindingImpl;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding.ActivityPsThemeApplyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPSLIVEWALLPAPER = 1;

  private static final int LAYOUT_ACTIVITYPSTHEMEAPPLY = 2;

  /**
   * Keys are R.layout ids and values are the constants above, which start at 1. SparseIntArray
   * returns 0 for a missing key, so 0 means "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ps_live_wallpaper, LAYOUT_ACTIVITYPSLIVEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ps_theme_apply, LAYOUT_ACTIVITYPSTHEMEAPPLY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.activity_ps_live_wallpaper gives 1, so the tag must be exactly
    // "layout/activity_ps_live_wallpaper_0". Any other tag throws, while an unknown layout id
    // gives 0 and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPSLIVEWALLPAPER: {
          if ("layout/activity_ps_live_wallpaper_0".equals(tag)) {
            return new ActivityPsLiveWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ps_live_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSTHEMEAPPLY: {
          if ("layout/activity_ps_theme_apply_0".equals(tag)) {
            return new ActivityPsThemeApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ps_theme_apply is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout whose first view is tagged ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is an exact-string lookup; an unknown tag yields 0, the same "none" value the layout
    // lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is present; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base-adapters mapper is returned as the only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its table is built on first use, through Java's lazy class initialisation, rather than when
   * the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings back to R.layout ids, the reverse of the first lookup, and is also built
   * lazily.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_ps_live_wallpaper_0", R.layout.activity_ps_live_wallpaper);
      sKeys.put("layout/activity_ps_theme_apply_0", R.layout.activity_ps_theme_apply);
    }
  }
}
