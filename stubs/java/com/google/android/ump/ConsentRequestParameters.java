// Stand-in for the Google User Messaging Platform (UMP) consent SDK.
package com.google.android.ump;

/**
 * Unlike the SDK, this stub has no setConsentDebugSettings or isTagForUnderAgeOfConsent.
 */
public class ConsentRequestParameters {

    private boolean tagForUnderAgeOfConsent;
    private String adMobAppId;

    public static class Builder {

        private final ConsentRequestParameters params = new ConsentRequestParameters();

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            params.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public Builder setAdMobAppId(String adMobAppId) {
            params.adMobAppId = adMobAppId;
            return this;
        }

        public ConsentRequestParameters build() {
            return params;
        }
    }
}
