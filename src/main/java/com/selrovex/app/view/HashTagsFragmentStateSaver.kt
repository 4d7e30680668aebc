package com.selrovex.app.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.selrovex.core.api.HashTag
import java.util.HashMap

// The state library finds this class by its name, so it must stay HashTagsFragment$$StateSaver.
class `HashTagsFragment$$StateSaver`<T : HashTagsFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.selrovex.app.view.HashTagsFragment\$\$StateSaver", BUNDLERS)
    }

    /**
     * Keys must match between save and restore. The tags are stored as a parcelable array list.
     */
    override fun save(target: T, state: Bundle) {
        HELPER.putParcelableArrayList(state, "Items", target.items)
        HELPER.putString(state, "SearchTerm", target.searchTerm)
    }

    override fun restore(target: T, state: Bundle) {
        target.items = HELPER.getParcelableArrayList<HashTag>(state, "Items")
        // Goes through the searchTerm setter, so a restored term that differs from the current one
        // flags a reload.
        target.searchTerm = HELPER.getString(state, "SearchTerm")
    }
}
