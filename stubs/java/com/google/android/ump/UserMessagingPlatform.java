// Stand-in for the Google User Messaging Platform (UMP) consent SDK. By default consent is not
// required and no form exists; tests change that through setTestConsent. Results are posted on the
// main looper, as the real SDK delivers them.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {

    /**
     * Test seam: how many times a consent form was shown since the last reset.
     */
    public static int formsShown;

    /**
     * Test seam: an available form still fails to load (a network drop).
     */
    public static boolean formLoadFails;

    private static int status = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    private static boolean formAvailable;
    private static int statusAfterDismiss = ConsentInformation.ConsentStatus.NOT_REQUIRED;

    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                             OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            post(onConsentInfoUpdateSuccessListener::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean isConsentFormAvailable() {
            return formAvailable;
        }

        @Override
        public int getConsentStatus() {
            return status;
        }
    };

    /**
     * Showing the form counts it, moves the status to statusAfterDismiss and reports the dismissal
     * a second later, the time a user takes to answer it.
     */
    private static final ConsentForm FORM = (activity, listener) -> {
        formsShown++;
        status = statusAfterDismiss;
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onConsentFormDismissed(null), 1000);
    };

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
                                       OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        if (formAvailable && !formLoadFails) {
            post(() -> onConsentFormLoadSuccessListener.onConsentFormLoadSuccess(FORM));
        } else {
            // A failed request answers after half a second of app time.
            new Handler(Looper.getMainLooper()).postDelayed(() -> onConsentFormLoadFailureListener.onConsentFormLoadFailure(new FormError("No available form can be built.")), 500);
        }
    }

    /**
     * Test seam: the consent status, whether a form is available, and the status a shown form
     * leaves behind once dismissed.
     */
    public static void setTestConsent(int status, boolean formAvailable, int statusAfterDismiss) {
        UserMessagingPlatform.status = status;
        UserMessagingPlatform.formAvailable = formAvailable;
        UserMessagingPlatform.statusAfterDismiss = statusAfterDismiss;
    }

    /**
     * Test seam: back to the defaults (consent not required, no form, no form shown, loads work).
     */
    public static void resetForTest() {
        setTestConsent(ConsentInformation.ConsentStatus.NOT_REQUIRED, false, ConsentInformation.ConsentStatus.NOT_REQUIRED);
        formsShown = 0;
        formLoadFails = false;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
