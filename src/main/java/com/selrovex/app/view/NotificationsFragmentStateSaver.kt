package com.selrovex.app.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.selrovex.app.view.fragment.DataItem

// Looked up by name by the state library, hence the binary class name
class `NotificationsFragment$$StateSaver`<T : NotificationsFragment> : Injector.Object<T>() {


    /**
     * The helper is built once per process and shared by every instance.
     */
    private object FragmentStateSaverHelper {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        /**
         * This name must match the saver's binary class name.
         */
        val HELPER =
            InjectionHelper("com.selrovex.app.view.NotificationsFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(instance: T, state: Bundle) {
        // Every DataItem is Parcelable, and save and restore must use the same key.
        FragmentStateSaverHelper.HELPER.putParcelableArrayList(state, "Items", instance.items)
    }

    override fun restore(injectionTarget: T, state: Bundle) {
        injectionTarget.items = FragmentStateSaverHelper.HELPER.getParcelableArrayList<DataItem>(state, "Items")
    }
}
