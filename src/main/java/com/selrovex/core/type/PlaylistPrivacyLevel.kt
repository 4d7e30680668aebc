/*
 * Enumerates three playlist privacy levels: PUBLIC, PRIVATE and CLOSE_FRIENDS.
 */
package com.selrovex.core.type

enum class PlaylistPrivacyLevel {
    PUBLIC,
    PRIVATE,
    CLOSE_FRIENDS
}
