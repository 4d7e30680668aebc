/*
 * Enumerates five promotion list kinds: MUSIC, VIDEO, USER, RADIO and PLAYLIST.
 */
package com.selrovex.core.type

enum class PromotionListType {
    MUSIC,
    VIDEO,
    USER,
    RADIO,
    PLAYLIST
}
