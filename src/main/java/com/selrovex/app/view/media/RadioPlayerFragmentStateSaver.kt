/*
 * Saves the fragment's items list into the Bundle under "Items" and assigns it back to the
 * fragment on restore, through an InjectionHelper that is keyed by this class's name and given an
 * empty bundler map.
 */
package com.selrovex.app.view.media

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `RadioPlayerFragment$$StateSaver`<T : RadioPlayerFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelableArrayList(state, "Items", target.items)
    }

    override fun restore(target: T, state: Bundle) {
        target.items = HELPER.getParcelableArrayList(state, "Items")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.selrovex.app.view.media.RadioPlayerFragment\$\$StateSaver", BUNDLERS)
    }
}
