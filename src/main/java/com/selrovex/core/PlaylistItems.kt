/*
 * Wraps an ordered list of posts forming a playlist's contents.
 */
package com.selrovex.core

import com.selrovex.core.api.Post

data class PlaylistItems(
    val items: List<Post>
)
