/*
 * Builds a fixed catalogue of wallpaper entries and publishes it through a static list. The
 * constructor fills a private per-instance list with HomeModel items, each a title and an ads
 * value of "yes" or "no". setData then copies those items into the public static
 * listDataWallpaper, which other code reads. Nothing reaches the static list until setData runs,
 * so a reader before that call sees it empty, or holding whatever an earlier setData left there.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.home;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class HomeViewModel extends ViewModel {

    /**
     * Static, so one list is shared by every instance of this class and lives for the whole
     * process rather than for one ViewModel; each setData call overwrites it with the calling
     * instance's entries.
     */
    public static ArrayList<HomeModel> listDataWallpaper = new ArrayList<HomeModel>();
    /**
     * The reference is final and the constructor is the only code that adds to it; setData reads
     * it but never changes it, so it keeps the constructor's entries.
     */
    private final ArrayList<HomeModel> myArrayList = new ArrayList<>();
    /**
     * Adds 124 entries in the order written, and setData publishes them in that same order, so
     * AbstractAdventure lands at index 0 and WonderfulWhirls at index 123. Of the 124, 31 carry
     * "yes" and 93 carry "no".
     */
    public HomeViewModel() {
        // Titles are stored exactly as written, including case and number suffixes such as
        // DancingDna2; nothing checks for a repeated title, so a new entry that reuses one would
        // simply appear twice.
        myArrayList.add(new HomeModel("AbstractAdventure", "yes"));
        myArrayList.add(new HomeModel("BlindingBliss", "no"));
        myArrayList.add(new HomeModel("BlinkingBeauty", "no"));
        myArrayList.add(new HomeModel("BloodyBlue", "yes"));
        myArrayList.add(new HomeModel("BouncingBeach", "no"));
        myArrayList.add(new HomeModel("BusyBrilliance", "no"));
        myArrayList.add(new HomeModel("CalmChristmas", "no"));
        myArrayList.add(new HomeModel("ClassyCombination", "no"));
        myArrayList.add(new HomeModel("CloudyComposition", "yes"));
        myArrayList.add(new HomeModel("ComplexCells", "no"));
        myArrayList.add(new HomeModel("CosmicChaos", "no"));
        myArrayList.add(new HomeModel("CosmicCharm", "yes"));
        myArrayList.add(new HomeModel("CrazyColors", "no"));
        myArrayList.add(new HomeModel("CreativeCanvas", "no"));
        myArrayList.add(new HomeModel("DancingDna", "yes"));
        myArrayList.add(new HomeModel("DancingDna2", "no"));
        myArrayList.add(new HomeModel("DancingInTheDark", "yes"));
        myArrayList.add(new HomeModel("DayDreaming", "no"));
        myArrayList.add(new HomeModel("DimensionOfDepth", "no"));
        myArrayList.add(new HomeModel("DisturbingDetails", "no"));
        myArrayList.add(new HomeModel("EarthlyElements", "yes"));
        myArrayList.add(new HomeModel("ElectrifyingExperience", "no"));
        myArrayList.add(new HomeModel("ExoticEnergy", "no"));
        myArrayList.add(new HomeModel("ExoticEnergy2", "no"));
        myArrayList.add(new HomeModel("ExoticEnergy3", "yes"));
        myArrayList.add(new HomeModel("ExoticEnergy4", "no"));
        myArrayList.add(new HomeModel("ExoticEnergy5", "no"));
        myArrayList.add(new HomeModel("ExoticEnergy6", "no"));
        myArrayList.add(new HomeModel("FadingForms", "no"));
        myArrayList.add(new HomeModel("FantasticFilaments", "no"));
        myArrayList.add(new HomeModel("FantasticFilaments2", "no"));
        myArrayList.add(new HomeModel("FantasyFireworks", "no"));
        myArrayList.add(new HomeModel("FireAndFlame", "no"));
        myArrayList.add(new HomeModel("FireAndFlame2", "no"));
        myArrayList.add(new HomeModel("FireFlies", "yes"));
        myArrayList.add(new HomeModel("FireFlies2", "no"));
        myArrayList.add(new HomeModel("FireFlies3", "no"));
        myArrayList.add(new HomeModel("FireFlies4", "no"));
        myArrayList.add(new HomeModel("FireFlies5", "yes"));
        myArrayList.add(new HomeModel("FireFlies6", "no"));
        myArrayList.add(new HomeModel("FireFlies7", "no"));
        myArrayList.add(new HomeModel("FireFlies8", "yes"));
        myArrayList.add(new HomeModel("FireFlies9", "no"));
        myArrayList.add(new HomeModel("FireFlies10", "no"));
        myArrayList.add(new HomeModel("FlashyFluids", "no"));
        myArrayList.add(new HomeModel("FloatingFlames", "yes"));
        myArrayList.add(new HomeModel("FloatingFlames2", "no"));
        myArrayList.add(new HomeModel("FloatingFlames3", "no"));
        myArrayList.add(new HomeModel("FloatingFlames4", "no"));
        myArrayList.add(new HomeModel("FloatingFlames5", "no"));
        myArrayList.add(new HomeModel("FloatingFlames6", "yes"));
        myArrayList.add(new HomeModel("FloatingFlames7", "no"));
        myArrayList.add(new HomeModel("FloatingFlames8", "no"));
        myArrayList.add(new HomeModel("FloatingFlames9", "no"));
        myArrayList.add(new HomeModel("FloatingFlames10", "yes"));
        myArrayList.add(new HomeModel("FloatingFlames11", "no"));
        myArrayList.add(new HomeModel("FloatingFlames12", "no"));
        myArrayList.add(new HomeModel("FreakyFun", "yes"));
        myArrayList.add(new HomeModel("GentleGlow", "no"));
        myArrayList.add(new HomeModel("GirlsGame", "no"));
        myArrayList.add(new HomeModel("GleefulGlimmers", "no"));
        myArrayList.add(new HomeModel("GlimmerGlow", "no"));
        myArrayList.add(new HomeModel("GloriousGalaxies", "no"));
        myArrayList.add(new HomeModel("GlowingGlare", "no"));
        myArrayList.add(new HomeModel("GrainyGreatness", "no"));
        myArrayList.add(new HomeModel("GravityGame", "yes"));
        myArrayList.add(new HomeModel("ImpressionistImage", "no"));
        myArrayList.add(new HomeModel("IncredibleInk", "no"));
        myArrayList.add(new HomeModel("JitteryJello", "yes"));
        myArrayList.add(new HomeModel("KittyKat", "no"));
        myArrayList.add(new HomeModel("LakeOfLava", "no"));
        myArrayList.add(new HomeModel("LakeOfLava2", "no"));
        myArrayList.add(new HomeModel("LakeOfLava3", "yes"));
        myArrayList.add(new HomeModel("LakeOfLava4", "no"));
        myArrayList.add(new HomeModel("LakeOfLava5", "no"));
        myArrayList.add(new HomeModel("LakeOfLava6", "no"));
        myArrayList.add(new HomeModel("LakeOfLava7", "no"));
        myArrayList.add(new HomeModel("LakeOfLava8", "yes"));
        myArrayList.add(new HomeModel("LifeOfLights", "no"));
        myArrayList.add(new HomeModel("LifeOfLightsOld", "no"));
        myArrayList.add(new HomeModel("LovelyLiquid", "no"));
        myArrayList.add(new HomeModel("MagicMarker", "yes"));
        myArrayList.add(new HomeModel("MagicMirror", "no"));
        myArrayList.add(new HomeModel("MagicTrailByToni", "no"));
        myArrayList.add(new HomeModel("MagicTrailByToni2", "no"));
        myArrayList.add(new HomeModel("MagicTrailByToni3", "no"));
        myArrayList.add(new HomeModel("MagicTrailByToni4", "yes"));
        myArrayList.add(new HomeModel("MoltenMetal", "no"));
        myArrayList.add(new HomeModel("NefariousNeons", "no"));
        myArrayList.add(new HomeModel("ParticleParty", "yes"));
        myArrayList.add(new HomeModel("PeacefulPond", "no"));
        myArrayList.add(new HomeModel("RadioactiveRumble", "no"));
        myArrayList.add(new HomeModel("RandomRemarkability", "no"));
        myArrayList.add(new HomeModel("ShadowAndShade", "no"));
        myArrayList.add(new HomeModel("ShinySwirls", "yes"));
        myArrayList.add(new HomeModel("SilkySmooth", "no"));
        myArrayList.add(new HomeModel("SlickSlime", "no"));
        myArrayList.add(new HomeModel("SomethingStrange", "no"));
        myArrayList.add(new HomeModel("SteadySea", "yes"));
        myArrayList.add(new HomeModel("StrangeSubstance", "no"));
        myArrayList.add(new HomeModel("SubtleSetting", "no"));
        myArrayList.add(new HomeModel("SuperSmoke", "yes"));
        myArrayList.add(new HomeModel("SwirlySparkles", "no"));
        myArrayList.add(new HomeModel("TanglingTrails", "no"));
        myArrayList.add(new HomeModel("TransientThoughts", "no"));
        myArrayList.add(new HomeModel("TrippyTint", "no"));
        myArrayList.add(new HomeModel("UniquelyUnreal", "yes"));
        myArrayList.add(new HomeModel("VanishingVista", "no"));
        // The VIP entries sit between VanishingVista and WavyWinter because the code never sorts;
        // a new entry appears wherever its add call is placed. Here VIP1 ends up at index 108 and
        // VIP10 at index 117.
        myArrayList.add(new HomeModel("VIP1", "no"));
        myArrayList.add(new HomeModel("VIP2", "yes"));
        myArrayList.add(new HomeModel("VIP3", "no"));
        myArrayList.add(new HomeModel("VIP4", "no"));
        myArrayList.add(new HomeModel("VIP5", "yes"));
        myArrayList.add(new HomeModel("VIP6", "no"));
        myArrayList.add(new HomeModel("VIP7", "no"));
        myArrayList.add(new HomeModel("VIP8", "no"));
        myArrayList.add(new HomeModel("VIP9", "no"));
        myArrayList.add(new HomeModel("VIP10", "yes"));
        myArrayList.add(new HomeModel("WavyWinter", "no"));
        myArrayList.add(new HomeModel("WeirdWater", "no"));
        myArrayList.add(new HomeModel("WizardWand", "yes"));
        myArrayList.add(new HomeModel("WobblyWorld", "no"));
        myArrayList.add(new HomeModel("WonderfulWaves", "no"));
        // As the last add it takes index 123; an entry added after it would take index 124 and
        // push nothing else along.
        myArrayList.add(new HomeModel("WonderfulWhirls", "yes"));


    }

    /**
     * Publishes this instance's catalogue; clearing first means repeated calls leave 124 entries
     * instead of 248, 372 and so on.
     */
    public void setData(){
        listDataWallpaper.clear();
        // addAll puts the same HomeModel objects into both lists, so a setTitle or setAds on an
        // item read from listDataWallpaper also changes the entry in myArrayList, and the next
        // setData publishes that change again.
        listDataWallpaper.addAll(myArrayList);
    }
}
