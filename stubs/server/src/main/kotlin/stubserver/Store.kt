/*
 * STAND-IN for the app's REST backend, for tests and local runs only. It is NOT the real server.
 * This file: the in-memory state (records) and the domain operations the routes and the seeding
 * share (accounts, tokens, follows, blocks, posts, likes, comments, notifications, plays, cash outs).
 * All access happens under the server's single lock.
 */
package stubserver

import java.security.MessageDigest
import java.security.SecureRandom

internal const val DAY = 86_400_000L
internal const val PAY_PER_PLAY = 50            // amount credited to the track owner per counted play
internal const val COUNT_AFTER_SECONDS = 15L     // a play counts once the listener reported this many seconds
internal const val PLAY_KEY_TTL_SECONDS = 300L   // play keys expire after 5 minutes...
internal const val PLAY_KEY_GRACE_SECONDS = 600L // ...but late reports with an expired key are accepted this long
internal const val LATEST_VERSION_CODE = 20      // `version` header >= this: up to date
internal const val MIN_VERSION_CODE = 10         // `version` header below this: forced update

internal class UserRec(val id: Long, var username: String, var mobile: String, var passHash: String, val salt: String, val createdAt: Long) {
    var name = ""; var bio = ""; var email = ""; var avatar = ""; var gender = false
    var isPrivate = false; var isVerified = false
    var contactPhone: String? = null; var contactEmail: String? = null
    var iban = ""; var playerId: String? = null
}

internal class PostRec(val id: Long, val userId: Long, val type: String, val createdAt: Long) {
    var caption = ""; var lyrics: String? = null; var image = ""; var media = ""; var originalFilename = ""
    var title: String? = null; var artist: String? = null; var album: String? = null; var genre: String? = null; var year: String? = null
    var duration = 0.0; var width = 0.0; var height = 0.0
    var podcastCategoryId: Long? = null
    var ownerUserId = userId; var sourcePostId: Long? = null
    var songKey = ""; var deleted = false
    var listens = 0; val listeners = LinkedHashSet<Long>()
    var highlightId: Long? = null; var highlightTitle: String? = null; var highlightedAt = 0L
}

internal class FollowRec(val id: Long, val followerId: Long, val followingId: Long, var accepted: Boolean, var at: Long)
internal class LikeRec(val id: Long, val userId: Long, val postId: Long, val at: Long)
internal class CommentRec(val id: Long, val postId: Long, val userId: Long, val text: String, val at: Long)
internal class PlaylistRec(val id: Long, val userId: Long, var title: String, var privacy: String, var position: Long, val createdAt: Long) {
    var image: String? = null; val items = mutableListOf<Long>()
}
/** recipientId null = broadcast (admin notice to everybody, guests included). */
internal class NotifRec(val id: Long, val recipientId: Long?, val type: String, val notifiableType: String, val refId: Long, val actorId: Long?, var updatedAt: Long)
internal class SentRec(val id: Long, val postId: Long, val senderId: Long, val receiverId: Long, val at: Long)
internal class AdminRec(val id: Long, val title: String, val description: String, val target: String?, val postId: Long?, val userId: Long?)
internal class SongRec(val id: String, val title: String, val artist: String, val album: String, val genre: String, val duration: Int, val art: String, val lyrics: String)
internal class StationRec(val id: Long, val name: String, val title: String, val description: String, val stream: String, val icon: String, val banner: String, val songs: List<SongRec>, val epoch: Long)
internal class BannerRec(val id: Long, val image: String, val url: String?, val position: Int)
internal class CodeRec(val mobile: String, val code: String, val expiresAt: Long, val resetAccount: Boolean) { var attempts = 0; var verifiedUntil = 0L }
internal class TokenRec(val token: String, val userId: Long, val expiresAt: Long)
internal class PlayKeyRec(val key: String, val postId: Long, val userId: Long?, val deviceId: String, val expiresAt: Long) { var seconds = 0L; var playId: Long? = null }
internal class PlayRec(val id: Long, val postId: Long, val payeeId: Long, val listenerId: Long?, val deviceId: String, val playKey: String, val at: Long) { var seconds = 0L; var cashOutId: Long? = null }
internal class CashOutRec(val id: Long, val userId: Long, val plays: Int, val amount: Int, val from: Long, val to: Long, val iban: String, var status: String, val description: String, var trackingCode: String, val at: Long)
internal class UrlImportRec(val id: Long, val userId: Long, val url: String, val media: String, val image: String, val originalFilename: String, val title: String, val duration: Double) { var used = false }
internal class ReportRec(val kind: String, val userId: Long?, val deviceId: String, val fields: Map<String, String>, val at: Long)

internal class Store {
    private val rnd = SecureRandom()
    private val seqs = HashMap<String, Long>()
    fun next(kind: String): Long = ((seqs[kind] ?: 0L) + 1).also { seqs[kind] = it }
    fun randomHex(bytes: Int) = ByteArray(bytes).also(rnd::nextBytes).joinToString("") { "%02x".format(it) }
    fun randomDigits(n: Int) = (1..n).map { rnd.nextInt(10) }.joinToString("")

    val files = java.util.concurrent.ConcurrentHashMap<String, StoredFile>()
    val users = LinkedHashMap<Long, UserRec>()
    val posts = LinkedHashMap<Long, PostRec>()
    val follows = ArrayList<FollowRec>()
    val blocks = LinkedHashSet<Pair<Long, Long>>()      // blocker to blocked
    val likes = ArrayList<LikeRec>()
    val comments = LinkedHashMap<Long, CommentRec>()
    val playlists = LinkedHashMap<Long, PlaylistRec>()
    val notifications = ArrayList<NotifRec>()
    val sentPosts = LinkedHashMap<Long, SentRec>()
    val adminNotes = LinkedHashMap<Long, AdminRec>()
    val stations = ArrayList<StationRec>()
    val banners = ArrayList<BannerRec>()
    val codes = HashMap<String, CodeRec>()
    val tokens = HashMap<String, TokenRec>()
    val refreshTokens = HashMap<String, TokenRec>()
    val playKeys = HashMap<String, PlayKeyRec>()
    var playKeyTtlSeconds = PLAY_KEY_TTL_SECONDS // how long a new play key lasts (tests shorten it)
    val plays = ArrayList<PlayRec>()
    val cashOuts = ArrayList<CashOutRec>()
    val urlImports = LinkedHashMap<Long, UrlImportRec>()
    val reports = ArrayList<ReportRec>()
    val pushDisabled = HashMap<String, MutableSet<String>>() // "u:<id>" / "d:<device>"
    val recents = HashMap<String, MutableList<Long>>()       // recently played post ids, newest first
    val tags = LinkedHashMap<String, Long>()                  // lower-case tag to id
    val podcastCategories = listOf(1L to ("Technology" to "فناوری"), 2L to ("Culture" to "فرهنگ"),
        3L to ("Education" to "آموزش"), 4L to ("Comedy" to "طنز"))

    // ---------------------------------------------------------------- files
    fun putFile(prefix: String, ext: String, bytes: ByteArray, type: String): String {
        val name = "$prefix-${next("file")}.$ext"
        files[name] = StoredFile(bytes, type)
        return name
    }

    // ---------------------------------------------------------------- accounts
    fun hash(password: String, salt: String): String =
        MessageDigest.getInstance("SHA-256").digest("$salt:$password".toByteArray()).joinToString("") { "%02x".format(it) }

    fun createUser(username: String, mobile: String, password: String): UserRec {
        val id = next("user")
        val salt = randomHex(8)
        val u = UserRec(id, username, mobile, hash(password, salt), salt, now())
        u.iban = "IR" + "%024d".format(820_000_000_000L + id * 7919L)
        users[id] = u
        return u
    }

    fun checkPassword(u: UserRec, password: String) = u.passHash == hash(password, u.salt)
    fun setPassword(u: UserRec, password: String) { u.passHash = hash(password, u.salt) }

    fun userByName(name: String): UserRec? = users.values.firstOrNull { it.username.equals(name.trim().removePrefix("@"), true) }
    fun userByMobile(mobile: String): UserRec? = if (mobile.isEmpty()) null else users.values.firstOrNull { it.mobile == mobile }

    /** Returns (token, refreshToken, refreshExpiresAt). Access and refresh tokens live one year. */
    fun issueTokens(u: UserRec): Triple<String, String, Long> {
        val exp = now() + 365 * DAY
        val t = TokenRec(randomHex(20), u.id, exp); tokens[t.token] = t
        val r = TokenRec(randomHex(24), u.id, exp); refreshTokens[r.token] = r
        return Triple(t.token, r.token, exp)
    }

    fun revokeTokens(userId: Long) {
        tokens.values.removeIf { it.userId == userId }
        refreshTokens.values.removeIf { it.userId == userId }
    }

    fun userForToken(token: String?): UserRec? {
        val t = tokens[token ?: return null] ?: return null
        if (t.expiresAt < now()) { tokens.remove(t.token); return null }
        return users[t.userId]
    }

    fun issueCode(mobile: String, reset: Boolean): String {
        val code = randomDigits(4)
        codes[mobile] = CodeRec(mobile, code, now() + 10 * 60_000, reset)
        return code
    }

    fun mobileVerified(mobile: String) = (codes[mobile]?.verifiedUntil ?: 0L) > now()

    // ---------------------------------------------------------------- relations
    fun hasBlocked(a: Long, b: Long) = blocks.contains(a to b)
    fun blockedEither(a: Long?, b: Long) = a != null && (hasBlocked(a, b) || hasBlocked(b, a))
    fun followOf(a: Long, b: Long): FollowRec? = follows.firstOrNull { it.followerId == a && it.followingId == b }
    fun follows(a: Long?, b: Long) = a != null && followOf(a, b)?.accepted == true

    fun canInteract(viewer: UserRec?, u: UserRec): Boolean =
        viewer?.id == u.id || (!blockedEither(viewer?.id, u.id) && (!u.isPrivate || follows(viewer?.id, u.id)))

    fun followStatus(viewer: UserRec?, u: UserRec): String = when {
        viewer == null -> "NOT_FOLLOWING"
        viewer.id == u.id -> "SELF"
        hasBlocked(viewer.id, u.id) -> "BLOCKED"
        else -> when (followOf(viewer.id, u.id)?.accepted) { true -> "FOLLOWING"; false -> "REQUESTED"; null -> "NOT_FOLLOWING" }
    }

    fun followers(id: Long) = follows.filter { it.followingId == id && it.accepted }.mapNotNull { users[it.followerId] }
    fun following(id: Long) = follows.filter { it.followerId == id && it.accepted }.mapNotNull { users[it.followingId] }
    fun pendingRequests(id: Long) = follows.filter { it.followingId == id && !it.accepted }.sortedByDescending { it.at }.mapNotNull { users[it.followerId] }

    /** Follow, request (private account) or undo. Returns the new follow status for [me]. */
    fun toggleFollow(me: UserRec, u: UserRec) {
        val f = followOf(me.id, u.id)
        if (f != null) {
            follows.remove(f)
            notifications.removeIf { it.notifiableType == "FOLLOW" && it.refId == f.id }
            return
        }
        val nf = FollowRec(next("follow"), me.id, u.id, !u.isPrivate, now())
        follows.add(nf)
        notify(u.id, "FOLLOW", "FOLLOW", nf.id, me.id)
    }

    fun answerRequest(f: FollowRec, accept: Boolean) {
        if (accept) {
            f.accepted = true; f.at = now()
            notifications.filter { it.notifiableType == "FOLLOW" && it.refId == f.id }.forEach { it.updatedAt = now() }
        } else {
            follows.remove(f)
            notifications.removeIf { it.notifiableType == "FOLLOW" && it.refId == f.id }
        }
    }

    fun toggleBlock(me: UserRec, u: UserRec) {
        if (blocks.remove(me.id to u.id)) return
        blocks.add(me.id to u.id)
        follows.filter { (it.followerId == me.id && it.followingId == u.id) || (it.followerId == u.id && it.followingId == me.id) }
            .forEach { f -> follows.remove(f); notifications.removeIf { it.notifiableType == "FOLLOW" && it.refId == f.id } }
    }

    // ---------------------------------------------------------------- notifications
    fun notify(recipient: Long, type: String, notifiableType: String, refId: Long, actor: Long?) {
        if (actor == recipient || (actor != null && blockedEither(actor, recipient))) return
        notifications.add(NotifRec(next("notification"), recipient, type, notifiableType, refId, actor, now()))
    }

    private val mentionRe = Regex("@([A-Za-z0-9_.]+)")
    fun notifyMentions(text: String, actor: UserRec, notifiableType: String, refId: Long) {
        mentionRe.findAll(text).mapNotNull { userByName(it.groupValues[1]) }.distinct()
            .forEach { notify(it.id, "MENTION", notifiableType, refId, actor.id) }
    }

    // ---------------------------------------------------------------- posts
    private val tagRe = Regex("#([\\p{L}\\p{N}_]+)")
    fun hashtags(text: String?): List<String> = tagRe.findAll(text ?: "").map { it.groupValues[1].lowercase() }.distinct().toList()
    fun registerTags(text: String?) = hashtags(text).forEach { tags.getOrPut(it) { next("tag") } }

    fun livePost(id: Long): PostRec? = posts[id]?.takeIf { !it.deleted }
    fun postsOf(userId: Long) = posts.values.filter { it.userId == userId && !it.deleted }.sortedByDescending { it.createdAt }
    fun visible(viewer: UserRec?, p: PostRec): Boolean = !p.deleted && users[p.userId]?.let { canInteract(viewer, it) } == true
    fun newSongKey() = "s" + randomHex(8)

    fun addPost(u: UserRec, type: String, caption: String, at: Long = now()): PostRec {
        val p = PostRec(next("post"), u.id, type, at)
        p.caption = caption
        posts[p.id] = p
        registerTags(caption)
        return p
    }

    fun deletePost(p: PostRec) {
        p.deleted = true
        p.highlightTitle = null; p.highlightId = null
        playlists.values.forEach { it.items.remove(p.id) }
        val commentIds = comments.values.filter { it.postId == p.id }.map { it.id }.toSet()
        val likeIds = likes.filter { it.postId == p.id }.map { it.id }.toSet()
        val sentIds = sentPosts.values.filter { it.postId == p.id }.map { it.id }.toSet()
        notifications.removeIf {
            (it.notifiableType == "POST" && it.refId == p.id) || (it.notifiableType == "COMMENT" && it.refId in commentIds) ||
                (it.notifiableType == "LIKE" && it.refId in likeIds) || (it.notifiableType == "SENT_POST" && it.refId in sentIds)
        }
    }

    fun likeOf(userId: Long, postId: Long) = likes.firstOrNull { it.userId == userId && it.postId == postId }
    fun likeCount(postId: Long) = likes.count { it.postId == postId }

    fun toggleLike(me: UserRec, p: PostRec) {
        val l = likeOf(me.id, p.id)
        if (l != null) {
            likes.remove(l)
            notifications.removeIf { it.notifiableType == "LIKE" && it.refId == l.id }
        } else {
            val nl = LikeRec(next("like"), me.id, p.id, now())
            likes.add(nl)
            notify(p.userId, "LIKE", "LIKE", nl.id, me.id)
        }
    }

    fun addComment(me: UserRec, p: PostRec, text: String, at: Long = now()): CommentRec {
        val c = CommentRec(next("comment"), p.id, me.id, text, at)
        comments[c.id] = c
        notify(p.userId, "COMMENT", "COMMENT", c.id, me.id)
        notifyMentions(text, me, "COMMENT", c.id)
        return c
    }

    fun deleteComment(c: CommentRec) {
        comments.remove(c.id)
        notifications.removeIf { it.notifiableType == "COMMENT" && it.refId == c.id }
    }

    fun commentCount(postId: Long) = comments.values.count { it.postId == postId }

    /** Records a play/view for the listener key ("u:<id>" or "d:<device>"). */
    fun recordListen(key: String, userId: Long?, p: PostRec) {
        p.listens++
        if (userId != null) { p.listeners.remove(userId); p.listeners.add(userId) }
        val list = recents.getOrPut(key) { mutableListOf() }
        list.remove(p.id); list.add(0, p.id)
        while (list.size > 30) list.removeAt(list.size - 1)
    }

    fun inMyPlaylists(userId: Long?, postId: Long) = userId != null && playlists.values.any { it.userId == userId && postId in it.items }

    // ---------------------------------------------------------------- pay per play
    fun issuePlayKey(p: PostRec, userId: Long?, deviceId: String): PlayKeyRec {
        val k = PlayKeyRec("pk_" + randomHex(16), p.id, userId, deviceId, now() / 1000 + playKeyTtlSeconds)
        playKeys[k.key] = k
        return k
    }

    /**
     * A played-time report. The play is counted (once per play key) when the reported seconds reach
     * [COUNT_AFTER_SECONDS] and the listener is not the track's owner. Returns the counted play, if any.
     */
    fun reportPlay(k: PlayKeyRec, p: PostRec, seconds: Long, at: Long = now()): PlayRec? {
        k.seconds = maxOf(k.seconds, seconds)
        k.playId?.let { id -> return plays.firstOrNull { it.id == id }?.also { it.seconds = k.seconds } }
        if (k.seconds < COUNT_AFTER_SECONDS || k.userId == p.ownerUserId) return null
        val play = PlayRec(next("listen"), p.id, p.ownerUserId, k.userId, k.deviceId, k.key, at).also { it.seconds = k.seconds }
        plays.add(play)
        k.playId = play.id
        return play
    }

    fun openPlays(userId: Long, maxId: Long = Long.MAX_VALUE) = plays.filter { it.payeeId == userId && it.cashOutId == null && it.id <= maxId }

    fun cashOut(u: UserRec, maxId: Long, at: Long = now()): CashOutRec? {
        val open = openPlays(u.id, maxId)
        if (open.isEmpty()) return null
        val c = CashOutRec(next("cashout"), u.id, open.size, open.size * PAY_PER_PLAY, open.minOf { it.at }, open.maxOf { it.at },
            u.iban, "PENDING", "Pay-per-play earnings for ${open.size} plays", "", at)
        cashOuts.add(c)
        open.forEach { it.cashOutId = c.id }
        return c
    }
}
