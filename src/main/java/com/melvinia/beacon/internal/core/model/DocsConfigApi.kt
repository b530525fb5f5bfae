/*
 * Holds Moshi-parsed docs settings, which default to hidden with no domains; the base docs URL is
 * the first domain, or null when the list is empty.
 */
package com.melvinia.beacon.internal.core.model

import com.squareup.moshi.Json

data class DocsConfigApi(
    @Json(name = "siteVisible") val siteVisible: Boolean = false,
    @Json(name = "domains") val domains: List<String> = listOf()
) {
    val baseDocsUrl: String? = domains.firstOrNull()
}
