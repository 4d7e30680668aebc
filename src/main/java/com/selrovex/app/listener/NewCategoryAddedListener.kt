/*
 * Receives each DownloadedPostCategory that an implementer is told has been added.
 */
package com.selrovex.app.listener

import com.selrovex.core.database.entity.DownloadedPostCategory

interface NewCategoryAddedListener {

    fun categoryWasAdded(category: DownloadedPostCategory)
}
