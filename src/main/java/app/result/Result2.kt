/*
 * Error is a Result2<Nothing>, and since T is covariant it fits any Result2<T>. onSuccess and
 * onError return the same instance, so they chain: result.onSuccess { show(it) }.onError { log(it)
 * } runs exactly one of the two blocks.
 */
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

    /** Runs [action] with the data of a Success; hands this result on. */
    inline fun onSuccess(action: (T) -> Unit): Result2<T> = also { if (it is Success) action(it.data) }

    /** Runs [action] with the summary of an Error; hands this result on. */
    inline fun onError(action: (Summary) -> Unit): Result2<T> = also { if (it is Error) action(it.error) }

    companion object {
        /** A failure whose summary has its success flag set to false, with the given code and message. */
        @JvmStatic
        fun error(code: Summary.CODE, message: String): Error = Error(Summary(false, code, message))
    }
}
