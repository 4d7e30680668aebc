/*
 * Wraps a list of Post objects as a single value.
 */
package com.selrovex.app.other

import com.selrovex.app.api.Post

data class PlaylistItems(
    val items: List<Post>
)
