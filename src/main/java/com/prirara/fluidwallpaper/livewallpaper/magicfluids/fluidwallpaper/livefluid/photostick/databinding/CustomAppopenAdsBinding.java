/*
 * Binds the custom_appopen_ads layout: a LinearLayout root holding a call-to-action button, icon,
 * logo and media image views, a LinearLayout row and five text views. Code that fills this layout
 * reads these public fields instead of searching the tree. inflate creates the views, and bind
 * walks the required ids in a fixed order. It returns a binding with every field set, or throws on
 * the first id that is absent. The root doubles as intBg, so getRoot() and intBg return the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public final class CustomAppopenAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  /**
   * Same object as rootView; bind assigns it by casting the root, not through a child lookup.
   */
  @NonNull
  public final LinearLayout intBg;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final ImageView ivMyappLogo;

  @NonNull
  public final LinearLayout llContinueApp;

  @NonNull
  public final ImageView mediaView;

  @NonNull
  public final TextView txtAppname;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtMyappName;

  @NonNull
  public final TextView txtRate;

  private CustomAppopenAdsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallToAction, @NonNull LinearLayout intBg, @NonNull ImageView ivAdIcon,
      @NonNull ImageView ivMyappLogo, @NonNull LinearLayout llContinueApp,
      @NonNull ImageView mediaView, @NonNull TextView txtAppname, @NonNull TextView txtContext,
      @NonNull TextView txtDownload, @NonNull TextView txtMyappName, @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.intBg = intBg;
    this.ivAdIcon = ivAdIcon;
    this.ivMyappLogo = ivMyappLogo;
    this.llContinueApp = llContinueApp;
    this.mediaView = mediaView;
    this.txtAppname = txtAppname;
    this.txtContext = txtContext;
    this.txtDownload = txtDownload;
    this.txtMyappName = txtMyappName;
    this.txtRate = txtRate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAppopenAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAppopenAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given. Attachment happens by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_appopen_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAppopenAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when the block exits early it names the first missing
    // view. For example, if media_view is missing, id is R.id.media_view, because the intBg step
    // in between never changes id.
    missingId: {
      id = R.id.btn_call_to_action;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      // intBg is the root view itself, so it is obtained by cast with no lookup or null check; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout intBg = (LinearLayout) rootView;

      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_myapp_logo;
      ImageView ivMyappLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMyappLogo == null) {
        break missingId;
      }

      id = R.id.ll_continue_app;
      LinearLayout llContinueApp = ViewBindings.findChildViewById(rootView, id);
      if (llContinueApp == null) {
        break missingId;
      }

      id = R.id.media_view;
      ImageView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.txt_appname;
      TextView txtAppname = ViewBindings.findChildViewById(rootView, id);
      if (txtAppname == null) {
        break missingId;
      }

      id = R.id.txt_context;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_myapp_name;
      TextView txtMyappName = ViewBindings.findChildViewById(rootView, id);
      if (txtMyappName == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts target the same type, so
      // they succeed or fail together.
      return new CustomAppopenAdsBinding((LinearLayout) rootView, btnCallToAction, intBg, ivAdIcon,
          ivMyappLogo, llContinueApp, mediaView, txtAppname, txtContext, txtDownload, txtMyappName,
          txtRate);
    }
    // Builds the message from the resource name of the id stored at the failed step, so the thrown
    // exception points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
