// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): it
// serves no ad. Every load ends, on the main thread, in the failure callback with the no-fill
// error, as the real SDK does when it has no ad to give. Only the members the project calls.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
