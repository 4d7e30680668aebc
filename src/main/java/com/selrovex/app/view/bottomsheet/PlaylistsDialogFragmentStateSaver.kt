/*
 * Writes the fragment's `items` list into a Bundle under the key "Items" and reads it back from
 * there, both through a shared `InjectionHelper`. These are the save and restore steps that Bridge
 * runs for this fragment.
 */
package com.selrovex.app.view.bottomsheet

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

open class `PlaylistsDialogFragment$$StateSaver`<T : PlaylistsDialogFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.selrovex.app.view.bottomsheet.PlaylistsDialogFragment$\$StateSaver",
                BUNDLERS)
    }

    override fun save(`object`: T, outState: Bundle) {
        HELPER.putParcelableArrayList(outState, "Items", `object`.items)
    }

    override fun restore(`object`: T, savedInstanceState: Bundle) {
        // The restored value replaces the list that was in `items` before.
        `object`.items = HELPER.getParcelableArrayList(savedInstanceState, "Items")
    }
}
