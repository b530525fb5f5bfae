/*
 * Reports the window size and system bar insets in pixels, choosing once, when the class loads,
 * between a WindowMetrics-based implementation on API 30 and above and a fallback that reads
 * framework dimen resources by name. Callers reach either one through the static insetsHelper. The
 * fallback caches status bar heights, the navigation bar size and the window size in nullable
 * fields, so values computed once are kept even if the flags change later. The public isPortrait,
 * hasStatusBar and hasNavigationBar flags are set by callers and decide which inset each method
 * returns.
 */
package app.insets;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.core.view.WindowInsetsCompat;

public final class ScreenSize {
    /**
     * One instance shared by every caller; flags set on it affect all later queries.
     */
    public static final InsetsProvider insetsHelper;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insetsHelper = new WindowMetricsInsets();
        } else {
            // deprecated for API >= 30
            insetsHelper = new InsetsProvider();
        }
    }

    public static Size getWindowSize(Context context) {
        return insetsHelper.getWindowSize(context);
    }

    @RequiresApi(Build.VERSION_CODES.R)
    public static final class WindowMetricsInsets extends InsetsProvider {
        /**
         * Sums the side insets, since in landscape the bar sits on the left or right; for example
         * 0 left and 126 right gives 126. Nothing is cached here, unlike the base class.
         */
        @Override
        public int getNavigationBarSize(Context context) {
            if (isPortrait) {
                return 0;
            }
            final WindowInsets insets = context
                    .getSystemService(WindowManager.class)
                    .getCurrentWindowMetrics()
                    .getWindowInsets();
            final int navBarInsets =
                    WindowInsetsCompat.Type.navigationBars();
            // Ignoring visibility reports the bar's size even while it is hidden.
            final Insets navInsets = insets.getInsetsIgnoringVisibility(
                    navBarInsets);

            return navInsets.left + navInsets.right;
        }

        @Override
        public Size getWindowSize(Context context) {
            // Full display metrics with no inset subtracted, unlike the base class, which removes
            // the top inset and caches the result.
            final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            return new Size(dm.widthPixels, dm.heightPixels);
        }

        @Override
        public int getStatusBarInset(Context context) {
            final WindowInsets insets = context
                    .getSystemService(WindowManager.class)
                    .getCurrentWindowMetrics()
                    .getWindowInsets();
            final Insets statusInsets = insets.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.statusBars());

            return statusInsets.top;
        }

        @Override
        public int getStatusBarInsetGated(Context context) {
            final WindowInsets insets = context
                    .getSystemService(WindowManager.class)
                    .getCurrentWindowMetrics()
                    .getWindowInsets();
            // Reads the flag through the static helper, not this instance; on API 30 and above
            // these are the same object.
            return insetsHelper.hasStatusBar
                    ? insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top
                    : 0;
        }

        @Override
        public int getNavigationBarInset(Context context) {
            final WindowInsets insets = context
                    .getSystemService(WindowManager.class)
                    .getCurrentWindowMetrics()
                    .getWindowInsets();
            return isPortrait || insetsHelper.hasStatusBar
                    ? 0
                    : insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top;
        }

        @Override
        public int getTopInset(Context context) {
            final WindowInsets insets = context
                    .getSystemService(WindowManager.class)
                    .getCurrentWindowMetrics()
                    .getWindowInsets();
            // Uses getInsets rather than the visibility-ignoring variant, so a hidden status bar
            // gives 0 here.
            return insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        }
    }

    /**
     * Resource-based fallback and base class; every getter reads the current flags on each call
     * except where a cached value already exists.
     */
    public static class InsetsProvider {
        /**
         * Defaults to portrait, so landscape-only branches stay inactive until a caller clears
         * this.
         */
        public boolean isPortrait = true;

        /**
         * Whether the device is known to have a status bar. If true, the top inset
         * in landscape is 0.
         */
        public boolean hasStatusBar;

        /** When set, the navigation bar size resolves to 0. */
        public boolean hasNavigationBar;

        /** cached size value for windows size calculation */
        public Size cachedSize;

        /**
         * Null until first resolved in landscape; after that the stored value is returned
         * unchanged.
         */
        public Integer navigationBarSize;
        public Integer statusBarHeight;

        /**
         * Falls back to the portrait height when the framework defines no landscape dimen.
         */
        public Integer statusBarLandscapeHeight;

        /**
         * The first call resolves the dimen and stores it; a missing resource gives 0, and that 0
         * is cached too.
         */
        public final int getStatusBarHeight(Resources resources) {
            final Integer statusBarHeight = this.statusBarHeight;
            if (statusBarHeight != null) {
                return statusBarHeight;
            }
            final int height = getDimenPixelSize(resources, "status_bar_height");
            this.statusBarHeight = height;
            return height;
        }

        public final int getStatusBarLandscapeHeight(Resources resources) {
            final Integer statusBarLandscapeHeight = this.statusBarLandscapeHeight;
            if (statusBarLandscapeHeight != null) {
                return statusBarLandscapeHeight;
            }
            final int height;
            // Checks that the identifier exists before reading it, so the portrait height can
            // stand in.
            if (resources.getIdentifier(
                    "status_bar_height_landscape",
                    "dimen",
                    "android") > 0) {
                height = getDimenPixelSize(resources, "status_bar_height_landscape");
            } else {
                height = getStatusBarHeight(resources);
            }
            this.statusBarLandscapeHeight = height;
            return height;
        }

        public static int getDimenPixelSize(Resources resources, String key) {
            final int id = resources.getIdentifier(key, "dimen", "android");
            // getIdentifier returns 0 for an unknown name, which makes 0 the result for any
            // missing dimen.
            return id > 0 ? resources.getDimensionPixelSize(id) : 0;
        }

        public int getNavigationBarSize(Context context) {
            // Portrait returns before the cache is read or written, so the cached value only ever
            // reflects landscape.
            if (isPortrait) return 0;
            final Integer navigationBarSize = this.navigationBarSize;
            if (navigationBarSize != null) {
                return navigationBarSize;
            }
            int size = 0;
            if (!hasNavigationBar) {
                // The size bits of screenLayout are compared numerically: XLARGE (4) and LARGE (3)
                // count as large, NORMAL (2) does not.
                boolean isLarge = (context.getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK)
                        >= Configuration.SCREENLAYOUT_SIZE_LARGE;
                // large screens use the landscape bar height, others the bar width
                String sizeKey = isLarge ? "navigation_bar_height_landscape" : "navigation_bar_width";
                Resources resources = context.getResources();
                size = getDimenPixelSize(resources, sizeKey);
            }
            this.navigationBarSize = size;
            return size;
        }

        /**
         * Whatever size the first call computes is returned to every later call, even if
         * isPortrait or the flags change afterwards.
         */
        public Size getWindowSize(Context context) {
            Size size = cachedSize;
            if (size == null) {
                final WindowManager winService =
                        context.getSystemService(WindowManager.class);

                final Display display = winService.getDefaultDisplay();
                final DisplayMetrics dm;
                // Falls back to the system resources' metrics when no default display is
                // available.
                if (display != null) {
                    dm = new DisplayMetrics();
                    display.getMetrics(dm);
                } else {
                    dm = Resources.getSystem().getDisplayMetrics();
                }
                // Subtracts the top inset from the height: a 1080×2400 display with a 63 px
                // portrait status bar gives 1080×2337.
                size = new Size(
                        dm.widthPixels,
                        dm.heightPixels - getTopInset(context));
                cachedSize = size;
            }
            return size;
        }

        /**
         * Portrait always subtracts the status bar; landscape subtracts the landscape height only
         * when hasStatusBar is false, otherwise 0.
         */
        public int getTopInset(Context context) {
            int inset = 0;
            if (isPortrait) {
                Resources resources = context.getResources();
                inset = getStatusBarHeight(resources);
            } else if (!hasStatusBar) {
                Resources resources = context.getResources();
                inset = getStatusBarLandscapeHeight(resources);
            }
            return inset;
        }

        public int getStatusBarInsetGated(Context context) {
            if (!hasStatusBar) {
                return 0;
            }

            return getStatusBarInset(context);
        }

        /**
         * Picks the portrait or landscape dimen according to isPortrait; both paths go through the
         * caches.
         */
        public int getStatusBarInset(Context context) {
            Resources resources = context.getResources();
            return isPortrait
                    ? getStatusBarHeight(resources)
                    : getStatusBarLandscapeHeight(resources);
        }

        /**
         * The base class always reports 0; only the API 30 subclass computes a value.
         */
        public int getNavigationBarInset(Context context) {
            return 0;
        }
    }
}
