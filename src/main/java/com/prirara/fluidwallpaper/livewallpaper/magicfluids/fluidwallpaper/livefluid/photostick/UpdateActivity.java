/*
 * Shows a full-screen notice that the app is closed and opens the URI built from
 * PS_Helper.rate_url and new_app_pkg when the layout is tapped, while back presses are ignored.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class UpdateActivity extends AppCompatActivity {
    private RelativeLayout rel_click;
    TextView txt_sample;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features are requested before super.onCreate and setContentView add the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        rel_click = findViewById(R.id.rel_click);

        txt_sample = findViewById(R.id.txt_sample);
        txt_sample.setText("This App is Closed , Please Download the App to Continue Using.");
        rel_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is the two PS_Helper strings joined, so new_app_pkg must already be
                // set from the config; if no app handles the URI, a toast appears instead.
                Uri uri = Uri.parse(PS_Helper.rate_url + PS_Helper.new_app_pkg);

                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(UpdateActivity.this, "unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

    }
}
