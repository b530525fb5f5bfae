package app.device

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.Size
import android.view.WindowManager
import logging.AppLogger

/**
 * Reads the size of the whole display in pixels, as opposed to the app's content area.
 */
object DisplaySizes {

    /**
     * method retrieves screen dimensions,
     * Modern devices; utilizing the WindowManager.getMaximumWindowMetrics method.
     */
    @JvmStatic
    fun getDisplaySize(context: Context): Point {
        // Stays at (0, 0) when the older path finds no default display, so callers must handle a
        // zero size.
        val dimensions = Point(0,0)
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay

        // Only API levels above R take the window-metrics path, because the check is strictly
        // greater than, so R itself uses getRealSize.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            // These bounds are the maximum window metrics, which cover the whole display even in
            // split-screen or multi-window.
            val windowCtx = context.getSystemService(WindowManager::class.java)!!.maximumWindowMetrics
            val size = Size(windowCtx.bounds.width(), windowCtx.bounds.height())
            AppLogger.debug("width:${size.width} height:${size.height}")
            dimensions.x = size.width
            dimensions.y = size.height
        } else  if (display != null) {
            val dislayRealSize = Point()
            // getRealSize fills the point with the full display size, including system bars.
            display.getRealSize(dislayRealSize)
            dimensions.x = dislayRealSize.x
            dimensions.y = dislayRealSize.y
        }

        return dimensions
    }
}
