package com.selrovex.core.util

import com.selrovex.core.type.SettingItemType

/** One row of the settings list: a section header or a tappable item. */
data class SettingItem(val title: String, val type: SettingItemType)
