/*
 * Holds a mutable list of User entries under the name posts.
 */
package com.selrovex.core.repository.media

import com.selrovex.core.api.User

class PlaylistRepository {
    var posts: MutableList<User> = mutableListOf()

}
