/*
 * Bundles post, user and hashtag search results into one Parcelable. Each list is written as its
 * size followed by its items, and Creator reads them back in the same order, so the two methods
 * must change together.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class SearchInAll(
    val posts: List<Post>,
    val users: List<User>,
    val tags: List<HashTag>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader where this list ends, so two posts and no users are
        // written as 2, both posts, then 0.
        dest.writeInt(posts.size)
        posts.forEach { it.writeToParcel(dest, 0) }

        dest.writeInt(users.size)
        users.forEach { it.writeToParcel(dest, 0) }

        dest.writeInt(tags.size)
        tags.forEach { it.writeToParcel(dest, 0) }
    }

    class Creator : Parcelable.Creator<SearchInAll> {
        override fun createFromParcel(source: Parcel): SearchInAll {
            val posts = mutableListOf<Post>()
            val postCount = source.readInt()
            // An empty list reads a count of 0 and repeats nothing.
            repeat(postCount) { posts += Post.CREATOR.createFromParcel(source) }

            val users = mutableListOf<User>()
            val userCount = source.readInt()
            repeat(userCount) { users += User.CREATOR.createFromParcel(source) }

            val tags = mutableListOf<HashTag>()
            val tagCount = source.readInt()
            repeat(tagCount) { tags += HashTag.CREATOR.createFromParcel(source) }

            return SearchInAll(posts, users, tags)
        }

        override fun newArray(size: Int): Array<SearchInAll?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchInAll> = Creator()
    }
}
