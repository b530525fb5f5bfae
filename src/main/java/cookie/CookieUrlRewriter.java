/*
 * Maps a URL that uses a fixed placeholder host onto a host read from the beacon datastore. A URL
 * with any other host comes back unchanged. A URL that cannot be parsed, the bare placeholder
 * root, or a placeholder URL when no host is stored all give null. Each rewrite reads the stored
 * host again, so a later change in the datastore applies to the next call.
 */
package cookie;

import datastore.BeaconDatastore;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import okhttp3.HttpUrl;

public final class CookieUrlRewriter {
    public final BeaconDatastore beaconDataStore;

    public CookieUrlRewriter(BeaconDatastore beaconDataStore) {
        Intrinsics.checkNotNullParameter(beaconDataStore, "beaconDataStore");
        this.beaconDataStore = beaconDataStore;
    }

    public final String rewriteUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        HttpUrl parsedUrl = null;
        try {
            parsedUrl = HttpUrl.parse(url);
        } catch (IllegalArgumentException ignored) {
        }
        if (parsedUrl == null) {
            // Covers both a null parse result and the exception caught above.
            return null;
        }
        // The exact root URL skips both branches and returns null.
        if (!Intrinsics.areEqual(parsedUrl.toString(), "https://cookie-compliance-url.com/")) {
            if (!Intrinsics.areEqual(parsedUrl.host(), "cookie-compliance-url.com")) {
                return url;
            }
            // Replace the placeholder host with the stored value when one is present
            if (!StringUtils.isBlank(getStoredConsent())) {
                HttpUrl.Builder builder = parsedUrl.newBuilder();
                // For the placeholder host with a stored host h, only the host changes to h; the
                // scheme, path and query are kept.
                builder.host(getStoredConsent());
                return builder.build().toString();
            }
        }
        // Reached for the placeholder root URL, or for a placeholder-host URL when the stored host
        // is blank.
        return null;
    }

    public final String getStoredConsent() {
        String value = this.beaconDataStore.getCookieComplianceHost();
        // A missing value becomes an empty string, so the blank check above treats it as no host.
        return value == null ? "" : value;
    }
}
