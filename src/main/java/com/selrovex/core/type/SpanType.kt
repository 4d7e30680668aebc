/*
 * Enumerates four text span kinds: MENTION, HASH_TAG, USERNAME and NONE.
 */
package com.selrovex.core.type

enum class SpanType {
    MENTION,
    HASH_TAG,
    USERNAME,
    NONE
}
