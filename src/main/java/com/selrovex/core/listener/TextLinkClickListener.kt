/*
 * Callback with separate handlers for hashtag, mention and username strings.
 */
package com.selrovex.core.listener

interface TextLinkClickListener {

    fun onClickHashTag(hashTag: String)

    fun onClickMention(mention: String)

    fun onClickUsername(username: String)
}
