/*
 * Checks how the home screen drives Play in-app updates through InAppUpdateManager's testManager
 * hook. Before each test the hook is set to a dynamic proxy that forwards every AppUpdateManager
 * call to a FakeAppUpdateManager. The proxy also records the request code of each
 * startUpdateFlowForResult call in flows, and the hook is cleared after each test. Tests script
 * the fake (update available, rejected, downloading, downloaded) and assert on the recorded
 * request codes, the fake's immediate-flow visibility and toasts.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.AppUpdateType;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.App_updaters.InAppUpdateManager;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.App_updaters.InAppUpdateStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {
    /**
     * Request code the home screen is expected to pass when it starts the immediate update flow.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 10001;
    private final FakeAppUpdateManager fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
    /** Request codes of the update flows started on the fake. */
    private final List<Object> flows = new ArrayList<>();

    @Before
    public void useFake() {
        PS_Helper.adType = "admob";
        // The proxy implements only AppUpdateManager and hands each call, unchanged, to the fake,
        // which implements the same interface.
        InAppUpdateManager.testManager = (AppUpdateManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppUpdateManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("startUpdateFlowForResult")) {
                        // args[3] is the request code in the four-argument form (info, activity,
                        // options, requestCode).
                        flows.add(args[3]);
                    }
                    return method.invoke(fake, args);
                });
    }

    @After
    public void resetSeam() {
        InAppUpdateManager.testManager = null;
    }

    private static MainActivity home() {
        // Idling the main looper runs the fake's queued update-check callbacks, so the flow, if
        // any, has started before a test asserts.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void homeStartsImmediateFlowWhenAnUpdateIsAvailable() {
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        // Goes through the full launch and onboarding. Exactly one immediate flow must start, with
        // the expected request code.
        AppDriver driver = new AppDriver(false).launch().runUntil(d -> d.current instanceof Ps_PermissionActivity, 30000).tap("cv_ps_next").run(500);
        assertTrue(driver.screen(), driver.current instanceof MainActivity);
        assertTrue(fake.isImmediateFlowVisible());
        assertEquals(List.of(REQ_CODE_VERSION_UPDATE), flows);
    }

    @Test
    public void noUpdateStartsNothing() {
        fake.setUpdateNotAvailable();
        home();
        assertTrue(flows.isEmpty());
        assertFalse(fake.isImmediateFlowVisible());
    }

    @Test
    public void failedCheckReachesHandler() {
        // Clears the hook so the real manager is used. The test expects its check to fail,
        // reporting ERROR_CHECK_FAILED and then the InstallException error code -9 to the handler.
        InAppUpdateManager.testManager = null;
        List<Object> errors = new ArrayList<>();
        Activity home = home();
        InAppUpdateManager.Builder(home, 1).handler(new InAppUpdateManager.InAppUpdateHandler() {
            @Override
            public void onInAppUpdateError(int code, Throwable error) {
                errors.add(code);
                errors.add(((InstallException) error).getErrorCode());
            }

            @Override
            public void onInAppUpdateStatus(InAppUpdateStatus status) {
            }
        }).checkForAppUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(InAppUpdateManager.ERROR_CHECK_FAILED, -9), errors);
    }

    @Test
    public void cancelledFlowChecksAgainOtherResultsDoNot() {
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        MainActivity home = home();
        fake.userRejectsUpdate();
        // RESULT_OK for the update code and RESULT_CANCELED for an unrelated code 1 must not check
        // again, so flows stays at one.
        home.onActivityResult(REQ_CODE_VERSION_UPDATE, Activity.RESULT_OK, null);
        home.onActivityResult(1, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, flows.size());
        assertFalse(fake.isImmediateFlowVisible());

        // Only a cancel for the update request code triggers a new check, which starts a second
        // flow and shows it again.
        home.onActivityResult(REQ_CODE_VERSION_UPDATE, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, flows.size());
        assertTrue(fake.isImmediateFlowVisible());
    }

    @Test
    public void finishedDownloadToastsUpdateComplete() {
        // The fake reports install states for flexible flows only: the test starts one itself.
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        MainActivity home = home();
        AppUpdateInfo info = fake.getAppUpdateInfo().getResult();
        // Started directly on the fake rather than through the proxy, so flows is not involved.
        fake.startUpdateFlowForResult(info, home, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 1);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        shadowOf(Looper.getMainLooper()).idle();
        // A download that has only started shows no toast. The toast appears once the download
        // completes.
        assertNull(ShadowToast.getTextOfLatestToast());

        fake.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Update Complete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkResumesAnImmediateUpdateInProgress() {
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        home();
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        // A second home built while the accepted immediate update is downloading starts the flow
        // again with the same request code.
        home();
        assertEquals(List.of(REQ_CODE_VERSION_UPDATE, REQ_CODE_VERSION_UPDATE), flows);
    }
}
