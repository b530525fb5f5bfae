package com.sysano.dakgg.data

// analytics event categories
enum class AnalyticsCategory {
    /**
     * Names are sent as categories, so renaming changes the reported value.
     */
    service_selection,
    stats_search,
    esports_service
}
