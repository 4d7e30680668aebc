/*
 * Receives the PodcastCategory that an implementer is told has been selected.
 */
package com.selrovex.app.listener

import com.selrovex.core.api.PodcastCategory

interface PodcastCategorySelectionActionsHandler {

    fun categorySelected(category: PodcastCategory)
}
