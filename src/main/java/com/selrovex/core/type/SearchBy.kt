/*
 * Enumerates five search scopes: POSTS, TAGS, USERS, POSTS_IN_TAG and ALL.
 */
package com.selrovex.core.type

enum class SearchBy {
    POSTS,
    TAGS,
    USERS,
    POSTS_IN_TAG,
    ALL
}
