/*
 * Post callbacks, each with a default, so implementers override only the actions they support.
 * Most do nothing, and the two Boolean methods return fixed values.
 */
package com.selrovex.app.listener

import com.selrovex.core.api.Post
import com.selrovex.core.media.MediaPlayerService

interface PostActionsHandler {

    /**
     * Passes the MediaPlayerService playlist kind along with the post to play.
     */
    fun play(post: Post, playlistType: MediaPlayerService.PlaylistTypes) {}

    fun addOrRemoveFromPlaylist(post: Post) {}

    fun deleteLocalFile(post: Post) {}

    fun changePosition(post: Post, newPosition: Int) {}

    fun likeUnlike(post: Post) {}

    fun gotoComments(post: Post) {}

    fun download(post: Post) {}

    fun gotoProfile(userId: Long) {}

    fun showPostDetails(post: Post) {}

    fun showPostActions(post: Post): Boolean {
        return false
    }

    /**
     * User will be able to choose category in which download should be performed
     */
    fun selectCategoryAndDownload(post: Post): Boolean {
        // Returns true by default, the opposite of showPostActions, which returns false.
        return true
    }

    fun gotoLikersList(post: Post) {}

    fun showLyrics(post: Post) {}

    fun sendPost(post: Post) {}

    fun gotoListenersOrViewersList(post: Post) {}
}
