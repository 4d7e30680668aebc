/*
 * Collects the server's fixed addresses: three absolute base URLs and many relative endpoint paths
 * grouped by feature, all compile-time constants in a companion object so they are read without an
 * instance. Relative paths have no leading slash, so they join directly after a base that ends in
 * one. Segments in braces mark values a caller must fill in, while paths ending in a slash expect
 * an identifier appended.
 */
package com.selrovex.app.api

class Urls {
    companion object {
        const val BASE_URL = "https://api.backend.example/api/"
        /**
         * Built from BASE_URL at compile time, so changing BASE_URL also moves every guest
         * address; the result is BASE_URL followed by guest/.
         */
        const val GUEST_BASE_URL = "${BASE_URL}guest/"
        const val WEB_URL = "https://api.backend.example/web/"

        // AUTH
        const val REGISTER = "register"
        const val REQUEST_VERIFICATION_CODE = "request-verification-code"
        const val CONFIRM_VERIFICATION_CODE = "confirm-verification-code"
        const val LOGIN = "login"
        const val PASSWORD_RESET = "password-reset"
        const val REFRESH_TOKEN = "refresh-token"

        // USER / PROFILE INFO
        const val CHANGE_PASSWORD = "users/change-password"
        /**
         * Braced names such as {user} stand for a single value that the caller replaces before the
         * request is sent.
         */
        const val PROFILE_INFO = "users/profile-info/{user}"
        const val PERSONAL_PROFILE_INFO = "users/personal-info"
        const val UPDATE_PROFILE = "users/update-profile"
        const val CHANGE_PRIVACY_STATUS = "users/change-privacy-status"

        // PUSH NOTIFICATION
        const val PUSH_NOTIFICATION_TOPIC = "VUSIC"
        const val UPDATE_PUSH_NOTIFICATION_PLAYER_ID = "notifications/update-player-id"
        const val NOTIFICATIONS = "notifications"
        const val NOTIFICATIONS_DISABLED_FOR_PUSH = "notifications/disabled-notifications-for-push"
        const val NOTIFICATIONS_UPDATE_FOR_PUSH = "notifications/update-notifications-for-push"

        // SEARCH
        const val PROMOTIONS_LISTS = "promotions/promotion-lists"
        const val PROMOTED_USERS = "promotions/promoted-users"
        const val SEARCH = "search"

        // FOLLOWS
        const val FOLLOW_FOLLOWERS_LIST = "follow/followers/user/"
        const val FOLLOW_FOLLOWING_LIST = "follow/following/user/"
        const val FOLLOW_ACCEPT_OR_REJECT = "follow/accept-or-reject/{follow}"
        const val FOLLOW_UNFOLLOW = "follow/follow-unfollow/user/{user}"
        const val BULK_FOLLOW_UNFOLLOW = "follow/follow-unfollow/bulk"

        // BLOCK
        const val BLOCK_UNBLOCK = "blocks/block-unblock/{user}"
        const val BLOCKS_BLOCKED_LIST = "blocks/blocked-list"

        // POSTS
        const val UPLOAD_POST = "posts"
        /**
         * UPDATE_POST, GET_ONE_POST and DELETE_POST hold the identical string, so their values
         * alone do not tell which action a request performs.
         */
        const val UPDATE_POST = "posts/{post}"
        const val USER_AND_FOLLOWING_POSTS = "posts/with-following"
        const val USER_POSTS = "posts/user/{user}"
        const val GET_ONE_POST = "posts/{post}"
        const val DELETE_POST = "posts/{post}"
        const val LISTEN_OR_VIEW = "posts/listen-or-view/{post}"
        const val HIGHLIGHT_UNHIGHLIGHT = "posts/highlight-unhighlight/{post}"
        /**
         * Ends in a slash like the follow lists, so a post identifier is appended rather than
         * substituted.
         */
        const val POST_LISTENERS_OR_VIEWERS_LIST = "posts/listeners-or-viewers/"
        const val SEND_POST = "posts/send-post/{post}"
        const val UPLOAD_FROM_URL = "posts/upload-from-url"

        // LIKE
        const val POST_LIKERS_LIST = "likes/post/"
        const val LIKE_UNLIKE_POST = "likes/like-unlike/post/{post}"

        // COMMENT
        const val COMMENTS = "comments/{post}"
        const val DELETE_COMMENT = "comments/{comment}"

        // Custom Modules
        const val PLAYLISTS = "playlists/{user}"
        const val CREATE_PLAYLIST = "playlists"
        /**
         * Update uses its own update/ segment while delete uses playlists/{playlist}, so the two
         * differ by path.
         */
        const val UPDATE_PLAYLIST = "playlists/update/{playlist}"
        const val DELETE_PLAYLIST = "playlists/{playlist}"
        const val PLAYLIST_ITEMS = "playlists/items/{playlist}"
        const val PLAYLIST_ITEMS_ADD_OR_REMOVE = "playlists/items/add-or-remove/{playlist}"
        const val PLAYLIST_ITEMS_OF_VERIFIED_FOLLOWED_USERS =
            "playlists/items/verified-followed-users"
        const val ADD_TO_MY_POSTS = "posts/add-to-my-posts/{post}"
        const val RADIO_STATIONS = "radios/stations"

        // Common Module
        const val CONTACT_US = "common/contact-us"
        const val REPORT_BUG = "common/report-bug"
        const val REPORT_CONTENT = "common/report-content"
        const val ACCOUNT_VERIFICATION_REQUEST = "common/account-verification-request"
        const val REGISTERED_CONTACTS = "common/registered-contacts"
        const val SETTING_INFO = "common/setting-info"
    }
}
