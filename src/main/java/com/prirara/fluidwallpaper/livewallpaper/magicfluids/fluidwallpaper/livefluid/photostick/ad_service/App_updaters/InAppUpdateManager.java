package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.App_updaters;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Checks Play for a newer version and starts the update flow for the chosen mode. The flow's
 * result comes back to the activity's onActivityResult under requestCode.
 */
public class InAppUpdateManager {
    public static final int ERROR_CHECK_FAILED = 1;
    public static final int ERROR_UPDATE_FLOW_FAILED = 2;
    /**
     * Test seam: when set, used instead of the Play manager (e.g. a FakeAppUpdateManager).
     */
    public static AppUpdateManager testManager;

    private final Activity activity;
    private final int requestCode;
    private final AppUpdateManager appUpdateManager;
    private final InAppUpdateStatus status = new InAppUpdateStatus();
    private boolean resumeUpdates = true;
    private Constants.UpdateMode mode = Constants.UpdateMode.FLEXIBLE;
    private String snackBarMessage;
    private String snackBarAction;
    private InAppUpdateHandler handler;

    public interface InAppUpdateHandler {
        void onInAppUpdateError(int code, Throwable error);

        void onInAppUpdateStatus(InAppUpdateStatus status);
    }

    private InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        appUpdateManager = testManager != null ? testManager : AppUpdateManagerFactory.create(activity);
        appUpdateManager.registerListener(state -> {
            status.setInstallState(state);
            reportStatus();
        });
    }

    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager(activity, requestCode);
    }

    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Kept for a flexible-update prompt; no snackbar is shown.
     */
    public InAppUpdateManager snackBarMessage(String snackBarMessage) {
        this.snackBarMessage = snackBarMessage;
        return this;
    }

    public InAppUpdateManager snackBarAction(String snackBarAction) {
        this.snackBarAction = snackBarAction;
        return this;
    }

    public InAppUpdateManager handler(InAppUpdateHandler handler) {
        this.handler = handler;
        return this;
    }

    public void checkForAppUpdate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    status.setAppUpdateInfo(info);
                    reportStatus();
                    int type = mode == Constants.UpdateMode.IMMEDIATE ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
                        startUpdate(info, type);
                    } else if (resumeUpdates && mode == Constants.UpdateMode.IMMEDIATE
                            && info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // An immediate update already under way: bring its screen back.
                        startUpdate(info, type);
                    }
                })
                .addOnFailureListener(e -> reportError(ERROR_CHECK_FAILED, e));
    }

    private void startUpdate(AppUpdateInfo info, int type) {
        try {
            appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(type), requestCode);
        } catch (Exception e) {
            reportError(ERROR_UPDATE_FLOW_FAILED, e);
        }
    }

    private void reportStatus() {
        if (handler != null) {
            handler.onInAppUpdateStatus(status);
        }
    }

    private void reportError(int code, Throwable error) {
        if (handler != null) {
            handler.onInAppUpdateError(code, error);
        }
    }
}
