/*
 * Enumerates three list item kinds: USER, HASHTAG and POST_TYPE_MUSIC_COMPACT.
 */
package com.selrovex.core.type

enum class ListItemsType {
    USER,
    HASHTAG,
    POST_TYPE_MUSIC_COMPACT
}
