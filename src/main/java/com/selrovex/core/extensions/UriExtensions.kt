/*
 * Returns the last path segment of a Uri, ignoring trailing slashes.
 */
package com.selrovex.core.extensions

import android.net.Uri

fun Uri.getFilename(): String {
    val lastIndex = this.path!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }

    return lastIndex.toTypedArray()[lastIndex.toTypedArray().size - 1]
}
