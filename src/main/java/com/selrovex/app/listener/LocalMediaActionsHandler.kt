/*
 * Local-media post callbacks, all with no-op defaults; showPostActions returns false unless it is
 * overridden.
 */
package com.selrovex.app.listener

import com.selrovex.core.api.Post

interface LocalMediaActionsHandler {

    fun showPostActions(post: Post): Boolean {
        return false
    }

    fun deleteLocalFile(post: Post) {

    }

    fun changePosition(post: Post, newPosition: Int) {

    }
}
