/*
 * STAND-IN for the app's REST backend, for tests and local runs only. It is NOT the real server.
 * This file: hotlist promotion lists / banners / recently played (built from the server's own data),
 * radio stations and what each plays now, pay-per-play keys and played-time reports, cash out,
 * setting info, podcast-upload info, check for update, contact us, bug and content reports.
 */
package stubserver

private fun Call.promoList(
    id: Long, identifier: String, title: String, position: Int, type: String, items: List<Pair<String, J>>,
    showAs: String? = null, page: String = "HOME", playlist: Triple<String, String, String>? = null,
): J? {
    if (items.isEmpty()) return null
    return obj(
        "id" to id, "identifier" to identifier, "title" to title, "position" to position, "image" to null, "showAs" to showAs,
        "type" to type,
        "items" to items.mapIndexed { i, (label, m) ->
            obj("id" to id * 1000 + i + 1, "position" to i + 1, "promotable" to m.also { it["promotableType"] = label }, "promotableType" to label)
        },
        "playlistTitle" to playlist?.first, "playlistDescription" to playlist?.second, "playlistImage" to playlist?.third,
        "showPlaylistItem" to (playlist != null), "page" to page,
    )
}

private fun Call.score(p: PostRec) = p.listens + 3 * s.likeCount(p.id) + 2 * s.commentCount(p.id)
/** Originals (not "added to my posts" copies) the viewer may see. */
private fun Call.promotable(type: String) = s.posts.values.filter { it.type == type && it.sourcePostId == null && s.visible(viewer, it) }
private fun Call.postItems(list: List<PostRec>) = list.take(10).map { "POST" to out.post(it) }
private fun Call.userItems(list: List<UserRec>) = list.take(10).map { "USER" to out.user(it) }
private fun Call.publicUsers() = s.users.values.filter { it.id != viewer?.id && !s.blockedEither(viewer?.id, it.id) }

private fun Call.trendingMusic(position: Int) = promoList(1, "trending-music", tr("Trending now", "پرطرفدارها"), position, "MUSIC",
    postItems(promotable("MUSIC").filter { it.podcastCategoryId == null }.sortedByDescending { score(it) }))

private fun Call.suggestedUsers(position: Int, showAs: String?) = promoList(7, "suggested-users", tr("Suggested for you", "پیشنهاد برای شما"), position, "USER",
    userItems(publicUsers().filter { !it.isPrivate && !s.follows(viewer?.id, it.id) && s.followOf(viewer?.id ?: -1, it.id) == null }
        .sortedByDescending { s.followers(it.id).size }), showAs)

/** The two lists the home feed splices in (meta "promotions"). */
internal fun Call.homePromotions(): List<J> = listOfNotNull(suggestedUsers(1, null), trendingMusic(2))

private fun Call.hotlists(video: Boolean, podcast: Boolean): List<J> {
    var pos = 0
    fun n() = ++pos
    return when {
        video -> listOfNotNull(
            promoList(11, "trending-videos", tr("Trending videos", "ویدیوهای پرطرفدار"), n(), "VIDEO", postItems(promotable("VIDEO").sortedByDescending { score(it) }), page = "VIDEO"),
            promoList(12, "new-videos", tr("New videos", "ویدیوهای تازه"), n(), "VIDEO", postItems(promotable("VIDEO").sortedByDescending { it.createdAt }), page = "VIDEO"),
            promoList(13, "video-creators", tr("Video creators", "سازندگان ویدیو"), n(), "USER",
                userItems(publicUsers().filter { u -> s.postsOf(u.id).any { it.type == "VIDEO" } }), page = "VIDEO"),
        )
        podcast -> {
            val pods = promotable("MUSIC").filter { it.podcastCategoryId != null }
            listOfNotNull(promoList(21, "new-podcasts", tr("New podcasts", "پادکست‌های تازه"), n(), "MUSIC", postItems(pods.sortedByDescending { it.createdAt }), page = "PODCAST")) +
                s.podcastCategories.mapNotNull { (cid, names) ->
                    promoList(30 + cid, "podcasts-$cid", tr(names.first, names.second), n(), "MUSIC",
                        postItems(pods.filter { it.podcastCategoryId == cid }.sortedByDescending { score(it) }), page = "PODCAST")
                } + listOfNotNull(promoList(29, "podcasters", tr("Podcasters", "پادکسترها"), n(), "USER",
                userItems(publicUsers().filter { u -> s.postsOf(u.id).any { it.podcastCategoryId != null } }), page = "PODCAST"))
        }
        else -> {
            val verified = publicUsers().filter { it.isVerified }
            val followedVerified = viewer?.let { v -> verified.filter { s.follows(v.id, it.id) } }?.ifEmpty { null } ?: verified
            val playlists = s.playlists.values.filter { pl ->
                pl.privacy == "PUBLIC" && pl.items.any { s.livePost(it) != null } && s.users[pl.userId]?.let { s.canInteract(viewer, it) } == true
            }.sortedByDescending { it.items.size }
            listOfNotNull(
                trendingMusic(n()),
                promoList(2, "live-radio", tr("Live radio", "رادیو زنده"), n(), "RADIO", s.stations.map { "RADIO" to out.station(it) }),
                promoList(3, "featured-artists", tr("Featured artists", "هنرمندان برگزیده"), n(), "USER", userItems(verified)),
                promoList(4, "new-releases", tr("New releases", "تازه‌ها"), n(), "MUSIC",
                    postItems(promotable("MUSIC").filter { it.podcastCategoryId == null }.sortedByDescending { it.createdAt })),
                promoList(5, "popular-playlists", tr("Popular playlists", "لیست‌های پخش محبوب"), n(), "PLAYLIST",
                    playlists.take(10).mapIndexed { i, pl -> "PLAYLIST" to obj("id" to pl.id, "position" to i + 1, "title" to pl.title, "image" to out.playlistImage(pl)) }),
                promoList(6, "artists-you-follow", tr("Artists you follow", "هنرمندانی که دنبال می‌کنید"), n(), "USER", userItems(followedVerified), "PLAYLIST",
                    playlist = Triple(tr("Your artists mix", "میکس هنرمندان شما"), tr("New songs from verified artists you follow", "آهنگ‌های تازه هنرمندان تاییدشده‌ای که دنبال می‌کنید"),
                        out.url("/files/playlist-default.png"))),
                suggestedUsers(n(), "USERS_LIST"),
                promoList(8, "top-videos", tr("Top videos", "ویدیوهای برتر"), n(), "VIDEO", postItems(promotable("VIDEO").sortedByDescending { score(it) })),
            )
        }
    }
}

private fun Call.showPlaysCount(u: UserRec) = u.isVerified || s.postsOf(u.id).any { it.type == "MUSIC" } || s.plays.any { it.payeeId == u.id }

private fun Call.cashOutJson(c: CashOutRec): J = obj(
    "id" to c.id.toInt(), "playsCount" to c.plays, "description" to c.description, "iban" to c.iban, "amount" to c.amount,
    "status" to c.status, "userId" to c.userId.toInt(), "toDate" to fmtDate(c.to), "fromDate" to fmtDate(c.from),
    "statusText" to when (c.status) {
        "PAID" -> tr("Paid", "پرداخت شده"); "REJECTED" -> tr("Rejected", "رد شده"); else -> tr("Pending review", "در انتظار بررسی")
    },
    "trackingCode" to c.trackingCode,
)

internal fun Router.miscRoutes() {
    get("promotions/promotion-lists") {
        val video = parseBool(q("is_video")) ?: false
        val podcast = parseBool(q("is_podcast")) ?: false
        val banners = obj("id" to 1L, "identifier" to "hotlist-banners", "title" to tr("Highlights", "ویژه‌ها"), "position" to 0,
            "items" to s.banners.sortedBy { it.position }.map { b ->
                obj("id" to b.id, "image" to out.url(b.image), "url" to b.url?.let { if (it.startsWith("/")) out.url(it) else it }, "position" to b.position)
            })
        val recent = (s.recents[listenerKey] ?: emptyList<Long>()).mapNotNull { s.livePost(it) }.filter { p ->
            s.visible(viewer, p) && when {
                video -> p.type == "VIDEO"; podcast -> p.type == "MUSIC" && p.podcastCategoryId != null; else -> p.type == "MUSIC"
            }
        }.take(10)
        okMeta(hotlists(video, podcast), mapOf("banners" to listOf(banners), "recentlyPlayedItems" to recent.map { out.post(it) }))
    }

    get("radios/stations") { ok(s.stations.map { out.station(it) }) }

    get("radios/stations/now-playing/{id}") {
        val st = s.stations.firstOrNull { it.id == id("id") } ?: notFound(tr("Station not found.", "ایستگاه یافت نشد."))
        val total = st.songs.sumOf { it.duration }.coerceAtLeast(1)
        var t = (((now() - st.epoch) / 1000) % total).toInt()
        var idx = 0
        while (t >= st.songs[idx].duration) { t -= st.songs[idx].duration; idx++ }
        val song = st.songs[idx]
        ok(obj(
            "duration" to song.duration, "elapsed" to t, "isRequest" to false, "playedAt" to (now() / 1000 - t).toInt(),
            "playlist" to st.title, "remaining" to song.duration - t, "shId" to idx + 1,
            "song" to obj("album" to song.album, "art" to out.url(song.art), "artist" to song.artist, "customFields" to emptyList<Any>(),
                "genre" to song.genre, "id" to song.id, "lyrics" to song.lyrics, "text" to "${song.artist} - ${song.title}", "title" to song.title),
            "streamer" to "",
        ))
    }

    get("post-plays/get-play-key/{id}") {
        val p = postParam("id")
        if (p.type != "MUSIC") invalid("post", tr("Play keys are only issued for music.", "کلید پخش فقط برای موسیقی صادر می‌شود."))
        val k = s.issuePlayKey(p, viewer?.id, req.deviceId)
        ok(obj("expiresAt" to k.expiresAt, "playKey" to k.key))
    }

    post("post-plays/post-played/{id}") {
        val p = postParam("id")
        val e = Errors()
        val playKey = f("play_key")?.trim().orEmpty()
        val key = f("key")?.trim().orEmpty()
        val seconds = f("played_duration")?.trim()?.toDoubleOrNull()?.toLong()
        if (playKey.isEmpty()) e.add("play_key", tr("The play key field is required.", "کلید پخش الزامی است."))
        if (key.isEmpty()) e.add("key", tr("The key field is required.", "کلید آهنگ الزامی است."))
        if (seconds == null || seconds < 0) e.add("played_duration", tr("The played duration must be a positive number.", "مدت پخش نامعتبر است."))
        e.check()
        val k = s.playKeys[playKey]
        when {
            k == null || k.postId != p.id -> invalid("play_key", tr("The play key is invalid.", "کلید پخش نامعتبر است."))
            k.userId != viewer?.id && k.deviceId != req.deviceId -> invalid("play_key", tr("The play key belongs to another listener.", "کلید پخش متعلق به شنونده دیگری است."))
            k.expiresAt + PLAY_KEY_GRACE_SECONDS < now() / 1000 -> invalid("play_key", tr("The play key has expired.", "کلید پخش منقضی شده است."))
            key != p.songKey -> invalid("key", tr("The key does not match this track.", "کلید با این آهنگ مطابقت ندارد."))
        }
        val capped = if (p.duration > 0) minOf(seconds!!, p.duration.toLong() + 15) else seconds!!
        val play = s.reportPlay(k!!, p, capped)
        ok(obj("counted" to (play != null), "listenId" to play?.id, "playedDuration" to k.seconds, "timePosition" to f("time_position")?.toDoubleOrNull()?.toLong()))
    }

    get("pay-per-play/cash-out-info", login = true) {
        val max = q("max_listen_id")?.toLongOrNull()?.takeIf { it > 0 } ?: Long.MAX_VALUE
        val open = s.openPlays(me.id, max)
        val lastTo = s.cashOuts.filter { it.userId == me.id }.maxOfOrNull { it.to }
        ok(obj(
            "canCashOut" to (open.isNotEmpty() && me.iban.isNotEmpty()), "iban" to me.iban,
            "maxListenId" to (open.maxOfOrNull { it.id } ?: 0L).toInt(), "showPlaysCount" to showPlaysCount(me),
            "startDateForCounting" to fmtDate(open.minOfOrNull { it.at } ?: lastTo ?: me.createdAt),
            "totalAmount" to open.size * PAY_PER_PLAY, "totalPagePlaysCount" to open.size,
            "totalPagePlaysCountFromStart" to s.plays.count { it.payeeId == me.id }, "username" to me.username,
        ))
    }

    post("pay-per-play/cash-outs", login = true) {
        val max = f("max_listen_id")?.trim()?.toDoubleOrNull()?.toLong()?.takeIf { it > 0 } ?: Long.MAX_VALUE
        if (me.iban.isEmpty()) invalid("iban", tr("Add an IBAN to your account first.", "ابتدا شماره شبا را ثبت کنید."))
        val c = s.cashOut(me, max) ?: invalid("max_listen_id", tr("There are no plays to cash out.", "پخشی برای تسویه وجود ندارد."))
        ok(obj("amount" to c.amount, "description" to c.description, "fromDate" to fmtDate(c.from), "iban" to c.iban, "id" to c.id.toInt(),
            "playsCount" to c.plays, "status" to c.status, "toDate" to fmtDate(c.to), "userId" to c.userId.toInt()),
            tr("Your cash-out request for ${c.amount} was registered.", "درخواست تسویه ${c.amount} ثبت شد."))
    }

    get("pay-per-play/cash-outs", login = true) {
        ok(paginate(s.cashOuts.filter { it.userId == me.id }.sortedWith(compareByDescending<CashOutRec> { it.at }.thenByDescending { it.id }), page()) { cashOutJson(it) })
    }

    get("common/setting-info") {
        val v = viewer
        val open = v?.let { s.openPlays(it.id) } ?: emptyList()
        ok(obj(
            "supportedLanguages" to listOf("en", "fa"), "totalPagePlaysCount" to open.size.toLong(),
            "showPlaysCount" to (v != null && showPlaysCount(v)), "canCashOut" to (v != null && open.isNotEmpty() && v.iban.isNotEmpty()),
            "totalAmount" to (open.size * PAY_PER_PLAY).toLong(), "maxListenId" to (open.maxOfOrNull { it.id } ?: 0L),
        ))
    }

    get("common/upload-podcast-info") {
        ok(obj("canUploadPodcast" to s.canUploadPodcast(viewer),
            "categories" to s.podcastCategories.map { (id, names) -> obj("id" to id, "title" to tr(names.first, names.second)) }))
    }

    get("common/check-for-update") {
        val version = req.header("version")?.trim()?.toIntOrNull() ?: 0
        val platform = req.header("platform")?.trim()?.lowercase() ?: "android"
        // Unknown builds (no/zero version) and unknown platforms are treated as up to date.
        val known = version > 0 && platform.startsWith("android")
        val upToDate = !known || version >= LATEST_VERSION_CODE
        val force = known && version < MIN_VERSION_CODE
        ok(obj(
            "downloadLinks" to listOf(
                obj("link" to out.url("/web/download/$platform"), "storeName" to tr("Direct download", "دانلود مستقیم")),
                obj("link" to out.url("/web/store/$platform"), "storeName" to tr("App store", "فروشگاه برنامه")),
            ),
            "isUpToDate" to upToDate, "updateIsForce" to force,
            "updateMessage" to when {
                upToDate -> tr("You have the latest version.", "شما آخرین نسخه را دارید.")
                force -> tr("This version is no longer supported. Please update to continue.", "این نسخه دیگر پشتیبانی نمی‌شود. لطفا به‌روزرسانی کنید.")
                else -> tr("A new version is available.", "نسخه جدید در دسترس است.")
            },
        ))
    }

    post("common/contact-us") {
        val e = Errors()
        val email = (f("email") ?: "").trim(); val description = (f("description") ?: "").trim()
        if (email.isEmpty()) e.add("email", tr("The email field is required.", "وارد کردن ایمیل الزامی است."))
        else if (!isEmail(email)) e.add("email", tr("The email must be a valid email address.", "ایمیل نامعتبر است."))
        if (description.isEmpty()) e.add("description", tr("The description field is required.", "وارد کردن توضیحات الزامی است."))
        else if (description.length > 2000) e.add("description", tr("The description may not be greater than 2000 characters.", "توضیحات حداکثر ۲۰۰۰ کاراکتر است."))
        e.check()
        s.reports.add(ReportRec("contact", viewer?.id, req.deviceId, mapOf("email" to email, "description" to description), now()))
        ok(null, tr("Thanks, your message was received.", "پیام شما دریافت شد."))
    }

    post("common/report-bug") {
        val description = (f("description") ?: "").trim()
        if (description.isEmpty()) invalid("description", tr("The description field is required.", "وارد کردن توضیحات الزامی است."))
        s.reports.add(ReportRec("bug", viewer?.id, req.deviceId, mapOf("os" to (f("os") ?: ""), "device" to (f("device") ?: ""),
            "version" to (f("version") ?: ""), "description" to description), now()))
        ok(null, tr("Thanks, the bug report was received.", "گزارش خطا دریافت شد."))
    }

    post("common/report-content") {
        val e = Errors()
        val type = (f("reportable_type") ?: "").trim().uppercase()
        val rid = f("reportable_id")?.trim()?.toLongOrNull()
        val description = (f("description") ?: "").trim()
        if (type !in listOf("POST", "USER", "COMMENT")) e.add("reportable_type", tr("The selected reportable type is invalid.", "نوع گزارش نامعتبر است."))
        else if (rid == null) e.add("reportable_id", tr("The reportable id field is required.", "شناسه الزامی است."))
        else if (when (type) { "POST" -> s.livePost(rid) == null; "USER" -> s.users[rid] == null; else -> s.comments[rid] == null })
            e.add("reportable_id", tr("The selected item does not exist.", "مورد انتخاب‌شده وجود ندارد."))
        if (description.length > 1000) e.add("description", tr("The description may not be greater than 1000 characters.", "توضیحات حداکثر ۱۰۰۰ کاراکتر است."))
        e.check()
        s.reports.add(ReportRec("content", viewer?.id, req.deviceId, mapOf("type" to type, "id" to rid.toString(), "description" to description), now()))
        ok(null, tr("Thanks, we will review this report.", "گزارش شما بررسی خواهد شد."))
    }
}
