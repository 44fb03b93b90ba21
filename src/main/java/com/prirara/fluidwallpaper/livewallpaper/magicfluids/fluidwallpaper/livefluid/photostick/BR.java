/*
 * Holds the sole binding-variable id constant, _all, set to 0.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

public class BR {
  public static final int _all = 0;
}
