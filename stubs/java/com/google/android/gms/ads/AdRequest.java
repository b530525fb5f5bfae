// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): it
// serves no ad. Every load ends, on the main thread, in the failure callback with the no-fill
// error, as the real SDK does when it has no ad to give. Only the members the project calls.
package com.google.android.gms.ads;

/** An ad request; this stand-in reads nothing from it. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
