/*
 * Analytics event action names, written as snake_case enum constants.
 */
package com.sysano.dakgg.data

// analytics event actions
enum class AnalyticsAction {
    open_service_selection_drawer,
    select_service,
    click_recent_search,
    click_add_favorite_button,
    active_seach_field,
    click_search_button,
    click_esports_main_tab
}
