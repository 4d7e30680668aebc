package com.selrovex.app.view

import android.os.Bundle
import android.os.Parcelable
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.api.Post
import com.selrovex.core.type.RvPostViewType
import com.selrovex.core.type.SearchBy
import java.util.HashMap

// The state library finds this class by its name, so it must stay PostListFragment$$StateSaver.
class `PostListFragment$$StateSaver`<T : PostListFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.selrovex.app.view.PostListFragment\$\$StateSaver", BUNDLERS)
    }

    /**
     * Keys must match between save and restore. Every list item is Parcelable; the enums are
     * Serializable.
     */
    override fun save(target: T, state: Bundle) {
        HELPER.putLong(state, "PostId", target.postId)
        HELPER.putParcelable(state, "Post", target.post)
        HELPER.putString(state, "SearchTerm", target.searchTerm)
        HELPER.putBoolean(state, "ShouldReturnViewType", target.shouldReturnViewType)
        HELPER.putSerializable(state, "CurrentViewType", target.currentViewType)
        HELPER.putSerializable(state, "SearchBy", target.searchBy)
        @Suppress("UNCHECKED_CAST")
        HELPER.putParcelableArrayList(state, "Items", target.items as ArrayList<Parcelable>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun restore(target: T, state: Bundle) {
        target.postId = HELPER.getLong(state, "PostId")
        target.post = HELPER.getParcelable<Post>(state, "Post")
        // Goes through the searchTerm setter, so a restored term that differs from the current one
        // flags a reload.
        target.searchTerm = HELPER.getString(state, "SearchTerm")
        target.shouldReturnViewType = HELPER.getBoolean(state, "ShouldReturnViewType")
        target.currentViewType = HELPER.getSerializable<RvPostViewType>(state, "CurrentViewType")
        target.searchBy = HELPER.getSerializable<SearchBy>(state, "SearchBy")
        target.items = HELPER.getParcelableArrayList<Parcelable>(state, "Items")
                as ArrayList<PostOrHashtagOrUserOrPromotableList>
    }
}
