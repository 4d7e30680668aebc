/*
 * Writes UsersFragment's items, searchTerm and selectedUsers into a Bundle and reads them back
 * through InjectionHelper, using the keys "Items", "SearchTerm" and "SelectedUsers". save and
 * restore must use matching keys.
 */
package com.selrovex.app.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.selrovex.core.api.User
import java.util.HashMap

class `UsersFragment$$StateSaver`<T : UsersFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.selrovex.app.view.UsersFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelableArrayList(state, "Items", target.items)
        HELPER.putString(state, "SearchTerm", target.searchTerm)
        HELPER.putParcelableArrayList(state, "SelectedUsers", target.selectedUsers)
    }

    override fun restore(target: T, state: Bundle) {
        target.items = HELPER.getParcelableArrayList<User>(state, "Items")
        // This assignment runs the fragment's searchTerm setter, so restoring a term can clear the
        // results or mark them for a reload.
        target.searchTerm = HELPER.getString(state, "SearchTerm")
        target.selectedUsers = HELPER.getParcelableArrayList<User>(state, "SelectedUsers")
    }
}
