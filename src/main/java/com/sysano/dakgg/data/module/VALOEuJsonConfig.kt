package com.sysano.dakgg.data.module

import kotlinx.serialization.json.JsonBuilder

// Turns on four boolean options of the Json builder
internal val VALOEuJsonConfig: JsonBuilder.() -> Unit = {
    coerceInputValues = true
    encodeDefaults = true
    ignoreUnknownKeys = true
    isLenient = true
}
