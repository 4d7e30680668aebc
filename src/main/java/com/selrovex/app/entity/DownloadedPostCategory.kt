/*
 * Room row and Parcelable for a category of downloaded posts, keeping its whole posts list in one
 * column alongside a name, image path and sort position.
 */
package com.selrovex.app.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selrovex.app.api.Post
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "downloaded_post_category")
data class DownloadedPostCategory(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id: Long = 0L,
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "position")
    var position: Double = 1.0,
    @ColumnInfo(name = "posts")
    var posts: MutableList<Post> = mutableListOf(),

    @ColumnInfo(name = "imagePath", defaultValue = "")
    var imagePath: String = "",
) : Parcelable {
    /**
     * Compares position with compareTo, so NaN equals NaN and 0.0 differs from -0.0, matching
     * Double.hashCode below; posts compare element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other is DownloadedPostCategory) {
            this.id == other.id &&
                    this.name == other.name &&
                    this.position.compareTo(other.position) == 0 &&
                    this.posts == other.posts &&
                    this.imagePath == other.imagePath
        } else false
    }

    /**
     * Properties are var, so changing one after the object is in a hash set or used as a map key
     * leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + posts.hashCode()
        result = 31 * result + imagePath.hashCode()
        return result
    }
}
