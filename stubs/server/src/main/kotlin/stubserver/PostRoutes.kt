/*
 * STAND-IN for the app's REST backend, for tests and local runs only. It is NOT the real server.
 * This file: posts (multipart upload, import from URL without fetching anything, feed, edit,
 * delete, highlight, listen/view, send, add to my posts), likes, comments, playlists, search.
 */
package stubserver

import java.net.URI
import java.util.Calendar

internal fun Store.canUploadPodcast(u: UserRec?) = u != null && (u.isVerified || postsOf(u.id).any { it.type == "MUSIC" })

private fun Call.requireOwner(p: PostRec) { if (p.userId != me.id) forbidden(tr("This is not your post.", "این پست متعلق به شما نیست.")) }

private fun Call.ownPlaylist(): PlaylistRec {
    val pl = s.playlists[id("playlist")] ?: notFound(tr("Playlist not found.", "لیست پخش یافت نشد."))
    if (pl.userId != me.id) forbidden(tr("This is not your playlist.", "این لیست پخش متعلق به شما نیست."))
    return pl
}

private fun Call.privacyField(e: Errors, default: String): String {
    val v = (f("privacy_level") ?: "").trim().uppercase().ifEmpty { default }
    if (v !in listOf("PUBLIC", "PRIVATE", "CLOSE_FRIENDS")) e.add("privacy_level", tr("The selected privacy level is invalid.", "سطح حریم خصوصی نامعتبر است."))
    return v
}

private fun Call.titleField(e: Errors, exceptId: Long = -1): String {
    val title = (f("title") ?: "").trim()
    when {
        title.isEmpty() -> e.add("title", tr("The title field is required.", "وارد کردن عنوان الزامی است."))
        title.length > 50 -> e.add("title", tr("The title may not be greater than 50 characters.", "عنوان حداکثر ۵۰ کاراکتر است."))
        s.playlists.values.any { it.userId == me.id && it.id != exceptId && it.title.equals(title, true) } ->
            e.add("title", tr("You already have a playlist with this title.", "لیست پخشی با این عنوان دارید."))
    }
    return title
}

private fun Call.playlistImage(e: Errors): Pair<ByteArray, String>? {
    val img = req.file("image") ?: return null
    val type = Media.imageType(img.bytes, img.contentType)
    if (type == null) { e.add("image", tr("The image must be an image.", "فایل باید تصویر باشد.")); return null }
    return img.bytes to type
}

/** Who may see a playlist: its owner, or anyone allowed to see the owner when it is public. */
private fun Call.canSee(pl: PlaylistRec): Boolean =
    pl.userId == viewer?.id || (pl.privacy == "PUBLIC" && s.users[pl.userId]?.let { s.canInteract(viewer, it) } == true)

internal fun Router.postRoutes() {
    post("posts", login = true) {
        val e = Errors()
        val music = req.file("music"); val image = req.file("image")
        val caption = (f("caption") ?: "").trim()
        val lyrics = f("lyrics")?.trim()?.ifEmpty { null }
        val importId = f("url_uploaded_file_id")?.trim()?.toLongOrNull()?.takeIf { it > 0 }
        val imp = importId?.let { s.urlImports[it] }
        val catId = f("podcast_category")?.trim()?.toLongOrNull() ?: 0L
        if (importId != null && (imp == null || imp.userId != me.id || imp.used))
            e.add("url_uploaded_file_id", tr("The imported file is invalid or was already used.", "فایل واردشده نامعتبر است یا قبلا استفاده شده است."))
        if (music == null && image == null && imp == null)
            e.add("music", tr("Choose a music or an image file to upload.", "یک فایل صوتی یا تصویری برای ارسال انتخاب کنید."))
        val imageType = image?.let { Media.imageType(it.bytes, it.contentType) }
        if (image != null && imageType == null) e.add("image", tr("The image must be an image.", "فایل باید تصویر باشد."))
        if (music != null && (!Media.isMedia(music.bytes) || Media.imageType(music.bytes, "") != null)) e.add("music", tr("The music must be an audio file.", "فایل باید صوتی باشد."))
        if ((music?.bytes?.size ?: 0) > 60_000_000) e.add("music", tr("The music may not be greater than 60 MB.", "حجم فایل حداکثر ۶۰ مگابایت است."))
        if (caption.length > 2200) e.add("caption", tr("The caption may not be greater than 2200 characters.", "متن حداکثر ۲۲۰۰ کاراکتر است."))
        if (catId != 0L && s.podcastCategories.none { it.first == catId }) e.add("podcast_category", tr("The selected podcast category is invalid.", "دسته پادکست نامعتبر است."))
        else if (catId != 0L && !s.canUploadPodcast(me)) e.add("podcast_category", tr("You cannot upload podcasts yet.", "هنوز امکان ارسال پادکست ندارید."))
        e.check()

        val isVideo = music != null && music.contentType.startsWith("video/")
        val type = when { isVideo -> "VIDEO"; music != null || imp != null -> "MUSIC"; else -> "IMAGE" }
        val p = s.addPost(me, type, caption)
        p.songKey = s.newSongKey()
        val uploadedImage = if (image != null) s.putFile("image-${p.id}", if (imageType == "image/png") "png" else "jpg", image.bytes, imageType!!) else null
        when (type) {
            "IMAGE" -> p.image = uploadedImage!!
            "VIDEO" -> {
                val ext = Media.ext(music!!.contentType, music.filename)
                p.media = s.putFile("video-${p.id}", ext, music.bytes, music.contentType)
                p.originalFilename = music.filename
                p.title = music.filename.substringBeforeLast('.')
                p.duration = Media.audioInfo(music.bytes).duration
                p.width = 1280.0; p.height = 720.0
                p.image = uploadedImage ?: s.putFile("thumb-${p.id}", "png", Media.png(640, 360, p.id), "image/png")
                p.artist = me.name.ifEmpty { me.username }
                p.lyrics = lyrics
            }
            else -> {
                if (music != null) {
                    val ext = Media.ext(music.contentType, music.filename)
                    val info = Media.audioInfo(music.bytes)
                    p.media = s.putFile("music-${p.id}", ext, music.bytes, Media.audioType(ext))
                    p.originalFilename = music.filename
                    p.title = info.title ?: if (image != null) tr("Voice note", "پیام صوتی") else music.filename.substringBeforeLast('.')
                    p.artist = info.artist ?: me.name.ifEmpty { me.username }
                    p.album = info.album; p.genre = info.genre; p.year = info.year
                    p.duration = info.duration
                    val cover = info.cover?.takeIf { c -> Media.imageType(c, info.coverType ?: "") != null }
                    p.image = uploadedImage ?: cover?.let { s.putFile("cover-${p.id}", "jpg", it, Media.imageType(it, "")!!) }
                        ?: s.putFile("cover-${p.id}", "png", Media.png(400, 400, p.id), "image/png")
                } else {
                    imp!!.used = true
                    p.media = imp.media; p.originalFilename = imp.originalFilename; p.title = imp.title
                    p.artist = me.name.ifEmpty { me.username }; p.duration = imp.duration
                    p.image = uploadedImage ?: imp.image
                }
                if (p.year == null) p.year = Calendar.getInstance().get(Calendar.YEAR).toString()
                p.lyrics = lyrics
                if (catId != 0L) p.podcastCategoryId = catId
            }
        }
        s.notifyMentions(caption, me, "POST", p.id)
        ok(out.post(p), tr("Your post was published.", "پست شما منتشر شد."))
    }

    post("posts/upload-from-url", login = true) {
        val raw = (f("url") ?: "").trim()
        if (raw.isEmpty()) invalid("url", tr("The url field is required.", "وارد کردن آدرس الزامی است."))
        val uri = try { URI(raw) } catch (e: Exception) { null }
        if (uri == null || uri.scheme?.lowercase() !in listOf("http", "https") || uri.host.isNullOrEmpty())
            invalid("url", tr("The url format is invalid.", "فرمت آدرس نامعتبر است."))
        // Nothing is fetched: the file is made here, named after the URL.
        val name = dec(uri.rawPath ?: "").substringAfterLast('/').ifEmpty { "imported-track.wav" }
        val title = name.substringBeforeLast('.').replace('-', ' ').replace('_', ' ').trim().ifEmpty { "Imported track" }
        val id = s.next("urlimport")
        val seed = raw.hashCode().toLong() and 0xffff
        val freqs = listOf(220.0, 277.2, 329.6, 440.0).map { it * (1 + (seed % 5) / 10.0) }
        val media = s.putFile("import-$id", "wav", Media.wav(30.0, freqs), "audio/wav")
        val image = s.putFile("import-cover-$id", "png", Media.png(400, 400, seed + id), "image/png")
        val rec = UrlImportRec(id, me.id, raw, media, image, name.substringBeforeLast('.') + ".wav", title, 30.0)
        s.urlImports[id] = rec
        ok(obj("id" to id, "hasCover" to true, "image" to out.url(image), "musicFile" to out.url(media)), tr("The file was imported.", "فایل دریافت شد."))
    }

    get("posts/user/{user}") {
        val u = userParam()
        if (!s.canInteract(viewer, u)) forbidden(tr("This account is private.", "این حساب خصوصی است."))
        ok(paginate(s.postsOf(u.id), page()) { out.post(it) })
    }

    get("posts/with-following") {
        val v = viewer
        val authors: Set<Long> = if (v != null) (s.following(v.id).map { it.id } + v.id).toSet()
        else s.users.values.filter { !it.isPrivate }.map { it.id }.toSet()
        val feed = s.posts.values.filter { !it.deleted && it.userId in authors && s.visible(v, it) }.sortedByDescending { it.createdAt }
        okMeta(paginate(feed, page()) { out.post(it) }, mapOf("promotions" to if (page() == 1) homePromotions() else emptyList()))
    }

    get("posts/{post}") { ok(out.post(postParam())) }

    delete("posts/{post}", login = true) {
        val p = postParam(); requireOwner(p)
        val json = out.post(p)
        s.deletePost(p)
        ok(json, tr("Your post was deleted.", "پست شما حذف شد."))
    }

    put("posts/{post}", login = true) {
        val p = postParam(); requireOwner(p)
        val e = Errors()
        val caption = f("caption")?.trim()
        val catId = f("podcast_category")?.trim()?.toLongOrNull() ?: 0L
        if ((caption?.length ?: 0) > 2200) e.add("caption", tr("The caption may not be greater than 2200 characters.", "متن حداکثر ۲۲۰۰ کاراکتر است."))
        if (catId != 0L && p.type != "MUSIC") e.add("podcast_category", tr("Only music posts can be podcasts.", "فقط پست صوتی می‌تواند پادکست باشد."))
        else if (catId != 0L && s.podcastCategories.none { it.first == catId }) e.add("podcast_category", tr("The selected podcast category is invalid.", "دسته پادکست نامعتبر است."))
        e.check()
        if (caption != null) { p.caption = caption; s.registerTags(caption) }
        if (p.type != "IMAGE") f("lyrics")?.let { p.lyrics = it.trim().ifEmpty { null } }
        if (p.type == "MUSIC") p.podcastCategoryId = catId.takeIf { it != 0L }
        ok(out.post(p), tr("Your post was updated.", "پست شما به‌روز شد."))
    }

    post("posts/highlight-unhighlight/{post}", login = true) {
        val p = postParam(); requireOwner(p)
        val title = (f("title") ?: "").trim()
        if (title.length > 30) invalid("title", tr("The title may not be greater than 30 characters.", "عنوان حداکثر ۳۰ کاراکتر است."))
        if (title.isEmpty()) { p.highlightTitle = null; p.highlightId = null }
        else { p.highlightTitle = title; p.highlightId = p.highlightId ?: s.next("highlight"); p.highlightedAt = now() }
        ok(out.post(p), if (title.isEmpty()) tr("Removed from highlights.", "از برگزیده‌ها حذف شد.") else tr("Added to highlights.", "به برگزیده‌ها اضافه شد."))
    }

    post("posts/listen-or-view/{post}") {
        val p = postParam()
        s.recordListen(listenerKey, viewer?.id, p)
        ok(out.post(p))
    }

    post("posts/send-post/{post}", login = true) {
        val p = postParam()
        val uid = f("user_id")?.trim()?.toLongOrNull() ?: invalid("user_id", tr("The user id field is required.", "گیرنده الزامی است."))
        val to = s.users[uid] ?: invalid("user_id", tr("The selected user is invalid.", "گیرنده نامعتبر است."))
        if (to.id == me.id) invalid("user_id", tr("You cannot send a post to yourself.", "نمی‌توانید پست را برای خودتان بفرستید."))
        if (s.blockedEither(me.id, to.id)) forbidden(tr("You cannot send posts to this user.", "امکان ارسال برای این کاربر نیست."))
        val sp = SentRec(s.next("sent"), p.id, me.id, to.id, now())
        s.sentPosts[sp.id] = sp
        s.notify(to.id, "SENT_POST", "SENT_POST", sp.id, me.id)
        ok(null, tr("The post was sent to ${to.username}.", "پست برای ${to.username} ارسال شد."))
    }

    post("posts/add-to-my-posts/{post}", login = true) {
        val p = postParam()
        val root = p.sourcePostId ?: p.id
        when {
            p.type == "IMAGE" -> invalid("post", tr("Image posts cannot be added to your posts.", "پست تصویری قابل افزودن نیست."))
            p.userId == me.id || p.ownerUserId == me.id -> invalid("post", tr("This post is already yours.", "این پست متعلق به شماست."))
            s.postsOf(me.id).any { it.sourcePostId == root } -> invalid("post", tr("This post is already in your posts.", "این پست قبلا به پست‌های شما اضافه شده است."))
        }
        val c = s.addPost(me, p.type, p.caption)
        c.lyrics = p.lyrics; c.image = p.image; c.media = p.media; c.originalFilename = p.originalFilename
        c.title = p.title; c.artist = p.artist; c.album = p.album; c.genre = p.genre; c.year = p.year
        c.duration = p.duration; c.width = p.width; c.height = p.height; c.podcastCategoryId = p.podcastCategoryId
        c.ownerUserId = p.ownerUserId; c.sourcePostId = root; c.songKey = p.songKey
        ok(out.post(c), tr("Added to your posts.", "به پست‌های شما اضافه شد."))
    }

    get("likes/like-unlike/post/{post}", login = true) {
        val p = postParam()
        s.toggleLike(me, p)
        ok(out.post(p), if (s.likeOf(me.id, p.id) != null) tr("Liked.", "پسندیدید.") else tr("Unliked.", "پسند برداشته شد."))
    }

    get("comments/{post}") {
        val p = postParam()
        ok(paginate(s.comments.values.filter { it.postId == p.id }.sortedByDescending { it.at }, page(), 15) { out.comment(it) })
    }

    post("comments/{post}", login = true) {
        val p = postParam()
        val text = (f("text") ?: "").trim()
        if (text.isEmpty()) invalid("text", tr("The text field is required.", "متن نظر الزامی است."))
        if (text.length > 1000) invalid("text", tr("The text may not be greater than 1000 characters.", "نظر حداکثر ۱۰۰۰ کاراکتر است."))
        ok(out.comment(s.addComment(me, p, text)), tr("Your comment was posted.", "نظر شما ثبت شد."))
    }

    delete("comments/{comment}", login = true) {
        val c = s.comments[id("comment")] ?: notFound(tr("Comment not found.", "نظر یافت نشد."))
        if (c.userId != me.id && s.posts[c.postId]?.userId != me.id) forbidden()
        val json = out.comment(c)
        s.deleteComment(c)
        ok(json, tr("The comment was deleted.", "نظر حذف شد."))
    }

    // ------------------------------------------------------------------ playlists
    get("playlists/items/verified-followed-users") {
        val v = viewer
        val artists = (if (v != null) s.following(v.id).filter { it.isVerified } else emptyList()).ifEmpty {
            s.users.values.filter { it.isVerified && it.id != v?.id && s.canInteract(v, it) }
        }.map { it.id }.toSet()
        val items = s.posts.values.filter { !it.deleted && it.userId in artists && it.type != "IMAGE" && s.visible(v, it) }
            .sortedByDescending { it.createdAt }.take(50)
        ok(items.mapIndexed { i, p -> out.post(p, i.toDouble()) })
    }

    get("playlists/items/{playlist}") {
        val pl = s.playlists[id("playlist")] ?: notFound(tr("Playlist not found.", "لیست پخش یافت نشد."))
        if (!canSee(pl)) forbidden(tr("This playlist is private.", "این لیست پخش خصوصی است."))
        val items = pl.items.mapNotNull { s.livePost(it) }.filter { s.visible(viewer, it) }
        ok(paginate(items.withIndex().toList(), page(), 20) { out.post(it.value, it.index.toDouble()) })
    }

    get("playlists/{user}") {
        val u = userParam()
        val own = viewer?.id == u.id
        if (!own && !s.canInteract(viewer, u)) forbidden(tr("This account is private.", "این حساب خصوصی است."))
        val postId = q("post_id")?.toLongOrNull() ?: 0L
        val term = (q("search_term") ?: "").trim().lowercase()
        val list = s.playlists.values.filter { it.userId == u.id && (own || it.privacy == "PUBLIC") && (term.isEmpty() || it.title.lowercase().contains(term)) }
            .sortedWith(compareBy<PlaylistRec> { it.position }.thenByDescending { it.createdAt })
        val pageJson = paginate(list, page(), 20) { out.playlist(it, postId) }
        if (own && page() == 1 && term.isEmpty() && postId == 0L) {
            val tile = obj("id" to 0L, "image" to out.url("/files/playlist-new.png"), "preferredImage" to out.url("/files/playlist-new.png"),
                "title" to tr("New playlist", "لیست پخش جدید"), "position" to 0L, "isIncludedSelectedPost" to false, "privacyLevel" to "PUBLIC", "itemsCount" to 0)
            pageJson["data"] = listOf(tile) + (pageJson["data"] as List<*>)
        }
        ok(pageJson)
    }

    post("playlists", login = true) {
        val e = Errors()
        val title = titleField(e)
        val privacy = privacyField(e, "PUBLIC")
        val img = playlistImage(e)
        val addId = f("post_id_for_add")?.trim()?.toLongOrNull() ?: 0L
        val addPost = if (addId > 0) s.livePost(addId)?.takeIf { s.visible(me, it) } else null
        if (addId > 0 && addPost == null) e.add("post_id_for_add", tr("The selected post is invalid.", "پست انتخاب‌شده نامعتبر است."))
        e.check()
        val pl = PlaylistRec(s.next("playlist"), me.id, title, privacy, (s.playlists.values.count { it.userId == me.id } + 1).toLong(), now())
        img?.let { (b, t) -> pl.image = s.putFile("playlist-${pl.id}", if (t == "image/png") "png" else "jpg", b, t) }
        addPost?.let { pl.items.add(it.id) }
        s.playlists[pl.id] = pl
        okMeta(out.playlist(pl, addId), if (addPost != null) mapOf("addedPost" to out.post(addPost)) else emptyMap(),
            tr("The playlist was created.", "لیست پخش ساخته شد."))
    }

    post("playlists/update/{playlist}", login = true) {
        val pl = ownPlaylist()
        val e = Errors()
        val title = titleField(e, pl.id)
        val privacy = privacyField(e, pl.privacy)
        val img = playlistImage(e)
        e.check()
        pl.title = title; pl.privacy = privacy
        f("position")?.trim()?.toLongOrNull()?.let { pl.position = it }
        img?.let { (b, t) -> pl.image = s.putFile("playlist-${pl.id}", if (t == "image/png") "png" else "jpg", b, t) }
        ok(out.playlist(pl), tr("The playlist was updated.", "لیست پخش به‌روز شد."))
    }

    delete("playlists/{playlist}", login = true) {
        val pl = ownPlaylist()
        val json = out.playlist(pl)
        s.playlists.remove(pl.id)
        ok(json, tr("The playlist was deleted.", "لیست پخش حذف شد."))
    }

    post("playlists/items/add-or-remove/{playlist}", login = true) {
        val pl = ownPlaylist()
        val pid = f("post_id")?.trim()?.toLongOrNull() ?: invalid("post_id", tr("The post id field is required.", "پست الزامی است."))
        val p = s.livePost(pid)?.takeIf { s.visible(me, it) } ?: invalid("post_id", tr("The selected post is invalid.", "پست انتخاب‌شده نامعتبر است."))
        if (p.type == "IMAGE") invalid("post_id", tr("Only music and video posts can be added to playlists.", "فقط پست صوتی و ویدیویی قابل افزودن است."))
        val added = if (pl.items.remove(p.id)) false else { pl.items.add(p.id); true }
        okMeta(out.playlist(pl, p.id), mapOf("post" to out.post(p)),
            if (added) tr("Added to ${pl.title}.", "به ${pl.title} اضافه شد.") else tr("Removed from ${pl.title}.", "از ${pl.title} حذف شد."))
    }

    // ------------------------------------------------------------------ search
    get("search") {
        val by = (q("search_by") ?: "ALL").uppercase()
        val term = (q("search_term") ?: "").trim().lowercase()
        val v = viewer
        val visiblePosts = s.posts.values.filter { s.visible(v, it) }.sortedByDescending { it.createdAt }
        fun postHit(p: PostRec) = term.isEmpty() || listOfNotNull(p.caption, p.title, p.artist, p.album).any { it.lowercase().contains(term.removePrefix("#")) }
        fun users() = s.users.values.filter { u ->
            !(v != null && s.hasBlocked(u.id, v.id)) && (term.isEmpty() || u.username.lowercase().contains(term.removePrefix("@")) || u.name.lowercase().contains(term))
        }.sortedWith(compareByDescending<UserRec> { it.username.lowercase() == term.removePrefix("@") }.thenByDescending { s.followers(it.id).size })
        fun tags(): List<Pair<String, Int>> {
            val counts = LinkedHashMap<String, Int>()
            visiblePosts.forEach { p -> s.hashtags(p.caption).forEach { counts[it] = (counts[it] ?: 0) + 1 } }
            val t = term.removePrefix("#")
            return counts.entries.filter { t.isEmpty() || it.key.contains(t) }.sortedWith(compareByDescending<Map.Entry<String, Int>> { it.key == t }.thenByDescending { it.value })
                .map { it.key to it.value }
        }
        when (by) {
            "ALL" -> ok(if (page() > 1) obj("posts" to emptyList<Any>(), "users" to emptyList<Any>(), "tags" to emptyList<Any>()) else obj(
                "posts" to visiblePosts.filter(::postHit).take(9).map { out.post(it) },
                "users" to users().take(10).map { out.user(it) },
                "tags" to tags().take(10).map { (n, c) -> out.hashtag(n, c) },
            ))
            "POSTS" -> ok(paginate(visiblePosts.filter(::postHit), page(), 18) { out.post(it) })
            "POSTS_IN_TAG" -> {
                val tag = term.removePrefix("#")
                ok(paginate(visiblePosts.filter { tag in s.hashtags(it.caption) }, page(), 18) { out.post(it) })
            }
            "TAGS" -> ok(paginate(tags(), page(), 20) { (n, c) -> out.hashtag(n, c) })
            "USERS" -> okMeta(paginate(users(), page(), 20) { out.user(it) }, emptyMap())
            else -> invalid("search_by", tr("The selected search by is invalid.", "نوع جستجو نامعتبر است."))
        }
    }
}
