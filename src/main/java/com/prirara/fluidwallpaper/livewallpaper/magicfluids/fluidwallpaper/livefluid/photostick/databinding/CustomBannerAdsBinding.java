/*
 * Binds the custom_banner_ads layout, a CardView root with a button, an icon ImageView and primary
 * and secondary text views. inflate builds the tree from the resource and passes it to bind. bind
 * confirms that all four children exist and returns the binding. getRoot yields the CardView so a
 * caller can place it in a container.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public final class CustomBannerAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  private CustomBannerAdsBinding(@NonNull CardView rootView, @NonNull Button cta,
      @NonNull ImageView icon, @NonNull TextView primary, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.cta = cta;
    this.icon = icon;
    this.primary = primary;
    this.secondary = secondary;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView root is what gets bound. A non-null parent is
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBannerAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cta, icon, primary, secondary, and id is set before each one. The
    // first absent view in that order is the one reported; for example, missing icon and secondary
    // reports icon.
    missingId: {
      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Casting fails if the layout's root is not a CardView, so the root type in the layout must
      // match the field type.
      return new CustomBannerAdsBinding((CardView) rootView, cta, icon, primary, secondary);
    }
    // The id left by the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
