/*
 * Enumerates four promotable kinds: USER, POST, RADIO and PLAYLIST.
 */
package com.selrovex.core.type

enum class PromotableType {
    USER,
    POST,
    RADIO,
    PLAYLIST
}
