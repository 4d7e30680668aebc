/*
 * Copies the fragment's items list and search term into a Bundle under "Items" and "SearchTerm",
 * and writes them back on restore. Restore assigns searchTerm through the fragment's setter, which
 * may clear rows or mark the list for reload.
 */
package com.selrovex.app.view.userFollow

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

// Saves and restores the fragment's items and search term; found by its class name.
open class `FollowerFollowingFragment$$StateSaver`<T : FollowerFollowingFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The bundler map is never filled, so both values go through the helper's plain list and
         * string calls.
         */
        private val HELPER = InjectionHelper("com.selrovex.app.view.userFollow.FollowerFollowingFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelableArrayList(state, "Items", target.items)
        HELPER.putString(state, "SearchTerm", target.searchTerm)
    }

    override fun restore(target: T, state: Bundle) {
        target.items = HELPER.getParcelableArrayList<com.selrovex.core.api.User>(state, "Items")
        target.searchTerm = HELPER.getString(state, "SearchTerm")
    }
}
