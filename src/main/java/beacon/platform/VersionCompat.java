/*
 * Reads the device's Android SDK level from Build.VERSION.SDK_INT once, when the class loads, into
 * a public static field that is not final and so can be reassigned.
 */
package beacon.platform;

import android.os.Build;

public abstract class VersionCompat {

    public static int sdkVersion = Build.VERSION.SDK_INT;

    public VersionCompat(int apiLevel) {
    }

    public static final class Marshmallow extends VersionCompat {
        public static final int defaultValue;

        static {
            defaultValue = 0;
        }

        // Marshmallow is API level 23.
        public Marshmallow() {
            super(23);
        }
    }
}
