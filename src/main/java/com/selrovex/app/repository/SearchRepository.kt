/*
 * Sends paged searches to SearchApi across everything, posts, hashtags or users, passing the term
 * and page number through unchanged; only the all and post searches also take a SearchBy mode.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.User
import com.selrovex.core.api.apiServices.SearchApi
import com.selrovex.core.api.model.FollowRequest
import com.selrovex.core.type.SearchBy
import org.koin.core.KoinComponent

class SearchRepository : KoinComponent {
    private val searchApi: SearchApi by getKoin().rootScope.inject()

    suspend fun searchForAll(
        searchTerm: String,
        searchBy: SearchBy,
        page: Int,
    ) = searchApi.searchForAll(searchTerm, searchBy, page)

    suspend fun searchForPosts(
        searchTerm: String,
        searchBy: SearchBy,
        page: Int,
    ) = searchApi.searchForPosts(searchTerm, searchBy, page)

    suspend fun searchForHashTags(
        searchTerm: String,
        page: Int,
    ) = searchApi.searchByHashTags(searchTerm, page)

    /**
     * Only user search declares its return type: a paginated list of users whose meta part is
     * typed as FollowRequest.
     */
    suspend fun searchForUsers(searchTerm: String, page: Int): ApiResponseWithMeta<Pagination<User>, FollowRequest> {
        return searchApi.searchByUsers(searchTerm, page)
    }
}
