package com.selrovex.app.view

import android.os.Bundle
import android.os.Parcelable
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.type.RvPostViewType
import java.util.HashMap

// Looked up by name by the state library, hence the binary class name
@Suppress("UNCHECKED_CAST")
class `ProfileFragment$$StateSaver`<T : ProfileFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.selrovex.app.view.ProfileFragment\$\$StateSaver", BUNDLERS)
    }

    /**
     * Keys must match between save and restore. Every list item (Post, User, HashTag,
     * PromotionList, SimpleTitle) is Parcelable, so the list is stored as a parcelable array list.
     */
    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "ShouldReturnViewType", target.shouldReturnViewType)
        HELPER.putSerializable(state, "CurrentViewType", target.currentViewType)
        HELPER.putParcelableArrayList(state, "Items", target.items as ArrayList<out Parcelable>)
        HELPER.putParcelable(state, "ProfileInfo", target.profileInfo)
    }

    override fun restore(target: T, state: Bundle) {
        target.shouldReturnViewType = HELPER.getBoolean(state, "ShouldReturnViewType")
        target.currentViewType = HELPER.getSerializable<RvPostViewType>(state, "CurrentViewType")
        target.items = HELPER.getParcelableArrayList<Parcelable>(state, "Items")
                as ArrayList<PostOrHashtagOrUserOrPromotableList>
        target.profileInfo = HELPER.getParcelable(state, "ProfileInfo")
    }
}
