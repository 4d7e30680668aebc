/*
 * Playlist callbacks with no defaults, so an implementer must define all three; editPlaylist
 * returns a Boolean.
 */
package com.selrovex.app.listener

import com.selrovex.core.Playlist

interface PlaylistPostItemActionsHandler {

    fun addOrRemovePostFrom(playlist: Playlist)

    fun editPlaylist(playlist: Playlist): Boolean

    fun createNewPlaylist()
}
