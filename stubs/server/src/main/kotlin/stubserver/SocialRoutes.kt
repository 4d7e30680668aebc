/*
 * STAND-IN for the app's REST backend, for tests and local runs only. It is NOT the real server.
 * This file: profiles, follow / unfollow (single, bulk, requests of private accounts), blocks,
 * user lists, notifications and push settings, registered contacts.
 */
package stubserver

internal val PUSH_KEYS = listOf(
    Triple("LIKE", "Likes", "پسندیدن‌ها"), Triple("COMMENT", "Comments", "نظرها"), Triple("MENTION", "Mentions", "اشاره‌ها"),
    Triple("FOLLOW", "New followers", "دنبال‌کنندگان جدید"), Triple("SENT_POST", "Sent posts", "پست‌های ارسالی"),
    Triple("ADMIN", "News and announcements", "اخبار و اطلاعیه‌ها"),
)

private fun Call.followRequestMeta(u: UserRec): J {
    val pending = s.pendingRequests(u.id)
    return obj("count" to pending.size, "someRequests" to pending.take(3).map { out.user(it) })
}

private fun Call.usersPage(users: List<UserRec>, meta: Map<String, Any?> = emptyMap()): Reply {
    val term = (q("search_term") ?: "").trim().removePrefix("@").lowercase()
    val list = users.distinctBy { it.id }.filter { u ->
        !(viewer != null && s.hasBlocked(u.id, viewer.id)) &&
            (term.isEmpty() || u.username.lowercase().contains(term) || u.name.lowercase().contains(term))
    }
    return okMeta(paginate(list, page(), 20) { out.user(it) }, meta)
}

private fun Call.requireInteract(u: UserRec) {
    if (!s.canInteract(viewer, u)) forbidden(tr("This account is private.", "این حساب خصوصی است."))
}

/** A user's notifications (plus broadcasts), newest first, skipping those whose target is gone. */
internal fun Call.notificationsFor(userId: Long?): List<J> =
    s.notifications.filter { it.recipientId == null || (userId != null && it.recipientId == userId) }
        .sortedByDescending { it.updatedAt }.mapNotNull { out.notification(it) }

internal fun Router.socialRoutes() {
    get("users/profile-info/{user}") {
        val u = userParam()
        val highlights = if (s.canInteract(viewer, u))
            s.postsOf(u.id).filter { it.highlightTitle != null }.sortedByDescending { it.highlightedAt }
                .mapIndexed { i, p -> obj("id" to p.highlightId, "title" to p.highlightTitle, "post" to out.post(p), "position" to (i + 1).toLong()) }
        else emptyList()
        ok(obj("user" to out.user(u), "highlightedPosts" to highlights))
    }

    post("follow/follow-unfollow/user/{user}", login = true) {
        val u = userParam()
        if (u.id == me.id) invalid("user", tr("You cannot follow yourself.", "نمی‌توانید خودتان را دنبال کنید."))
        if (s.blockedEither(me.id, u.id)) forbidden(tr("You cannot follow this user.", "امکان دنبال کردن این کاربر نیست."))
        s.toggleFollow(me, u)
        val msg = when (s.followStatus(me, u)) {
            "FOLLOWING" -> tr("You are following ${u.username} now.", "اکنون ${u.username} را دنبال می‌کنید.")
            "REQUESTED" -> tr("Follow request sent.", "درخواست دنبال کردن ارسال شد.")
            else -> tr("Unfollowed ${u.username}.", "دنبال کردن ${u.username} لغو شد.")
        }
        ok(out.user(u), msg)
    }

    post("follow/follow-unfollow/bulk", login = true) {
        val ids = (req.json?.get("ids") as? List<*>)?.mapNotNull { (it as? Number)?.toLong() ?: it?.toString()?.toLongOrNull() }
            ?: req.fields("ids[]").mapNotNull { it.toLongOrNull() }
        if (ids.isEmpty()) invalid("ids", tr("The ids field is required.", "شناسه‌ها الزامی است."))
        val changed = ids.distinct().mapNotNull { s.users[it] }.filter { it.id != me.id && !s.blockedEither(me.id, it.id) }
        changed.forEach { s.toggleFollow(me, it) }
        ok(changed.map { out.user(it) }, tr("Done.", "انجام شد."))
    }

    get("follow/followers/requests", login = true) {
        usersPage(s.pendingRequests(me.id), mapOf("followRequests" to followRequestMeta(me)))
    }

    get("follow/followers/user/{user}") {
        val u = userParam(); requireInteract(u)
        val meta = if (viewer?.id == u.id) mapOf("followRequests" to followRequestMeta(u)) else emptyMap()
        usersPage(s.follows.filter { it.followingId == u.id && it.accepted }.sortedByDescending { it.at }.mapNotNull { s.users[it.followerId] }, meta)
    }

    get("follow/following/user/{user}") {
        val u = userParam(); requireInteract(u)
        usersPage(s.follows.filter { it.followerId == u.id && it.accepted }.sortedByDescending { it.at }.mapNotNull { s.users[it.followingId] })
    }

    get("likes/post/{post}") {
        val p = postParam()
        usersPage(s.likes.filter { it.postId == p.id }.sortedByDescending { it.at }.mapNotNull { s.users[it.userId] })
    }

    get("posts/listeners-or-viewers/{post}") {
        val p = postParam()
        usersPage(p.listeners.toList().reversed().mapNotNull { s.users[it] })
    }

    get("promotions/promoted-users") {
        val list = s.users.values.filter { it.id != viewer?.id && !it.isPrivate }
            .sortedWith(compareByDescending<UserRec> { it.isVerified }.thenByDescending { s.followers(it.id).size })
        usersPage(list)
    }

    get("blocks/blocked-list", login = true) {
        usersPage(s.blocks.filter { it.first == me.id }.reversed().mapNotNull { s.users[it.second] })
    }

    get("blocks/block-unblock/{user}", login = true) {
        val u = userParam()
        if (u.id == me.id) invalid("user", tr("You cannot block yourself.", "نمی‌توانید خودتان را مسدود کنید."))
        s.toggleBlock(me, u)
        ok(out.user(u), if (s.hasBlocked(me.id, u.id)) tr("${u.username} is blocked.", "${u.username} مسدود شد.")
        else tr("${u.username} is unblocked.", "${u.username} از مسدودی خارج شد."))
    }

    post("follow/accept-or-reject/{follow}", login = true) {
        val fid = id("follow")
        // The path holds Follow.id (from the notification); a notification id is accepted too.
        val fr = s.follows.firstOrNull { it.id == fid && it.followingId == me.id }
            ?: s.notifications.firstOrNull { it.id == fid && it.recipientId == me.id && it.notifiableType == "FOLLOW" }
                ?.let { n -> s.follows.firstOrNull { it.id == n.refId } }
            ?: notFound(tr("Follow request not found.", "درخواست یافت نشد."))
        answer(fr)
    }

    post("follow/accept-or-reject-by-follower/{userId}", login = true) {
        val u = userParam("userId")
        val fr = s.followOf(u.id, me.id) ?: notFound(tr("Follow request not found.", "درخواست یافت نشد."))
        answer(fr)
    }

    get("notifications") { ok(paginate(notificationsFor(viewer?.id), page(), 15) { it }) }

    get("notifications/disabled-notifications-for-push") {
        val disabled = s.pushDisabled[listenerKey] ?: emptySet<String>()
        ok(PUSH_KEYS.map { (key, en, fa) -> obj("title" to tr(en, fa), "isEnabled" to (key !in disabled), "notification" to key) })
    }

    post("notifications/update-notifications-for-push") {
        val items = req.fields("items[]") + req.fields("items") +
            ((req.json?.get("items") as? List<*>)?.map { it.toString() } ?: emptyList())
        val known = PUSH_KEYS.map { it.first }.toSet()
        val bad = items.filter { it !in known }
        if (bad.isNotEmpty()) invalid("items", tr("Unknown notification type: ${bad.first()}.", "نوع اعلان نامعتبر است."))
        s.pushDisabled[listenerKey] = items.toMutableSet()
        ok(obj("disabled" to items.distinct()), tr("Notification settings saved.", "تنظیمات اعلان ذخیره شد."))
    }

    post("notifications/update-player-id", login = true) {
        val id = (f("player_id") ?: "").trim()
        if (id.isEmpty()) invalid("player_id", tr("The player id field is required.", "شناسه الزامی است."))
        me.playerId = id
        ok(null)
    }

    post("common/registered-contacts", login = true) {
        val contacts = req.json?.get("contacts") as? List<*> ?: invalid("contacts", tr("The contacts field is required.", "مخاطبین الزامی است."))
        if (contacts.size > 100) invalid("contacts", tr("At most 100 contacts per request.", "حداکثر ۱۰۰ مخاطب در هر درخواست."))
        val numbers = contacts.mapNotNull { (it as? Map<*, *>)?.get("mobile")?.toString() }.map { normMobile(it).takeLast(10) }
            .filter { it.length == 10 }.toSet()
        val found = s.users.values.filter { it.id != me.id && it.mobile.takeLast(10) in numbers && !s.blockedEither(me.id, it.id) }
        ok(found.map { out.user(it) })
    }
}

private fun Call.answer(fr: FollowRec): Reply {
    if (fr.accepted) return ok(notificationOf(fr, null), tr("Already accepted.", "قبلا پذیرفته شده است."))
    val accept = parseBool(f("is_accepted")) ?: invalid("is_accepted", tr("The is accepted field must be true or false.", "مقدار نامعتبر است."))
    val n = s.notifications.firstOrNull { it.notifiableType == "FOLLOW" && it.refId == fr.id }
    s.answerRequest(fr, accept)
    return ok(notificationOf(fr, if (accept) null else fr, n), if (accept) tr("Request accepted.", "درخواست پذیرفته شد.") else tr("Request rejected.", "درخواست رد شد."))
}

/** The follow notification for [f] (the one [was] held, under its own id, when a rejection removed it). */
private fun Call.notificationOf(f: FollowRec, removed: FollowRec?, was: NotifRec? = null): J? {
    val n = s.notifications.firstOrNull { it.notifiableType == "FOLLOW" && it.refId == f.id } ?: was
        ?: NotifRec(0, f.followingId, "FOLLOW", "FOLLOW", f.id, f.followerId, now())
    return out.notification(n, removed)
}
