/*
 * Rating dialog whose views are wired in onCreate. Each of the five stars sets rating to its
 * 1-based position, which lights that many stars, swaps the face image and picks the message.
 * Submit then acts on the rating: with none it asks the user to choose, with four or five it opens
 * this app's store page and closes, and with one to three it shows a thank-you toast and closes. A
 * dismiss listener finishes the host activity when finishOnClose is true, so every dismissal ends
 * the activity.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

/**
 * Five-star rating dialog. Four or five stars send the user to the store listing, fewer stars
 * only thank them. When finishOnClose is set, the activity finishes once the dialog closes.
 */
public class RateDialog extends Dialog {
    /**
     * Both arrays are indexed by star position minus one, and each must keep five entries to match
     * the stars array.
     */
    private static final int[] STAR_IDS = {R.id.image_view_star_1, R.id.image_view_star_2,
            R.id.image_view_star_3, R.id.image_view_star_4, R.id.image_view_star_5};
    private static final int[] EMOJIS = {R.drawable.rate_1, R.drawable.rate_2, R.drawable.rate_3,
            R.drawable.rate_4, R.drawable.rate_5};

    private final Activity activity;
    private final boolean finishOnClose;
    private final ImageView[] stars = new ImageView[5];
    private ImageView img;
    private TextView textViewRateTitle;
    private TextView textViewRate;
    // Stars chosen so far; 0 until the user taps one.
    private int rating;

    public RateDialog(Activity activity, boolean finishOnClose) {
        super(activity);
        this.activity = activity;
        this.finishOnClose = finishOnClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ps_rate);
        img = findViewById(R.id.img);
        textViewRateTitle = findViewById(R.id.textViewRateTitle);
        textViewRate = findViewById(R.id.textViewRate);
        for (int i = 0; i < stars.length; i++) {
            // A copy is captured on each pass, so star i reports i + 1; for example, the third
            // star sets 3.
            final int count = i + 1;
            stars[i] = findViewById(STAR_IDS[i]);
            stars[i].setOnClickListener(v -> setRating(count));
        }
        findViewById(R.id.linearLayoutSubmit).setOnClickListener(v -> submit());
        // Cancelling a Dialog also dismisses it, so closing with back runs this listener too.
        setOnDismissListener(dialog -> {
            if (finishOnClose) {
                activity.finish();
            }
        });
    }

    private void setRating(int count) {
        rating = count;
        for (int i = 0; i < stars.length; i++) {
            // Stars before count are lit: for count 3, indices 0 to 2 turn on and indices 3 and 4
            // turn off.
            stars[i].setImageResource(i < count ? R.drawable.ic_round_star_on : R.drawable.ic_round_star);
        }
        // The listeners only pass 1 to 5, so count - 1 always falls within EMOJIS.
        img.setImageResource(EMOJIS[count - 1]);
        textViewRateTitle.setText(R.string.rating_title_2);
        // One to three stars share one message, while four and five each have their own.
        if (count <= 3) {
            textViewRate.setText(R.string.rating_text_1);
        } else if (count == 4) {
            textViewRate.setText(R.string.rating_text_4);
        } else {
            textViewRate.setText(R.string.rating_text_5);
        }
    }

    private void submit() {
        // A rating of 0 means no star was tapped yet, and the dialog stays open for a choice.
        if (rating == 0) {
            Toast.makeText(activity, R.string.rating_promote, Toast.LENGTH_SHORT).show();
        } else if (rating >= 4) {
            launchMarket();
            // The dismiss comes after the store launch, so with finishOnClose set the activity
            // also finishes behind the store.
            dismiss();
        } else {
            Toast.makeText(activity, R.string.rating_dialog_feedback_title, Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    private void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // With no store app, only this toast appears, and submit still closes the dialog
            // afterwards.
            Toast.makeText(activity, "unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
