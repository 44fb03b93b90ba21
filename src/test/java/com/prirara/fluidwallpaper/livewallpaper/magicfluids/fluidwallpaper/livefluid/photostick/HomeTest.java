/*
 * Drives the home screen end to end under Robolectric. The home helper launches the app with a
 * chosen ad type and walks through onboarding to MainActivity. Each test then clicks carousel
 * items, see-all links, the settings button or back, and checks which activity, dialog, intent or
 * toast follows. Picks are identified by the "nameWallpaper" extra of the preview that opens.
 * Items are found by child index among the views currently laid out, so the checks depend on the
 * first layout and scroll position. The offline test skips the driver and builds MainActivity
 * directly after clearing the active network.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.AllWallpaperActivity;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.main.PsLiveWallpaperActivity;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.CustomIntAds;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.utils.Common;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Writes the ad type into the config as a quoted string and launches. It runs until either the
     * permission screen or a dialog is up, with a limit of 30000. A dialog, if present, is passed
     * through its continue button. Tapping the next button must then land on MainActivity, and the
     * screen dump is the assertion message so a failure shows what was displayed instead.
     */
    private static AppDriver home(String adType) {
        AppDriver d = new AppDriver(false).config("adType", "\"" + adType + "\"").launch()
                .runUntil(x -> x.current instanceof Ps_PermissionActivity || AppDriver.topDialog() != null, 30000);
        if (AppDriver.topDialog() != null) {
            d.tap("ll_continue_app").run(1000);
        }
        d.tap("cv_ps_next").run(500);
        assertTrue(d.screen(), d.current instanceof MainActivity);
        return d;
    }

    /**
     * Uses the child index among attached views, not the adapter position. Child 0 is whatever is
     * first on screen now, and the result is null when fewer than i + 1 children are attached.
     */
    private static View item(Activity a, int list, int i) {
        return ((RecyclerView) a.findViewById(list)).getChildAt(i);
    }

    private static String title(View item) {
        return ((TextView) item.findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * Fails unless a wallpaper preview is current, then returns the wallpaper name it was started
     * with.
     */
    private static String name(AppDriver d) {
        assertTrue(d.screen(), d.current instanceof PsLiveWallpaperActivity);
        return d.current.getIntent().getStringExtra("nameWallpaper");
    }

    @Test
    public void carouselsZoomTheCentreAndEachPickCountsAndOpensItsWallpaper() {
        AppDriver d = home("admob");
        MainActivity main = (MainActivity) d.current;
        RecyclerView theme = main.findViewById(R.id.rcvTheme), trending = main.findViewById(R.id.rcvTrending);
        // Both carousels share one adapter of 124 wallpapers but use different layout managers.
        // That is why their first children show different titles.
        assertEquals(124, theme.getAdapter().getItemCount());
        assertTrue(trending.getLayoutManager() == main.layoutManager2 && trending.getAdapter() == theme.getAdapter());
        assertEquals("BlindingBliss", title(item(main, R.id.rcvTheme, 0)));
        assertEquals("DancingDna2", title(item(main, R.id.rcvTrending, 0)));
        // Picks the child whose centre is nearest the carousel's middle: left + right - width is
        // twice that offset. For example, a child from 300 to 500 in an 800-wide list gives 0.
        // Every other child must be scaled smaller than this one.
        View centre = null;
        for (int i = 0; i < trending.getChildCount(); i++) {
            View c = trending.getChildAt(i);
            if (centre == null || Math.abs(c.getLeft() + c.getRight() - trending.getWidth()) < Math.abs(centre.getLeft() + centre.getRight() - trending.getWidth())) {
                centre = c;
            }
        }
        for (int i = 0; i < trending.getChildCount(); i++) {
            assertTrue(trending.getChildAt(i) == centre || trending.getChildAt(i).getScaleX() < centre.getScaleX());
        }

        // Each pick from either carousel raises the shared save counter by one, so the two picks
        // below end at count + 2.
        int count = Common.INSTANCE.getCountSaveSuccess();
        item(main, R.id.rcvTheme, 1).performClick();
        d.run(100);
        assertEquals("BlinkingBeauty", name(d));
        item(main, R.id.rcvTrending, 0).performClick();
        d.run(100);
        assertEquals("DancingDna2", name(d));
        assertEquals(count + 2, Common.INSTANCE.getCountSaveSuccess());

        // The button with this id opens the settings screen.
        main.findViewById(R.id.btnLanguage).performClick();
        d.run(100);
        assertTrue(d.current instanceof SettingActivity);
    }

    @Test
    public void picksGoThroughTheAdStepOfEachAdType() {
        // For each ad type, a pick must end on the preview of the picked wallpaper. Only "cust"
        // first shows the CustomIntAds dialog and starts nothing until its close button is tapped.
        // Only "cLink" starts a second intent, which opens the custom ad URL in the browser
        // package named below, alongside the preview.
        for (String type : new String[]{"fb", "cust", "cLink", "none"}) {
            AppDriver d = home(type);
            int started = d.started.size();
            item(d.current, R.id.rcvTheme, 0).performClick();
            d.run(100);
            if (type.equals("cust")) {
                assertTrue(AppDriver.topDialog() instanceof CustomIntAds);
                assertEquals(started, d.started.size());
                d.tap("ImgClose").run(100);
            }
            assertEquals(type, "BlindingBliss", name(d));
            // Slices from the size recorded before the click, so only intents started by this pick
            // are counted.
            List<Intent> now = d.started.subList(started, d.started.size());
            assertEquals(type.equals("cLink") ? 2 : 1, now.size());
            assertEquals(type.equals("cLink"), now.stream().anyMatch(
                    i -> PS_Helper.custAdUrl.equals(i.getDataString()) && "com.android.chrome".equals(i.getPackage())));
        }
    }

    @Test
    public void autoScrollMovesEachCarouselOneItemAfterThreeSecondsAndWrapsAtTheEnd() throws InterruptedException {
        AppDriver d = home("admob");
        MainActivity main = (MainActivity) d.current;
        // A second home is built and destroyed only to check afterwards that its timer no longer
        // moves its carousel.
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        gone.pause().stop().destroy();
        // Position 123 is the last of the 124 items. One auto-scroll step after the 3800 ms sleep,
        // just past three seconds, wraps it to 0 while the trending carousel goes from 15 to 16.
        main.layoutManager1.scrollToPosition(123);
        d.run(100);
        assertEquals(15, main.layoutManager2.findFirstVisibleItemPosition());
        Thread.sleep(3800);
        d.run(100);
        assertEquals(0, main.layoutManager1.findFirstVisibleItemPosition());
        assertEquals(16, main.layoutManager2.findFirstVisibleItemPosition());
        // A destroyed home has stopped its timer: nothing asked its carousel to move.
        assertFalse(gone.get().findViewById(R.id.rcvTheme).isLayoutRequested());
    }

    @Test
    public void seeAllOpensTheGridWhosePickOpensItsWallpaperAndBackLeaves() {
        AppDriver d = home("admob");
        Activity main = d.current;
        // Opens the trending grid. The second see-all is then clicked on the home instance kept in
        // main, and the grid it opens becomes current.
        main.findViewById(R.id.seealltrending).performClick();
        d.run(100);
        assertTrue(d.current instanceof AllWallpaperActivity);
        main.findViewById(R.id.seeall).performClick();
        d.run(100);
        AllWallpaperActivity grid = (AllWallpaperActivity) d.current;
        RecyclerView rv = grid.findViewById(R.id.rcvWallpaper);
        assertEquals(124, rv.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // With 3 columns, child 4 sits in the second row, middle column.
        View pick = item(grid, R.id.rcvWallpaper, 4);
        assertEquals("BouncingBeach", title(pick));
        pick.performClick();
        d.run(100);
        assertEquals("BouncingBeach", name(d));
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void backShowsExitDialogWhoseCancelClosesRateOpensStoreAndOkayFinishes() {
        AppDriver d = home("admob");
        Activity main = d.current;
        // Back on home raises the exit dialog. Cancel closes it and home stays open.
        main.onBackPressed();
        assertTrue(AppDriver.topDialog() != null);
        d.tap("cancel_text");
        assertNull(AppDriver.topDialog());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        d.tap("rl_rate").run(100);
        assertNull(AppDriver.topDialog());
        assertEquals("market://details?id=" + main.getPackageName(), d.started.get(d.started.size() - 1).getDataString());
        // From here, starting an intent that no activity resolves throws instead of being
        // recorded. The rate button then falls back to the toast with its leading space.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.onBackPressed();
        d.tap("rl_rate");
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Only the okay button finishes home.
        main.onBackPressed();
        d.tap("okay_text");
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineHomePickOnlyToastsAndBackFinishesAtOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, a pick only toasts and starts no activity. Back finishes home at
        // once, with no exit dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        item(main, R.id.rcvTheme, 0).performClick();
        assertEquals(" Sorry, No Internet Connection..!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        assertNull(AppDriver.topDialog());
        assertTrue(main.isFinishing());
    }
}
