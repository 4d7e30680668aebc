/*
 * Forwards promotion-list requests to RadioApi, passing the video and podcast flags straight
 * through; both flags default to false.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.apiServices.RadioApi
import org.koin.core.KoinComponent

class PromotionsListPostsRepository : KoinComponent {
    private val radioApi: RadioApi by getKoin().rootScope.inject()

    suspend fun promotionsLists(
        isVideo: Boolean = false,
        isPodcast: Boolean = false,
    ) = radioApi.promotionsLists(isVideo, isPodcast)
}
