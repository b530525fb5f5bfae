package app.result

import com.sysano.dakgg.domain.model.remote.Summary

/**
 * Outcome of an operation: either a non-null success value or an error summary.
 * (Kotlin form of Result2.java, so that callers get an exhaustive `when`, named arguments and a
 * static `Result2.error`.)
 */
sealed class Result2<out T> {

    data class Success<out T>(@JvmField val data: T) : Result2<T>()

    data class Error(@JvmField val error: Summary) : Result2<Nothing>()

    companion object {
        /** A failure whose summary has its success flag set to false, with the given code and message. */
        @JvmStatic
        fun error(code: Summary.CODE, message: String): Error = Error(Summary(false, code, message))
    }
}
