/*
 * Holds an in-memory, mutable list of User objects and nothing else.
 */
package com.selrovex.app.repository.media

import com.selrovex.app.api.User

class PlaylistRepository {

    var posts: MutableList<User> = mutableListOf()
}
