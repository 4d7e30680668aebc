/*
 * Pairs each of two locale constants with a language code string, "fa" or "en".
 */
package com.selrovex.core.type

enum class VusicLocale(val locale:String) {
    PERSIAN("fa"),
    ENGLISH("en")
}
