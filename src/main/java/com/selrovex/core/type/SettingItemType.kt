/*
 * Two setting row kinds, HEADER and ITEM, with no attached values.
 */
package com.selrovex.core.type

enum class SettingItemType {
    HEADER,
    ITEM
}
