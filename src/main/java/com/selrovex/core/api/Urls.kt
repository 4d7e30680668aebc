/*
 * Holds the server endpoint strings for the API layer as compile-time constants. Three absolute
 * roots sit beside many relative paths. Each relative path has no leading slash, so it resolves
 * under a root that ends in a slash. Braced segments mark values a caller must substitute, and a
 * trailing slash leaves room for an appended segment.
 */
package com.selrovex.core.api

/**
 * Values are read through the companion, as in Urls.LOGIN, so no instance is needed.
 */
class Urls {
    companion object {
        /**
         * The trailing slash makes relative paths append after the api segment; without it,
         * standard resolution would replace that segment instead.
         */
        const val BASE_URL = "https://api.app.example/api/"
        /**
         * Same root plus a guest segment, so a relative path such as login resolves under guest
         * instead.
         */
        const val GUEST_BASE_URL = "https://api.app.example/api/guest/"
        const val WEB_URL = "https://api.app.example/web/"

        //auth
        const val REGISTER = "register"
        const val LOGIN = "login"
        const val REFRESH_TOKEN = "refresh-token"
        const val REQUEST_VERIFICATION_CODE = "request-verification-code"
        const val CONFIRM_VERIFICATION_CODE = "confirm-verification-code"
        const val PASSWORD_RESET = "password-reset"

        //users
        const val PROFILE_INFO = "users/profile-info/{user}"
        const val PERSONAL_PROFILE_INFO = "users/personal-info"
        const val UPDATE_PROFILE = "users/update-profile"
        const val CHANGE_PASSWORD = "users/change-password"
        const val CHANGE_PRIVACY_STATUS = "users/change-privacy-status"
        const val ADD_TO_MY_POSTS = "posts/add-to-my-posts/{post}"
        const val HIGHLIGHT_UNHIGHLIGHT = "posts/highlight-unhighlight/{post}"

        //search
        const val SEARCH = "search"

        //follows
        const val FOLLOW_UNFOLLOW = "follow/follow-unfollow/user/{user}"
        const val BULK_FOLLOW_UNFOLLOW = "follow/follow-unfollow/bulk"
        /**
         * The trailing slash means a caller appends a segment, e.g. adding 7 gives
         * follow/followers/requests/7.
         */
        const val FOLLOW_REQUEST_LIST = "follow/followers/requests/"
        const val FOLLOW_FOLLOWERS_LIST = "follow/followers/user/"
        const val FOLLOW_FOLLOWING_LIST = "follow/following/user/"
        const val FOLLOW_ACCEPT_OR_REJECT = "follow/accept-or-reject/{follow}"
        /**
         * Keyed by {userId}, whereas FOLLOW_ACCEPT_OR_REJECT above is keyed by {follow}.
         */
        const val FOLLOW_ACCEPT_OR_REJECT_BY_USER_ID =
            "follow/accept-or-reject-by-follower/{userId}"
        const val BLOCKS_BLOCKED_LIST = "blocks/blocked-list"
        const val BLOCK_UNBLOCK = "blocks/block-unblock/{user}"

        //posts
        const val USER_AND_FOLLOWING_POSTS = "posts/with-following"
        const val USER_POSTS = "posts/user/{user}"
        const val LISTEN_OR_VIEW = "posts/listen-or-view/{post}"
        /**
         * Both play paths name their placeholder {id} rather than {post}, so callers must bind id.
         */
        const val PLAYED_TIME_KEY="post-plays/post-played/{id}"
        const val PLAY_KEY="post-plays/get-play-key/{id}"
        const val SEND_POST = "posts/send-post/{post}"
        const val POST_LISTENERS_OR_VIEWERS_LIST = "posts/listeners-or-viewers/"
        const val UPLOAD_POST = "posts"
        /**
         * UPDATE_POST, DELETE_POST and GET_ONE_POST are the same string, so the action taken
         * depends on the request method chosen where they are used.
         */
        const val UPDATE_POST = "posts/{post}"
        const val DELETE_POST = "posts/{post}"
        const val UPLOAD_FROM_URL = "posts/upload-from-url"
        const val GET_ONE_POST="posts/{post}"

        //likes
        const val POST_LIKERS_LIST = "likes/post/"
        const val LIKE_UNLIKE_POST = "likes/like-unlike/post/{post}"

        //comments
        const val COMMENTS = "comments/{post}"
        /**
         * COMMENTS is keyed by post while deletion is keyed by comment id, though both share the
         * comments prefix.
         */
        const val DELETE_COMMENT = "comments/{comment}"

        //playlist
        const val CREATE_PLAYLIST = "playlists"
        const val DELETE_PLAYLIST = "playlists/{playlist}"
        const val UPDATE_PLAYLIST = "playlists/update/{playlist}"
        /**
         * Keyed by user, while DELETE_PLAYLIST shares the prefix but takes a playlist id, so a
         * value bound to the wrong one names a different resource.
         */
        const val PLAYLISTS = "playlists/{user}"
        const val PLAYLIST_ITEMS = "playlists/items/{playlist}"
        const val PLAYLIST_ITEMS_ADD_OR_REMOVE = "playlists/items/add-or-remove/{playlist}"
        const val PLAYLIST_ITEMS_OF_VERIFIED_FOLLOWED_USERS = "playlists/items/verified-followed-users"

        //contact
        const val CONTACT_US = "common/contact-us"

        //report
        const val REPORT_CONTENT = "common/report-content"
        const val REPORT_BUG = "common/report-bug"

        //radio
        const val RADIO_STATIONS = "radios/stations"
        const val RADIO_STATIONS_NOW_PLAYING = "radios/stations/now-playing/{id}"

        //push notification
        const val PUSH_NOTIFICATION_TOPIC = "VUSIC"

        //update
        const val CHECK_FOR_UPDATE = "common/check-for-update"

        //verify client
        const val SETTING_INFO = "common/setting-info"
        const val ACCOUNT_VERIFICATION_REQUEST="common/account-verification-request"

        //contact
        const val REGISTERED_CONTACTS = "common/registered-contacts"

        //notification
        const val NOTIFICATIONS = "notifications"
        const val UPDATE_PUSH_NOTIFICATION_PLAYER_ID = "notifications/update-player-id"
        const val NOTIFICATIONS_DISABLED_FOR_PUSH = "notifications/disabled-notifications-for-push"
        const val NOTIFICATIONS_UPDATE_FOR_PUSH = "notifications/update-notifications-for-push"

        //podcast upload
        const val UPLOAD_PODCAST_INFO = "common/upload-podcast-info"

        //promotion
        const val PROMOTIONS_LISTS = "promotions/promotion-lists"
        const val PROMOTED_USERS = "promotions/promoted-users"

        //cash outs
        const val CASH_OUTS = "pay-per-play/cash-outs"

        //cash out info
        const val CASH_OUT_INFO = "pay-per-play/cash-out-info"
    }
}
