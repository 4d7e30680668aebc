/*
 * Post and user callbacks with empty defaults; implementers override only the ones they use.
 */
package com.selrovex.app.listener

import com.selrovex.core.api.Post
import com.selrovex.core.api.User

interface PostOrPromotableItemActionListener {

    fun showPost(post: Post) {}

    fun gotoProfile(user: User) {}

    fun followUnfollow(user: User) {}
}
