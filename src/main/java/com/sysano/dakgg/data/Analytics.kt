/*
 * Parameter keys used when logging analytics events.
 */
package com.sysano.dakgg.data

object Analytics {
    const val ACTION = "action"
    const val CATEGORY = "category"
    const val LABEL = "label"
    const val EVENT_VALUE = "event_value"
}
