/*
 * Small String helpers for the screens, each a single call into a regex, HtmlCompat, Linkify or a
 * date formatter. The nullable variants give null or false for null rather than failing.
 */
@file:JvmName("StringExtensionsKt")

package com.melvinia.beacon.internal.presentation.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.util.Linkify
import androidx.core.text.HtmlCompat
import com.melvinia.beacon.internal.data.extensions.parseToOffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/** Puts [name] where a label says {{ name }}. */
fun String.formatName(name: String): String = replace(Regex("\\{\\{\\s*name\\s*\\}\\}"), Regex.escapeReplacement(name))

/**
 * A JVM name of its own keeps this nullable overload from clashing with the non-null one in the
 * same class.
 */
@JvmName("formatNameOrNull")
fun String?.formatName(name: String): String? = this?.formatName(name)

/** The first letters of the first two words, upper case ("Help Bot" → "HB"). */
fun String.initials(): String =
    split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase(Locale.getDefault()) }

/**
 * Null and any type not starting with image/ give false; image/png gives true.
 */
fun String?.isImage(): Boolean = this?.startsWith("image/") == true

fun String?.isGif(): Boolean = this == "image/gif"

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/**
 * Compact mode separates block elements with a single line break rather than blank lines.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

/** A conversation's date as its title shows it, e.g. "May 1, 2024". */
fun String.formatForConversationTitle(): String =
    parseToOffsetDateTime().format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault()))

/** Plain text with its web addresses and emails as links (no HTML is read). */
fun linkifyWithoutFromHtml(text: String?): Spannable =
    SpannableString(text.orEmpty()).also { Linkify.addLinks(it, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES) }
