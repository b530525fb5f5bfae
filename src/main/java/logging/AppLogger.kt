/*
 * Every logging call ends in one of four android.util.Log calls (d, i, w, e) under one shared tag.
 * The many method names are aliases. The instance, logger and Companion fields are this same
 * object, so Java and Kotlin callers reach the same methods.
 */
package logging

import android.util.Log

/**
 * The app's one logger (the code calls it from several packages and in several styles:
 * `AppLogger.log`, `AppLogger.instance.e`, `AppLogger.logger.error`, `AppLogger.LOG.log` ...).
 * Every form writes to android.util.Log under [tag].
 */
object AppLogger {
    /**
     * Mutable and read on every call, so changing it retags all later messages from every caller.
     */
    @JvmField var tag: String = "App"

    /** The form the Java listeners hold: `AppLogger.Logger logger = AppLogger.LOG`. */
    class Logger {
        /**
         * Logger keeps no state; it forwards to the object, so every Logger shares tag.
         */
        fun log(message: String?) = AppLogger.log(message)
        /**
         * The argument order flips here: message first, throwable first in error.
         */
        fun log(message: String?, t: Throwable?) = AppLogger.error(t, message)
    }

    @JvmField val LOG = Logger()
    /**
     * instance, logger and Companion all hold this object, so AppLogger.instance.e(...) from Java
     * reaches the same method.
     */
    @JvmField val instance = this
    @JvmField val logger = this
    @JvmField val Companion = this

    /**
     * A null message logs the text null instead of throwing.
     */
    @JvmStatic fun log(message: Any?) { Log.d(tag, message.toString()) }
    @JvmStatic fun d(message: Any?) = log(message)
    @JvmStatic fun debug(message: Any?) = log(message)
    @JvmStatic fun appLog(message: Any?) = log(message)
    @JvmStatic fun logMessage(message: Any?) = log(message)
    @JvmStatic fun logEvent(message: Any?) = log(message)
    @JvmStatic fun info(message: Any?) { Log.i(tag, message.toString()) }
    @JvmStatic fun i(message: Any?) = info(message)
    @JvmStatic fun warn(message: Any?) { Log.w(tag, message.toString()) }
    @JvmStatic fun warn(t: Throwable?, message: Any?) { Log.w(tag, message.toString(), t) }
    @JvmStatic fun warning(message: Any?) = warn(message)
    @JvmStatic fun error(message: Any?) { Log.e(tag, message.toString()) }
    @JvmStatic fun error(t: Throwable?, message: Any?) { Log.e(tag, message.toString(), t) }
    @JvmStatic fun e(message: Any?) = error(message)
    @JvmStatic fun e(t: Throwable?, message: Any?) = error(t, message)
    /**
     * Uses the throwable's own message as the text; a null t logs null with no stack trace.
     */
    @JvmStatic fun logError(t: Throwable?) = error(t, t?.message)
    @JvmStatic fun logError(t: Throwable?, message: Any?) = error(t, message)
    @JvmStatic fun logThrowable(t: Throwable?) = logError(t)
}
