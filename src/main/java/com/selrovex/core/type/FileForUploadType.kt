/*
 * Enumerates six upload kinds: MUSIC, IMAGE, URL, VOICE, INVALID and PODCAST.
 */
package com.selrovex.core.type

enum class FileForUploadType {
    MUSIC,
    IMAGE,
    URL,
    VOICE,
    INVALID,
    PODCAST
}
