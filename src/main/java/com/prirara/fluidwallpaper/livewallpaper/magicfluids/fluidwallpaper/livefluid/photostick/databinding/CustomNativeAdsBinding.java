/*
 * Binds the custom_native_ads layout, a CardView root with body, primary, download and rate text
 * views, a button, icon and media image views and a LinearLayout row. inflate creates the views,
 * and bind checks all eight ids before building the binding. A caller holding the binding can
 * therefore use every field without null checks. getRoot returns the CardView for insertion into a
 * container.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public final class CustomNativeAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llNative;

  @NonNull
  public final ImageView mediaView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtRate;

  private CustomNativeAdsBinding(@NonNull CardView rootView, @NonNull TextView body,
      @NonNull Button cta, @NonNull ImageView icon, @NonNull LinearLayout llNative,
      @NonNull ImageView mediaView, @NonNull TextView primary, @NonNull TextView txtDownload,
      @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.llNative = llNative;
    this.mediaView = mediaView;
    this.primary = primary;
    this.txtDownload = txtDownload;
    this.txtRate = txtRate;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the CardView root is returned and bound. parent only contributes
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run body, cta, icon, ll_native, media_view, primary, txt_download, txt_rate, with id
    // set before each. If both cta and txt_rate are missing, the exception names cta.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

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

      id = R.id.ll_native;
      LinearLayout llNative = ViewBindings.findChildViewById(rootView, id);
      if (llNative == null) {
        break missingId;
      }

      id = R.id.media_view;
      ImageView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws, even after all eight children were found.
      return new CustomNativeAdsBinding((CardView) rootView, body, cta, icon, llNative, mediaView,
          primary, txtDownload, txtRate);
    }
    // Turns the id left by the failed lookup into its resource name so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
