package com.selrovex.core.helper

import android.content.Context
import android.content.Intent

object IntentHelper {
    /** Opens the system share chooser with the text as plain-text content. */
    fun shareTextWithOutside(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
