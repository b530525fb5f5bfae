/*
 * Analytics event labels; each constant name ends with an underscore.
 */
package com.sysano.dakgg.data

// analytics event labels
enum class AnalyticsLabel {
    select_service_from_,
    recent_search_click_,
    add_profile_favorite_,
    active_search_field_,
    click_done_button_,
    click_tab_
}
