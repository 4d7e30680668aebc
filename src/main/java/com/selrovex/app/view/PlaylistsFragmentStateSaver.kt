/*
 * Copies a PlaylistsFragment's item list and search term into a Bundle and back under the keys
 * "Items" and "SearchTerm", using one InjectionHelper shared by all instances.
 */
package com.selrovex.app.view

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

// Looked up by name by the state saver, so the class name must stay as it is
class `PlaylistsFragment$$StateSaver`<T : PlaylistsFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper gets this class's own name and the bundler map.
         */
        private val HELPER = InjectionHelper("com.selrovex.app.view.PlaylistsFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, outState: Bundle) {
        HELPER.putParcelableArrayList(outState, "Items", target.items)
        HELPER.putString(outState, "SearchTerm", target.searchTerm)
    }

    /**
     * Reads the keys that save writes, so renaming a key means changing it in both methods.
     */
    override fun restore(target: T, savedState: Bundle) {
        target.items = HELPER.getParcelableArrayList(savedState, "Items")
        target.searchTerm = HELPER.getString(savedState, "SearchTerm")
    }
}
