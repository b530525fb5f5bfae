/*
 * Formats numeric epoch-millisecond timestamps with a pattern the caller supplies, and defines AM
 * and PM markers that pair an integer index with a Korean label.
 */
package com.sysano.dakgg.domain.util

import extensions.isNumeric

import java.text.SimpleDateFormat

object DateUtils {

    fun formatTimestamp(format: String, timestamp: String): String {
        // When isNumeric rejects the timestamp, the method returns an empty string without trying
        // to format it.
        if (timestamp.isNumeric()) {
            val sdf = SimpleDateFormat(format)
            return sdf.format(timestamp.toLong())
        }
        return ""
    }

    enum class CustomCalender(private val timeToInt: Int, private val timeToString: String) {
        AM(0, "오전"),
        PM(1, "오후");

        fun getTimeToInt() = timeToInt

        fun getTimeToString() = timeToString
    }

}
