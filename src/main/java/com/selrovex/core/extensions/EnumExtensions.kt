/*
 * Finds the VusicLocale whose locale string matches, falling back to ENGLISH.
 */
package com.selrovex.core.extensions

import com.selrovex.core.type.VusicLocale

inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? = null

fun vusicLocaleEnumValueOfOrNull(locale: String): VusicLocale = VusicLocale.values().find { it.locale == locale } ?: VusicLocale.ENGLISH
