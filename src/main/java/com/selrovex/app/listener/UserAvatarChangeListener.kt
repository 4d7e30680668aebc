package com.selrovex.app.listener

/**
 * Listener to notify about user avatar change
 */
interface UserAvatarChangeListener {

    /**
     * The avatar arrives as a String that is never null.
     */
    fun userAvatarChanged(avatar: String)
}
