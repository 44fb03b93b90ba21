/*
 * Binds the consent_loading layout, a RelativeLayout holding a message TextView and a ProgressBar,
 * so callers can set the text and show progress without searching the tree. inflate builds the
 * views from the resource, and bind checks that both children exist before returning the binding.
 * On failure, bind throws with the name of the missing id.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public final class ConsentLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogLoadingTxtMessage;

  @NonNull
  public final ProgressBar roundProgressImg;

  private ConsentLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogLoadingTxtMessage, @NonNull ProgressBar roundProgressImg) {
    this.rootView = rootView;
    this.dialogLoadingTxtMessage = dialogLoadingTxtMessage;
    this.roundProgressImg = roundProgressImg;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only provides layout params. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.consent_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. The
    // message view is checked first, so if both views are absent the error reports
    // dialog_loading_txt_message.
    missingId: {
      id = R.id.dialog_loading_txt_message;
      TextView dialogLoadingTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingTxtMessage == null) {
        break missingId;
      }

      id = R.id.round_progress_img;
      ProgressBar roundProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressImg == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; a different root type fails this cast.
      return new ConsentLoadingBinding((RelativeLayout) rootView, dialogLoadingTxtMessage,
          roundProgressImg);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
