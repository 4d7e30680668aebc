/*
 * Enumerates four post kinds: IMAGE, VIDEO, MUSIC and RADIO.
 */
package com.selrovex.core.type

enum class PostType {
    IMAGE,
    VIDEO,
    MUSIC,
    RADIO
}
