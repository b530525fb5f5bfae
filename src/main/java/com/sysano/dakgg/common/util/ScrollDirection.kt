/*
 * Scroll direction with an extra idle state for no movement.
 */
package com.sysano.dakgg.common.util

enum class ScrollDirection {
    UP, DOWN, IDLE
}
