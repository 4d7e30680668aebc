/*
 * Holds one promoted list (identity, title, position, optional image and display mode, type, its
 * items and optional playlist metadata) and moves it across Android Parcel boundaries.
 * writeToParcel flattens the fields in a fixed order, and the companion CREATOR reads them back in
 * that same order, so adding, removing or reordering a field means changing both sides together.
 * Items are written inline through PromotionListItem.writeToParcel and rebuilt through
 * PromotionListItem.CREATOR. Enums travel as their constant names.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.type.PromotionListShowAsType
import com.selrovex.core.type.PromotionListType

data class PromotionList(
    val id: Long,
    val identifier: String,
    val title: String,
    val position: Int,
    val image: String? = null,
    val showAs: PromotionListShowAsType? = null,
    val type: PromotionListType,
    val items: MutableList<PromotionListItem> = mutableListOf(),
    val playlistTitle: String? = null,
    val playlistDescription: String? = null,
    val playlistImage: String? = null,
    val showPlaylistItem: Boolean = false,
    val page: String = "HOME"
) : PostOrHashtagOrUserOrPromotableList, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.identifier)
        parcel.writeString(this.title)
        parcel.writeInt(this.position)
        parcel.writeString(this.image)
        // The nullable enum is written as a presence flag and then its name: 1 followed by the
        // name, or just 0 when null.
        if (this.showAs != null) {
            parcel.writeInt(1)
            parcel.writeString(this.showAs.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.type.name)
        // Items get a count prefix so the reader knows how many inline item records follow; an
        // empty list writes only 0.
        parcel.writeInt(this.items.size)
        for (item in this.items) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeString(this.playlistTitle)
        parcel.writeString(this.playlistDescription)
        parcel.writeString(this.playlistImage)
        parcel.writeInt(if (this.showPlaylistItem) 1 else 0)
        parcel.writeString(this.page)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionList> {
            override fun createFromParcel(parcel: Parcel): PromotionList {
                val id = parcel.readLong()
                val identifier = parcel.readString()!!
                val title = parcel.readString()!!
                val position = parcel.readInt()
                val image = parcel.readString()
                val showAs = if (parcel.readInt() != 0) {
                    PromotionListShowAsType.valueOf(parcel.readString()!!)
                } else {
                    null
                }
                // valueOf throws IllegalArgumentException if the stored name no longer matches a
                // PromotionListType constant.
                val type = PromotionListType.valueOf(parcel.readString()!!)
                val items = mutableListOf<PromotionListItem>()
                var size = parcel.readInt()
                // Counts down from the stored size and reads one item per pass, so a count of 3
                // calls the item CREATOR three times before the playlist fields are read.
                while (size != 0) {
                    items.add(PromotionListItem.CREATOR.createFromParcel(parcel))
                    size--
                }
                val playListTitle = parcel.readString()
                val playListDescription = parcel.readString()
                val playListImage = parcel.readString()
                val showPlaylistItem = parcel.readInt() != 0;
                val page = parcel.readString()!!

                return PromotionList(
                    id,
                    identifier,
                    title,
                    position,
                    image,
                    showAs,
                    type,
                    items,
                    playListTitle,
                    playListDescription,
                    playListImage,
                    showPlaylistItem,
                    page
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PromotionList>(size)
        }
    }

}
