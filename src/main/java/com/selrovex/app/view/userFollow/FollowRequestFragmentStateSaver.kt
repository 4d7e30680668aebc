/*
 * Writes the fragment's search term and user list into a Bundle under fixed keys and reads them
 * back for the state library. Restoring assigns searchTerm through its setter, so before a view
 * exists it only stores the term and flags a reload.
 */
package com.selrovex.app.view.userFollow

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// The state library finds this class by the fragment's class name plus "$$StateSaver".
class `FollowRequestFragment$$StateSaver`<T : FollowRequestFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "com.selrovex.app.view.userFollow.FollowRequestFragment\$\$StateSaver",
            BUNDLERS
        )
    }

    override fun save(fragment: T, bundle: Bundle) {
        HELPER.putString(bundle, "SearchTerm", fragment.searchTerm)
        HELPER.putParcelableArrayList(bundle, "Users", fragment.users)
    }

    override fun restore(fragment: T, bundle: Bundle) {
        fragment.searchTerm = HELPER.getString(bundle, "SearchTerm")
        fragment.users = HELPER.getParcelableArrayList(bundle, "Users")
    }
}
