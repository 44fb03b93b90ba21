package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import adconfig.AdConfigServer;

/**
 * Runs the app under Robolectric as a device would: PS_Helper comes from the manifest, SplashActivity
 * from its launcher intent, and each activity the app starts is created in turn. The main looper's clock
 * moves in 100 ms steps with a short real pause between them, so that answers from the ad-config server
 * (on other threads) arrive while it runs.
 */
public class AppDriver {
    public final List<Intent> started = new ArrayList<>();
    public Activity current;
    private final boolean print;

    public AppDriver(boolean print) {
        this.print = print;
        // Settings: the ad-config server (stubs/ad-config, on 127.0.0.1) unless ad.url names another.
        String base = AdConfigServer.start();
        PS_Helper.ad_Url = System.getProperty("ad.url", base);
        PS_Helper.Consent_Policy_url = base + "privacy.html";
        // Classes, and so their static state, stay loaded from one test to the next.
        UserMessagingPlatform.resetForTest();
        PS_Helper.adType = "admob";
        PS_Helper.new_app = false;
    }

    /** Serves the stub config with each "key": value pair given replaced wherever it is, e.g. config("adType", "\"fb\""). */
    public AppDriver config(String... keyValues) {
        try {
            File www = new File(System.getProperty("adconfig.dir", "stubs/ad-config/www"));
            String json = new String(Files.readAllBytes(new File(www, PS_Helper.sub_ad_Url).toPath()), StandardCharsets.UTF_8);
            for (int i = 0; i < keyValues.length; i += 2) {
                json = json.replaceAll("\"" + keyValues[i] + "\": [^,]*,", "\"" + keyValues[i] + "\": " + keyValues[i + 1] + ",");
            }
            // The house ads' logos and banners stay on the stub server, whatever port it has here.
            json = json.replace("http://127.0.0.1:18089/", AdConfigServer.start());
            File dir = Files.createTempDirectory("ad-config").toFile();
            Files.write(new File(dir, PS_Helper.sub_ad_Url).toPath(), json.getBytes(StandardCharsets.UTF_8));
            PS_Helper.ad_Url = AdConfigServer.start(dir, 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public AppDriver launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(start);
        return this;
    }

    /** Runs the app for ms of its own time, opening every activity it starts. */
    public AppDriver run(long ms) {
        for (long t = 0; t < ms; t += 100) {
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            followStarted();
        }
        return this;
    }

    /** Runs the app until done holds (network answers take real time), for at most maxMs of its own time. */
    public AppDriver runUntil(Predicate<AppDriver> done, long maxMs) {
        for (long t = 0; t < maxMs && !done.test(this); t += 100) {
            run(100);
        }
        return this;
    }

    private void followStarted() {
        // Robolectric hands back the newest start first: open them in the order they were started.
        List<Intent> step = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            step.add(0, next);
        }
        for (Intent intent : step) {
            started.add(intent);
            if (intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                open(intent);
            }
        }
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (print) {
            System.out.println(screen());
        }
    }

    /** The dialog on top, if one is showing. */
    public static Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps the view with this id name on the screen now showing (the dialog on top, if one is). */
    public AppDriver tap(String idName) {
        Dialog dialog = topDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        if (view == null) {
            view = root.findViewById(current.getResources().getIdentifier(idName, "id", "android"));
        }
        if (view == null) {
            throw new IllegalArgumentException("No view " + idName + " on " + screen());
        }
        view.performClick();
        if (print) {
            System.out.println("tap " + idName);
        }
        return this;
    }

    /** The activity now showing and its visible texts, then those of the dialog on top. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + (current == null ? "none" : current.getClass().getSimpleName()));
        if (current != null && !current.isFinishing()) {
            texts(current.getWindow().getDecorView(), out);
        }
        Dialog dialog = topDialog();
        if (dialog != null) {
            out.append("\n   [dialog]");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
