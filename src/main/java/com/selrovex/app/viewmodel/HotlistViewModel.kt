/*
 * Fetches the hotlist's promotion lists on the IO dispatcher and merges in extra lists carried in
 * the response's meta map. loadData reports LOADING, asks the repository for lists filtered by the
 * video and podcast flags, then adds a banner list in front and a recently played list at the end.
 * It publishes the merged list through promotionLists and finishes with END. Any throwable is
 * instead turned into an apiResponseMessage and an ERROR state.
 */
package com.selrovex.app.viewmodel

import androidx.lifecycle.viewModelScope
import com.selrovex.app.R
import com.selrovex.app.repository.PromotionsListPostsRepository
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Post
import com.selrovex.core.api.Promotable
import com.selrovex.core.api.PromotionBannerList
import com.selrovex.core.api.PromotionList
import com.selrovex.core.api.PromotionListItem
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.helper.LocaleHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.PromotableType
import com.selrovex.core.type.PromotionListType
import com.selrovex.core.util.SingleLiveEvent
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class HotlistViewModel : PostBaseViewModel(), KoinComponent {

    /**
     * Used to re-serialize the untyped meta values to JSON and parse them back as typed classes.
     */
    val moshi: Moshi by inject()
    private val repository: PromotionsListPostsRepository
    val promotionLists = SingleLiveEvent<List<PostOrHashtagOrUserOrPromotableList>>()
    /**
     * Both flags are read when the request starts, so they must be set before loadData is called.
     */
    var isVideoList: Boolean = false
    var isPodcastList: Boolean = false
    val localeHelper: LocaleHelper by inject()

    init {
        repository = PromotionsListPostsRepository()
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadState.postValue(ApiResponseStatus.LOADING)
                val result = repository.promotionsLists(isVideoList, isPodcastList)
                // A null data still yields an empty list, so meta-derived lists can appear on
                // their own.
                val promotions = result.data ?: listOf()
                val list = promotions.toMutableList<PostOrHashtagOrUserOrPromotableList>()
                // Meta values come back as generic maps and lists, so this Any adapter turns them
                // back into JSON text for the typed adapters.
                val adapter = moshi.adapter(Any::class.java)
                // Only the first banner entry is used, and it goes in at index 0; e.g. repository
                // lists [A, B] become [Banner, A, B].
                result.meta?.let {
                    (it["banners"] as List<*>?)?.takeIf { banners -> banners.isNotEmpty() }?.let { list1 ->
                        moshi.adapter(PromotionBannerList::class.java)
                            .fromJson(adapter.toJson(list1[0]))
                            ?.let { data ->
                                list.add(0, data)
                            }
                    }
                }
                // This runs after the banner step, so the result is appended last, e.g. [Banner,
                // A, B, Recent].
                result.meta?.let {
                    (it["recentlyPlayedItems"] as List<*>?)?.takeIf { items -> items.isNotEmpty() }
                        ?.let { list1 ->
                            val listType = Types.newParameterizedType(List::class.java, Post::class.java)
                            val postListAdapter = moshi.adapter<List<Post>>(listType)
                            val recentlyPlayedItems = postListAdapter.fromJson(adapter.toJson(list1))
                            // Each parsed post is wrapped as a POST item in a MUSIC list built
                            // locally with zero ids and a localized title.
                            recentlyPlayedItems?.let { list2 ->
                                val recentlyPlayedList = PromotionList(
                                    0L,
                                    "",
                                    localeHelper.getString(R.string.recently_played),
                                    0,
                                    type = PromotionListType.MUSIC,
                                    items = list2.map { item ->
                                        PromotionListItem(
                                            0L,
                                            0,
                                            promotable = (item as Promotable),
                                            promotableType = PromotableType.POST
                                        )
                                    }.toMutableList()
                                )
                                list.add(recentlyPlayedList)
                            }
                        }
                }
                // postValue is used because this code runs off the main thread.
                promotionLists.postValue(list)
                loadState.postValue(ApiResponseStatus.END)
            } catch (throwable: Throwable) {
                // Parse failures also land here, and then promotionLists is not posted.
                apiResponseMessage.postValue(
                    ApiHelper.generateApiResponseFromThrowable(
                        throwable
                    )
                )
                loadState.postValue(ApiResponseStatus.ERROR)
            }
        }
    }
}
