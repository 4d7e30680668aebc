/*
 * Enumerates three option menu entry kinds: HEADER, ITEM and INPUT.
 */
package com.selrovex.core.type

enum class OptionMenuType {
    HEADER,
    ITEM,
    INPUT
}
