/*
 * Copies MediaPlayerFragment's two @State fields into a Bundle and back, under fixed keys.
 */
package com.selrovex.app.view.media

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `MediaPlayerFragment$$StateSaver`<T : MediaPlayerFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.selrovex.app.view.media.MediaPlayerFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        // The keys must match the ones used in restore.
        HELPER.putParcelableArrayList(state, "Items", target.items)
        HELPER.putLong(state, "PlaylistIdToLoad", target.playlistIdToLoad)
    }

    /**
     * Restore overwrites both fields with what the bundle holds.
     */
    override fun restore(target: T, state: Bundle) {
        target.items = HELPER.getParcelableArrayList(state, "Items")
        target.playlistIdToLoad = HELPER.getLong(state, "PlaylistIdToLoad")
    }
}
