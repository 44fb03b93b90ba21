// Stand-in for the Google User Messaging Platform (UMP) consent SDK.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {

    private int debugGeography;
    private boolean forceTesting;

    public static class Builder {

        private final ConsentDebugSettings settings = new ConsentDebugSettings();

        public Builder(Context context) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
        }

        /**
         * Only recorded; the real SDK treats test devices as in this region.
         */
        public Builder setDebugGeography(int debugGeography) {
            settings.debugGeography = debugGeography;
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            settings.forceTesting = forceTesting;
            return this;
        }

        public ConsentDebugSettings build() {
            return settings;
        }
    }

    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_EEA = 1;
    }
}
