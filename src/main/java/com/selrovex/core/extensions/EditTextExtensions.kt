/*
 * Turns text edits from a SearchView or EditText into a channel of strings, and debounces such a
 * channel. Listeners push each change into an unlimited channel; debounce reads it on an IO
 * coroutine and emits into a conflated channel, so a reader sees only the newest settled value.
 */
package com.selrovex.core.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.appcompat.widget.SearchView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

fun SearchView.onTextChanged(): ReceiveChannel<String> {
    val ch = Channel<String>(Channel.UNLIMITED)

    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Null text becomes an empty string; returning false keeps the view's default
            // handling.
            ch.offer(newText ?: "")
            return false
        }
    })

    return ch
}

fun EditText.onTextChanged(): ReceiveChannel<String> {
    val ch = Channel<String>(Channel.UNLIMITED)

    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Do nothing
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Do nothing
        }

        override fun afterTextChanged(p0: Editable?) {
            ch.offer(p0?.toString() ?: "")
        }
    })

    return ch
}

fun <T> ReceiveChannel<T>.debounce(time: Long): ReceiveChannel<T> {
    val ch = Channel<T>(Channel.CONFLATED)
    CoroutineScope(Dispatchers.IO).launch {
        // Waits for the first value before any timer starts, so nothing is emitted before input
        // arrives.
        var last = this@debounce.receive()

        @Suppress("ControlFlowWithEmptyBody")
        while (select<Boolean> {
                // Fires only if no new value came within time ms; with time 300 and edits at 0 and
                // 100 ms, the 100 ms value is sent at 400 ms.
                onTimeout(time) {
                    ch.offer(last)
                    last = this@debounce.receive()
                    true
                }
                // A newer value replaces last, and the next loop turn starts a fresh wait.
                this@debounce.onReceive {
                    last = it
                    true
                }
            }) {
            // Do nothing
        }
    }
    return ch
}
