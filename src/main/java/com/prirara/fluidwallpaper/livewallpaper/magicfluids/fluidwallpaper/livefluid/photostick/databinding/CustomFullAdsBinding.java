/*
 * Binds the custom_full_ads layout, a RelativeLayout root holding a close ImageView, an ad-choices
 * container, a title row, a call-to-action button, icon and media image views and five text views.
 * inflate produces the view tree, and bind resolves eleven child ids in turn, stopping at the
 * first one absent. On success, every public field refers to a view inside that one tree. intBg is
 * the root rather than a child, so intBg and getRoot() return the same RelativeLayout.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public final class CustomFullAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final LinearLayout adChoicesContainer;

  /**
   * Refers to the root RelativeLayout itself, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout intBg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final ImageView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtRate;

  private CustomFullAdsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgClose,
      @NonNull LinearLayout adChoicesContainer, @NonNull RelativeLayout intBg,
      @NonNull LinearLayout llTitle, @NonNull Button nativeAdCallToAction,
      @NonNull ImageView nativeAdIcon, @NonNull ImageView nativeAdMedia,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle, @NonNull TextView txtDownload, @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.ImgClose = ImgClose;
    this.adChoicesContainer = adChoicesContainer;
    this.intBg = intBg;
    this.llTitle = llTitle;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.txtDownload = txtDownload;
    this.txtRate = txtRate;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout's RelativeLayout root comes back and is bound. A
    // null parent combined with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.custom_full_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so the block exits with id naming the missing view. For
    // example, if native_ad_media and txt_rate are both absent, native_ad_media is reported
    // because it is checked earlier.
    missingId: {
      id = R.id.ImgClose;
      ImageView ImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ImgClose == null) {
        break missingId;
      }

      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      // intBg takes the root by cast rather than by searching children, so it has no null check
      // and leaves id unchanged. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout intBg = (RelativeLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      ImageView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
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

      // The root is cast again for rootView; it is the same view as intBg, so both fields point to
      // one object.
      return new CustomFullAdsBinding((RelativeLayout) rootView, ImgClose, adChoicesContainer,
          intBg, llTitle, nativeAdCallToAction, nativeAdIcon, nativeAdMedia, nativeAdSocialContext,
          nativeAdSponsoredLabel, nativeAdTitle, txtDownload, txtRate);
    }
    // Reports the missing view by its resource name, derived from the id stored at the step that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
