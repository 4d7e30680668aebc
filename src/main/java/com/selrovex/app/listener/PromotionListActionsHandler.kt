/*
 * Callbacks for items on a promotion list, each with an empty default, so an implementer overrides
 * only the actions its list shows.
 */
package com.selrovex.app.listener

import com.selrovex.core.api.Post
import com.selrovex.core.api.PromotedPlaylist
import com.selrovex.core.api.PromotionBannerItem
import com.selrovex.core.api.PromotionList
import com.selrovex.core.api.RadioStation
import com.selrovex.core.api.User

/**
 * Different actions that can be fired on promotion list
 */
interface PromotionListActionsHandler {

    fun goToPlaylists(userId: Long) {}

    /**
     * Takes a whole PromotionList, unlike loadPlaylist below, which takes one PromotedPlaylist.
     */
    fun loadPromotionPlaylist(promotionList: PromotionList) {}

    fun loadPlaylist(promotedPlaylist: PromotedPlaylist) {}

    /**
     * Receives the PromotionList along with the Post to play.
     */
    fun playVideo(post: Post, promotionList: PromotionList) {}

    fun playRadio(radio: RadioStation) {}

    fun seeMore(promotionList: PromotionList) {}

    fun gotoPromotedUserProfile(user: User) {}

    fun gotoPromotedUsers() {}

    fun doBannerRequiredAction(bannerItem: PromotionBannerItem) {}
}
