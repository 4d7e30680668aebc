package com.selrovex.app.view

import android.os.Bundle
import android.os.Parcelable
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import java.util.HashMap

// The state library finds this class by its name, so it must stay HotlistFragment$$StateSaver.
class `HotlistFragment$$StateSaver`<T : HotlistFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        // The "Items" key must match the key used in restore. Every item is Parcelable.
        @Suppress("UNCHECKED_CAST")
        HELPER.putParcelableArrayList(state, "Items", target.items as ArrayList<Parcelable>)
    }

    override fun restore(target: T, state: Bundle) {
        // Replaces the whole list with the saved one; the cast assumes save stored this list type.
        target.items =
            HELPER.getParcelableArrayList<Parcelable>(state, "Items") as ArrayList<PostOrHashtagOrUserOrPromotableList>
    }
    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap();
        /**
         * This string must equal the binary name of this class.
         */
        private val HELPER = InjectionHelper(
            "com.selrovex.app.view.HotlistFragment\$\$StateSaver",
            BUNDLERS
        );
    }
}
