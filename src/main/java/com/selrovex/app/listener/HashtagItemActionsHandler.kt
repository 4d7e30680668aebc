/*
 * Hashtag action callback with an empty default, so implementers may ignore it.
 */
package com.selrovex.app.listener

import com.selrovex.core.api.HashTag

interface HashtagItemActionsHandler {
    fun showHashTagPosts(hashTag: HashTag) {}
}
