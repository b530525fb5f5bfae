// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the
// values "fetched" are those of the settings file that ships with the stand-in,
// stubs/remote-config.json (another file can be named by the system property
// firebase.remoteconfig.file). Only the members the project calls.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

public class FirebaseRemoteConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING : value;
    }

    /** True for "true", "1", "yes", "on"...; throws for text that is neither true nor false. */
    public boolean asBoolean() {
        String s = asString().trim();
        if (TRUE.matcher(s).matches()) return true;
        if (FALSE.matcher(s).matches()) return false;
        throw new IllegalArgumentException("[Value: " + s + "] cannot be converted to a boolean.");
    }

    public long asLong() {
        String s = asString().trim();
        if (s.isEmpty()) return 0L;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + s + "] cannot be converted to a long.", e);
        }
    }
}
