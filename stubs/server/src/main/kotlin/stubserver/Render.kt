/*
 * STAND-IN for the app's REST backend, for tests and local runs only. It is NOT the real server.
 * This file: renders records as the JSON shapes the app's models read (keys = Kotlin property
 * names, dates "yyyy-MM-dd HH:mm:ss", enums by name, polymorphic labels inside nested objects).
 */
package stubserver

internal typealias J = MutableMap<String, Any?>

internal fun obj(vararg pairs: Pair<String, Any?>): J = linkedMapOf(*pairs)

/** Rendering as seen by [viewer] (null = guest), URLs on [host], texts in [lang]. */
internal class Out(val s: Store, val viewer: UserRec?, val host: String, val lang: String) {
    fun tr(en: String, fa: String) = if (lang == "fa") fa else en
    fun url(file: String?): String = when {
        file.isNullOrEmpty() -> ""
        file.startsWith("http") -> file
        file.startsWith("/") -> host + file
        else -> "$host/files/$file"
    }

    fun user(u: UserRec): J {
        val v = viewer
        val self = v?.id == u.id
        return obj(
            "id" to u.id, "username" to u.username, "mobile" to if (self) u.mobile else "",
            "name" to u.name, "avatar" to url(u.avatar), "bio" to u.bio, "email" to if (self) u.email else null,
            "gender" to u.gender, "isPrivate" to u.isPrivate,
            "postsCount" to s.postsOf(u.id).size.toString(),
            "followersCount" to s.followers(u.id).size.toString(),
            "isBlocked" to (v != null && s.hasBlocked(v.id, u.id)),
            "followingCount" to s.following(u.id).size.toString(),
            "canInteract" to s.canInteract(v, u),
            "followStatus" to s.followStatus(v, u),
            "isVerified" to u.isVerified,
            "contactPhone" to u.contactPhone, "contactEmail" to u.contactEmail,
            "hasFollowRequest" to (v != null && s.followOf(u.id, v.id)?.accepted == false),
        )
    }

    fun postable(p: PostRec): J = when (p.type) {
        "MUSIC" -> obj(
            "postableType" to "MUSIC", "id" to p.id, "filename" to url(p.media) + "?key=" + p.songKey,
            "originalFilename" to p.originalFilename, "artist" to p.artist, "album" to p.album, "title" to p.title,
            "genre" to p.genre, "year" to p.year, "duration" to p.duration, "lyrics" to p.lyrics, "playedDuration" to 0L,
        )
        "VIDEO" -> obj(
            "postableType" to "VIDEO", "id" to p.id, "filename" to url(p.media), "originalFileName" to p.originalFilename,
            "artist" to p.artist, "album" to p.album, "title" to p.title, "width" to p.width, "height" to p.height,
            "duration" to p.duration, "lyrics" to p.lyrics, "playedDuration" to 0L,
        )
        else -> obj("postableType" to "IMAGE", "id" to p.id)
    }

    fun post(p: PostRec, position: Double = 0.0): J {
        val owner = s.users.getValue(p.userId)
        val v = viewer
        return obj(
            "id" to p.id, "image" to url(p.image), "user" to user(owner), "caption" to p.caption,
            "postableType" to p.type, "canDelete" to (v?.id == p.userId),
            "isLiked" to (v != null && s.likeOf(v.id, p.id) != null),
            "likesCount" to s.likeCount(p.id), "listensOrViewsCount" to p.listens, "commentsCount" to s.commentCount(p.id),
            "isLocal" to false, "postable" to postable(p), "isDownloadable" to (p.type == "MUSIC"),
            "createdAt" to fmtDate(p.createdAt), "position" to position,
            "isInUserPlaylists" to s.inMyPlaylists(v?.id, p.id),
            "ownerUserId" to p.ownerUserId, "ownerUsername" to s.users[p.ownerUserId]?.username,
            "humanDiffDate" to humanDiff(p.createdAt, lang), "isHighlighted" to (p.highlightTitle != null),
            "podcastCategoryId" to p.podcastCategoryId, "fromRadio" to false,
        )
    }

    fun comment(c: CommentRec): J {
        val p = s.posts[c.postId]
        val v = viewer
        return obj(
            "id" to c.id, "text" to c.text, "user" to user(s.users.getValue(c.userId)),
            "time" to humanDiff(c.at, lang), "canDelete" to (v != null && (v.id == c.userId || v.id == p?.userId)),
            "createdAt" to fmtDate(c.at), "post" to p?.takeIf { !it.deleted }?.let { post(it) },
            "humanDiffDate" to humanDiff(c.at, lang),
        )
    }

    fun hashtag(name: String, count: Int): J = obj("id" to s.tags.getOrPut(name) { s.next("tag") }, "name" to name, "postsCount" to count.toString())

    fun playlistImage(pl: PlaylistRec): String =
        pl.image?.let { url(it) } ?: pl.items.firstNotNullOfOrNull { s.livePost(it) }?.let { url(it.image) } ?: url("/files/playlist-default.png")

    fun playlist(pl: PlaylistRec, selectedPostId: Long = 0): J = obj(
        "id" to pl.id, "image" to playlistImage(pl), "preferredImage" to playlistImage(pl), "title" to pl.title,
        "position" to pl.position, "isIncludedSelectedPost" to (selectedPostId > 0 && selectedPostId in pl.items),
        "privacyLevel" to pl.privacy, "itemsCount" to pl.items.count { s.livePost(it) != null },
    )

    fun follow(f: FollowRec): J = obj(
        "id" to f.id, "follower" to user(s.users.getValue(f.followerId)), "following" to user(s.users.getValue(f.followingId)),
        "isAccepted" to f.accepted,
    )

    fun follow(n: NotifRec, f: FollowRec?): J = f?.let { follow(it) } ?: obj(
        "id" to n.refId, "follower" to user(s.users.getValue(n.actorId!!)), "following" to user(s.users.getValue(n.recipientId!!)),
        "isAccepted" to false,
    )

    /** The notification, or null when what it points to no longer exists. */
    fun notification(n: NotifRec, removedFollow: FollowRec? = null): J? {
        var extra: String? = null
        val (notifiable: J, text: String) = when (n.notifiableType) {
            "COMMENT" -> {
                val c = s.comments[n.refId] ?: return null
                extra = c.text
                comment(c) to if (n.type == "MENTION") tr("mentioned you in a comment", "در یک نظر به شما اشاره کرد")
                else tr("commented on your post", "برای پست شما نظر گذاشت")
            }
            "POST" -> {
                val p = s.livePost(n.refId) ?: return null
                post(p) to tr("mentioned you in a post", "در یک پست به شما اشاره کرد")
            }
            "FOLLOW" -> {
                val f = s.follows.firstOrNull { it.id == n.refId } ?: removedFollow
                if (f == null && n.actorId == null) return null
                follow(n, f) to if (f?.accepted == true) tr("started following you", "شما را دنبال کرد")
                else tr("requested to follow you", "درخواست دنبال کردن شما را داد")
            }
            "LIKE" -> {
                val l = s.likes.firstOrNull { it.id == n.refId } ?: return null
                val p = s.livePost(l.postId) ?: return null
                obj("id" to l.id, "user" to user(s.users.getValue(l.userId)), "post" to post(p)) to tr("liked your post", "پست شما را پسندید")
            }
            "SENT_POST" -> {
                val sp = s.sentPosts[n.refId] ?: return null
                val p = s.livePost(sp.postId) ?: return null
                obj("id" to sp.id, "post" to post(p), "senderUser" to user(s.users.getValue(sp.senderId))) to tr("sent you a post", "یک پست برای شما فرستاد")
            }
            else -> {
                val a = s.adminNotes[n.refId] ?: return null
                extra = a.description
                obj(
                    "id" to a.id, "description" to a.description, "target" to a.target?.let { if (it.startsWith("/")) url(it) else it },
                    "post" to a.postId?.let { s.livePost(it) }?.let { post(it) }, "user" to a.userId?.let { s.users[it] }?.let { user(it) },
                ) to a.title
            }
        }
        notifiable["notifiableType"] = n.notifiableType
        return obj(
            "id" to n.id, "type" to n.type, "text" to text, "notifiable" to notifiable, "updatedAt" to fmtDate(n.updatedAt),
            "createdAt" to fmtDate(n.updatedAt), "humanDiffDate" to humanDiff(n.updatedAt, lang), "extraText" to extra,
        )
    }

    /** A stand-alone user object for posts that belong to nobody (radio). */
    private fun radioUser(st: StationRec): J = obj(
        "id" to 0L, "username" to st.name, "mobile" to "", "name" to st.title, "avatar" to url(st.icon), "bio" to st.description,
        "email" to null, "gender" to false, "isPrivate" to false, "postsCount" to "0", "followersCount" to "0", "isBlocked" to false,
        "followingCount" to "0", "canInteract" to false, "followStatus" to "NOT_FOLLOWING", "isVerified" to true,
        "contactPhone" to null, "contactEmail" to null, "hasFollowRequest" to false,
    )

    fun station(st: StationRec): J {
        val stream = url(st.stream)
        val radioPost = obj(
            "id" to st.id, "image" to url(st.banner), "user" to radioUser(st), "caption" to st.description, "postableType" to "RADIO",
            "canDelete" to false, "isLiked" to false, "likesCount" to 0, "listensOrViewsCount" to 0, "commentsCount" to 0,
            "isLocal" to false,
            "postable" to obj(
                "postableType" to "MUSIC", "id" to st.id, "filename" to stream, "originalFilename" to "Radio", "artist" to st.name,
                "album" to "Radio", "title" to st.title, "genre" to "Radio", "year" to "2024", "duration" to 0.0, "lyrics" to "",
                "playedDuration" to 0L,
            ),
            "isDownloadable" to false, "createdAt" to fmtDate(st.epoch), "position" to 0.0, "isInUserPlaylists" to false,
            "ownerUserId" to null, "ownerUsername" to null, "humanDiffDate" to "", "isHighlighted" to false,
            "podcastCategoryId" to null, "fromRadio" to true,
        )
        return obj(
            "id" to st.id, "name" to st.name, "title" to st.title, "description" to st.description, "url" to stream,
            "icon" to url(st.icon), "banner" to url(st.banner), "post" to radioPost, "isSelected" to false,
        )
    }

    fun labeled(m: J, key: String, label: String): J = m.also { it[key] = label }
}
