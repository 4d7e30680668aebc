package com.selrovex.app.view

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.ArrayList
import java.util.HashMap

/**
 * State saver for SearchFragment that stores the fragments list in the bundle.
 */
class `SearchFragment$$StateSaver`<T : SearchFragment> : Injector.Object<T>() {

    override fun restore(target: T, bundle: Bundle?) {
        // The key must match the one used in save.
        target.fragments = HELPER.getSerializable(bundle, "Fragments") as ArrayList<androidx.fragment.app.Fragment>
    }

    override fun save(target: T, bundle: Bundle) {
        HELPER.putSerializable(bundle, "Fragments", target.fragments)
    }

    companion object {
        private val HELPER: InjectionHelper
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        init {
            // This name string identifies the saver class.
            HELPER = InjectionHelper("com.selrovex.app.view.SearchFragment\$\$StateSaver", BUNDLERS)
        }
    }
}
