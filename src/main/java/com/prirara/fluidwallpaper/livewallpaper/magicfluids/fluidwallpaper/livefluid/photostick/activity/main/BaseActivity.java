package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common parent of the home screen; AppCompatActivity already supplies the ViewModelStoreOwner.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
