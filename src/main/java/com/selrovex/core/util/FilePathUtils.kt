package com.selrovex.core.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import java.io.File

/** Where downloaded music lives, and turning picked content into readable files. */
object FilePathUtils {
    /** Ends with a separator, so callers append a file name directly. */
    val musicFolder: String
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "com.selrovex.app")
            .apply { mkdirs() }.path + File.separator

    fun getLocalFileAddressFromPost(post: Post): String =
        musicFolder + (post.postable as PostTypeMusic).originalFilename

    /** A file path for the uri: its own path for file uris, else a copy of its content in the cache. */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: return null
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, File(name).name)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }

    fun fileIsValid(path: String?): Boolean = path != null && File(path).let { it.isFile && it.canRead() }

    fun copy(source: File, destination: File) {
        source.copyTo(destination, overwrite = true)
    }
}
