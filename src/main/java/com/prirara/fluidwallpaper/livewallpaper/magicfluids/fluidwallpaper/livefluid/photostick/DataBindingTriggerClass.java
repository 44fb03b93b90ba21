/*
 * Declares an empty public class with no fields or methods.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

public class DataBindingTriggerClass {
}
