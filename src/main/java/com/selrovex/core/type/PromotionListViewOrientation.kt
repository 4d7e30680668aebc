/*
 * Two orientation constants for promotion lists: VERTICAL and HORIZONTAL.
 */
package com.selrovex.core.type

enum class PromotionListViewOrientation {
    VERTICAL,
    HORIZONTAL
}
