/*
 * Enumerates downloadable item kinds; POST is the only constant declared.
 */
package com.selrovex.core.type

enum class DownloadableItemType {
    POST,
}
