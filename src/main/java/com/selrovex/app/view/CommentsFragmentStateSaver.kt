package com.selrovex.app.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.selrovex.core.api.Comment
import java.util.HashMap

// Looked up by name by the state library, hence the binary class name
class `CommentsFragment$$StateSaver`<T : CommentsFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.selrovex.app.view.CommentsFragment\$\$StateSaver", BUNDLERS)
    }

    /**
     * Keys must match between save and restore. Comment and Post are Parcelable.
     */
    override fun save(target: T, state: Bundle) {
        HELPER.putParcelableArrayList(state, "Items", target.items)
        HELPER.putParcelable(state, "Post", target.post)
    }

    override fun restore(target: T, state: Bundle) {
        target.items = HELPER.getParcelableArrayList<Comment>(state, "Items")
        target.post = HELPER.getParcelable(state, "Post")
    }
}
