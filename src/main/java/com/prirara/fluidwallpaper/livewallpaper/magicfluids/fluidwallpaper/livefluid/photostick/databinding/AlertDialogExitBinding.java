/*
 * Holds typed references to the views of the alert_dialog_exit layout: a LinearLayout root with
 * two RelativeLayouts, a NativeAdLayout, a nested LinearLayout and three text views. Both inflate
 * overloads turn the layout resource into a view tree and pass it to bind. bind looks up each
 * required child by id and builds the immutable binding. getRoot returns the top view so a caller
 * can set it as dialog or screen content. Once bind returns, every field is non-null; if the
 * layout lacks any of the seven ids, bind throws instead.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public final class AlertDialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final NativeAdLayout fbNativeAdContainer;

  @NonNull
  public final LinearLayout linearAdsNative;

  @NonNull
  public final TextView okayText;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final TextView textview;

  private AlertDialogExitBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull TextView cancelText, @NonNull NativeAdLayout fbNativeAdContainer,
      @NonNull LinearLayout linearAdsNative, @NonNull TextView okayText,
      @NonNull RelativeLayout rlRate, @NonNull TextView textview) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cancelText = cancelText;
    this.fbNativeAdContainer = fbNativeAdContainer;
    this.linearAdsNative = linearAdsNative;
    this.okayText = okayText;
    this.rlRate = rlRate;
    this.textview = textview;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, and parent (if given) only supplies layout params. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a null result breaks out with id naming the first
    // missing view in this order. For example, if cancel_text and textview are both absent, id is
    // R.id.cancel_text because that lookup fails first.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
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

      id = R.id.okay_text;
      TextView okayText = ViewBindings.findChildViewById(rootView, id);
      if (okayText == null) {
        break missingId;
      }

      id = R.id.rl_rate;
      RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here rather than returning a binding.
      return new AlertDialogExitBinding((LinearLayout) rootView, adLayout, cancelText,
          fbNativeAdContainer, linearAdsNative, okayText, rlRate, textview);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name, so
    // the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
