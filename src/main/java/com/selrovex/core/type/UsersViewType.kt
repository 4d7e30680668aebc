/*
 * Enumerates three users view layouts: LIST, CIRCLE and CIRCLE_WITH_FINISH.
 */
package com.selrovex.core.type

enum class UsersViewType {
    LIST,
    CIRCLE,
    CIRCLE_WITH_FINISH
}
