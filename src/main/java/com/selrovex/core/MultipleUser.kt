/*
 * Groups five users, a center and two on each side, each defaulting to a fresh User().
 */
package com.selrovex.core

import com.selrovex.core.api.User

data class MultipleUser(
    var centerUser: User = User(),
    var firstLeftUser: User = User(),
    var firstRightUser: User = User(),
    var secondLeftUser: User = User(),
    var secondRightUser: User = User()
)
