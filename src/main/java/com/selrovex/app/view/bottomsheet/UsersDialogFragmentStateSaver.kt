/*
 * Copies the fragment's users list into a bundle under the Items key and back out again, through a
 * helper keyed by this class's name.
 */
package com.selrovex.app.view.bottomsheet

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// Saves and restores the fragment's items; looked up by name by the state library
class `UsersDialogFragment$$StateSaver`<T : UsersDialogFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.selrovex.app.view.bottomsheet.UsersDialogFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(fragment: T, bundle: Bundle) {
        HELPER.putParcelableArrayList(bundle, "Items", fragment.items)
    }

    override fun restore(fragment: T, bundle: Bundle?) {
        // The list reference itself is swapped rather than refilled, so this must run before
        // anything else holds the old list.
        fragment.items = HELPER.getParcelableArrayList(bundle, "Items")
    }
}
