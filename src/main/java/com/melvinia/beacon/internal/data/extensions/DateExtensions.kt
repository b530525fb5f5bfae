/*
 * Converts between the API's ISO-8601 offset strings and OffsetDateTime. Parsing accepts any
 * offset, while writing always normalises to UTC at millisecond precision. relativeTime builds on
 * parsing to phrase how old a timestamp is.
 */
@file:JvmName("DateExtensionsKt")

package com.melvinia.beacon.internal.data.extensions

import android.text.format.DateUtils
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/** Dates of the help-desk APIs: ISO-8601 with an offset, e.g. 2024-05-01T10:15:30Z; none (local events) is now. */
fun String.parseToOffsetDateTime(): OffsetDateTime =
    if (isBlank()) OffsetDateTime.now(ZoneOffset.UTC) else OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/**
 * Shifts to UTC first and drops anything below milliseconds, so an instant at +02:00 with
 * microseconds comes out two hours earlier, with a Z offset and at most three fraction digits.
 */
fun OffsetDateTime.formatToApi(): String =
    withOffsetSameInstant(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun nowUTCFormattedToApi(): String = OffsetDateTime.now(ZoneOffset.UTC).formatToApi()

/** "5 minutes ago" and the like; [justNow] under a minute. */
fun String.relativeTime(justNow: String): String {
    val millis = parseToOffsetDateTime().toInstant().toEpochMilli()
    val now = System.currentTimeMillis()
    // A blank string parses to now and a future time gives a negative gap, so both return justNow.
    return if (now - millis < DateUtils.MINUTE_IN_MILLIS) justNow
    else DateUtils.getRelativeTimeSpanString(millis, now, DateUtils.MINUTE_IN_MILLIS).toString()
}
