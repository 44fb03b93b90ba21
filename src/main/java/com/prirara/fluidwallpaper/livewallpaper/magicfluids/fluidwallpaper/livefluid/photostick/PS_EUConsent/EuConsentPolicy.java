/*
 * Shows a web page in a full-screen WebView and covers each page load with a loading dialog.
 * onCreate sets up the WebView, attaches a client whose start and finish callbacks show and
 * dismiss the dialog, then loads the address held in PS_Helper. The dialog and its text view sit
 * in static fields shared by every instance of this screen, so a new dialog is shown only after
 * the old one is dismissed. Pressing back dismisses any open dialog before the screen finishes.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_EUConsent;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.PS_Helper;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

public class EuConsentPolicy extends Activity {
    protected WebView webView;

    /**
     * Static fields: at most one dialog is tracked at a time, and DismissLoadingDialog sets both
     * fields back to null.
     */
    private static Dialog loadingDialog;
    private static TextView loadingDialogMessage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be removed before setContentView, because the platform refuses window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.consent_policy);

        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new MyWebViewClient());

        // Wide viewport plus overview mode lay the page out at its own width and then zoom out to
        // fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        refreshWebView(webView);
    }

    /**
     * Builds and shows a new dialog on each call without closing the tracked one, so it is reached
     * through ShowLoadingDialog, which dismisses first.
     */
    public void LoadingDialog(String message) {

        loadingDialog = new Dialog(this, R.style.TransparentBackground);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.consent_loading);
        loadingDialogMessage = loadingDialog.findViewById(R.id.dialog_loading_txt_message);
        loadingDialogMessage.setText(message);
        loadingDialog.show();
    }
    private void ShowLoadingDialog(String msg) {
        // A redirect starts a page again before the first one finishes: one dialog at a time.
        DismissLoadingDialog();
        LoadingDialog(msg);
    }
    /**
     * The null check covers a finish callback that arrives before any start has shown a dialog.
     * Clearing the fields lets the finished screen go.
     */
    private static void DismissLoadingDialog() {
        if(loadingDialog !=null)
            loadingDialog.dismiss();
        loadingDialog = null;
        loadingDialogMessage = null;
    }
    private class MyWebViewClient extends WebViewClient {


        /**
         * Loads every link in this same WebView and returns true so the system does not hand the
         * address to another app.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ShowLoadingDialog("Fetching Privacy & Policy");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DismissLoadingDialog();
        }
    }

    /**
     * Loads the address from PS_Helper into the webView field; each call starts a page load, which
     * shows the loading dialog again.
     */
    public void refreshWebView(View view){
        webView.loadUrl(PS_Helper.Consent_Policy_url);
    }

    @Override
    public void onBackPressed() {
        BackScreen();
    }

    /**
     * Dismisses the dialog before finish so it does not stay attached to a window that is closing.
     */
    void BackScreen() {
        DismissLoadingDialog();
        this.finish();
    }
}
