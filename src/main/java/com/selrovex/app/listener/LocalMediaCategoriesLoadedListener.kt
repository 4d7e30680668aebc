package com.selrovex.app.listener

import com.selrovex.core.database.entity.DownloadedPostCategory

/**
 * Notifies that categories have been loaded
 */
interface LocalMediaCategoriesLoadedListener {

    /**
     * All loaded categories are delivered in one call rather than one at a time.
     */
    fun localMediaCategoriesLoaded(categories: List<DownloadedPostCategory>)
}
