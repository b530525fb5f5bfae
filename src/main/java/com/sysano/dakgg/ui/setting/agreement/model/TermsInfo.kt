/*
 * A parcelable pair of a page title and URL; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.sysano.dakgg.ui.setting.agreement.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TermsInfo(
	val title: String,
	val url: String
) : Parcelable
