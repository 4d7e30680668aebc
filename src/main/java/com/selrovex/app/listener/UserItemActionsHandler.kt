/*
 * User item callbacks, both with empty defaults; one takes an ID and the other a User.
 */
package com.selrovex.app.listener

import com.selrovex.core.api.User

interface UserItemActionsHandler {

    fun gotoProfile(userId: Long) {}

    fun doUserAction(user: User) {}
}
