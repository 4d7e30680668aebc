package com.selrovex.app.view

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

/**
 * State saver for SearchFragment that keeps the fragments list pointing at the tab fragments the
 * child fragment manager restores. Fragments cannot be put in a bundle themselves, so each added
 * tab fragment is saved as a fragment manager reference.
 */
class `SearchFragment$$StateSaver`<T : SearchFragment> : Injector.Object<T>() {

    override fun restore(target: T, bundle: Bundle) {
        // The keys must match the ones used in save. The list is updated in place, because the
        // pager adapter built in onCreateView holds this same list.
        target.fragments.indices.forEach { i ->
            target.childFragmentManager.getFragment(bundle, "Fragments$i")?.let { target.fragments[i] = it }
        }
    }

    override fun save(target: T, bundle: Bundle) {
        // Tabs the pager never created are not in the fragment manager; they start fresh.
        target.fragments.forEachIndexed { i, fragment ->
            if (fragment.isAdded && fragment.parentFragmentManager === target.childFragmentManager)
                target.childFragmentManager.putFragment(bundle, "Fragments$i", fragment)
        }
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
