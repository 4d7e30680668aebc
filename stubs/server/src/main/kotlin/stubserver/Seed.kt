/*
 * STAND-IN for the app's REST backend, for tests and local runs only. It is NOT the real server.
 * This file: the start-up data. Media are made here by code (WAV tones, PNG pictures).
 *
 * Seeded accounts (username / password — mobile):
 *   alice / secret123      — 09120000001  verified artist, public; music, an image, playlists, pay-per-play earnings
 *   bob   / bobsecret1     — 09120000002  public; follows alice and dave; his follow request to carol is pending
 *   carol / carolsecret1   — 09120000003  PRIVATE account (alice follows her; bob's request waits for her answer)
 *   dave  / davesecret1    — 09120000004  verified video maker and podcaster
 * Verification codes for new mobiles: StubServer.lastCodeFor(mobile) (printed on stdout when standalone).
 *
 * Notes: "video" posts are served as WAV tones (no picture track can be made here); every music
 * URL carries "?key=<songKey>" for pay-per-play; promotion lists, banners' targets, recently played,
 * search results and hashtags are computed from this data at request time.
 */
package stubserver

internal const val SEEDED_ACCOUNTS =
    "alice/secret123 (verified), bob/bobsecret1, carol/carolsecret1 (private), dave/davesecret1 (verified)"

internal fun seed(s: Store) {
    s.files["playlist-default.png"] = StoredFile(Media.png(300, 300, 97), "image/png")
    s.files["playlist-new.png"] = StoredFile(Media.png(300, 300, 98), "image/png")

    fun user(username: String, password: String, mobile: String, name: String, bio: String, verified: Boolean = false, private: Boolean = false) =
        s.createUser(username, mobile, password).apply {
            this.name = name; this.bio = bio; isVerified = verified; isPrivate = private; email = "$username@example.com"
            avatar = s.putFile("avatar-$id", "png", Media.png(200, 200, 10 + id), "image/png")
        }

    val alice = user("alice", "secret123", "09120000001", "Alice Rivera", "Indie songwriter. New single out now!", verified = true)
    val bob = user("bob", "bobsecret1", "09120000002", "Bob Stone", "Guitar, garage and good coffee.")
    val carol = user("carol", "carolsecret1", "09120000003", "Carol Young", "Quiet songs for quiet rooms.", private = true)
    val dave = user("dave", "davesecret1", "09120000004", "Dave Park", "Live sessions, tour diaries and a studio podcast.", verified = true)
    alice.contactEmail = "booking@alice.example"

    fun ago(days: Double) = now() - (days * DAY).toLong()
    fun music(u: UserRec, title: String, caption: String, freqs: List<Double>, days: Double, album: String, genre: String,
              lyrics: String? = null, category: Long? = null) = s.addPost(u, "MUSIC", caption, ago(days)).apply {
        songKey = s.newSongKey()
        media = s.putFile("music-$id", "wav", Media.wav(20.0, freqs), "audio/wav")
        image = s.putFile("cover-$id", "png", Media.png(400, 400, id), "image/png")
        this.title = title; artist = u.name; this.album = album; this.genre = genre; year = "2024"; duration = 20.0
        originalFilename = "$title.wav"; this.lyrics = lyrics; podcastCategoryId = category
    }
    fun video(u: UserRec, title: String, caption: String, freqs: List<Double>, days: Double) = s.addPost(u, "VIDEO", caption, ago(days)).apply {
        songKey = s.newSongKey()
        media = s.putFile("video-$id", "wav", Media.wav(20.0, freqs), "audio/wav")
        image = s.putFile("thumb-$id", "png", Media.png(640, 360, id), "image/png")
        this.title = title; artist = u.name; duration = 20.0; width = 640.0; height = 360.0; originalFilename = "$title.wav"
    }
    fun image(u: UserRec, caption: String, days: Double) = s.addPost(u, "IMAGE", caption, ago(days)).apply {
        image = s.putFile("image-$id", "png", Media.png(800, 800, id), "image/png")
    }

    val c = listOf(261.6, 329.6, 392.0, 523.3); val a = listOf(220.0, 261.6, 329.6, 440.0)
    val morning = music(alice, "Morning Light", "New single out now! #indie #morning", c, 3.0, "First Light", "Indie",
        "Morning light on the window\nCoffee steam and quiet streets\nEvery day a little brighter")
    val night = music(alice, "Night Drive", "Late roads and neon. #indie #synth", a.reversed(), 9.0, "First Light", "Synth-pop",
        "Headlights on an empty road\nRadio low, the city glows")
    val studio = image(alice, "Studio day with @bob #behindthescenes", 5.0)
    val garage = music(bob, "Garage Jam", "Recorded in one take #rock #garage", listOf(196.0, 246.9, 293.7, 392.0), 6.0, "Live in the Garage", "Rock")
    image(bob, "Sunset from the roof #photo", 2.0)
    val quiet = music(carol, "Quiet Room", "A small song #acoustic", listOf(293.7, 349.2, 440.0), 4.0, "Rooms", "Acoustic")
    val live = video(dave, "Live at the Park", "Full set from Sunday #live #indie", listOf(329.6, 415.3, 493.9), 7.0)
    video(dave, "Tour Diary #1", "On the road again #tour", listOf(246.9, 311.1, 370.0), 1.0)
    val pod = music(dave, "Studio Talk ep.1", "How we record live sessions #podcast #studio", listOf(174.6, 220.0), 2.5, "Studio Talk", "Podcast",
        category = 1L)
    s.notifyMentions(studio.caption, alice, "POST", studio.id)

    // follows (carol is private: alice's request is accepted, bob's stays pending)
    s.toggleFollow(bob, alice); s.toggleFollow(bob, dave); s.toggleFollow(dave, alice); s.toggleFollow(alice, dave)
    s.toggleFollow(carol, alice)
    s.toggleFollow(alice, carol); s.answerRequest(s.followOf(alice.id, carol.id)!!, true)
    s.toggleFollow(bob, carol)

    // likes, comments, listens, highlights
    s.toggleLike(bob, morning); s.toggleLike(dave, morning); s.toggleLike(alice, live); s.toggleLike(bob, garage); s.toggleLike(alice, garage)
    s.addComment(bob, morning, "Love this one @alice!", ago(2.0))
    s.addComment(dave, morning, "Great mix #indie", ago(1.5))
    s.addComment(alice, live, "What a night!", ago(6.0))
    s.addComment(carol, quiet, "Thanks for listening.", ago(3.0))
    listOf(morning, morning, night, garage, live).forEach { s.recordListen("u:${bob.id}", bob.id, it) }
    listOf(morning, pod, live).forEach { s.recordListen("u:${alice.id}", alice.id, it) }
    listOf(night, morning).forEach { s.recordListen("u:${dave.id}", dave.id, it) }
    morning.highlightTitle = "Latest"; morning.highlightId = s.next("highlight"); morning.highlightedAt = ago(1.0)

    // playlists
    fun playlist(u: UserRec, title: String, privacy: String, vararg posts: PostRec) =
        PlaylistRec(s.next("playlist"), u.id, title, privacy, (s.playlists.values.count { it.userId == u.id } + 1).toLong(), now())
            .also { pl -> posts.forEach { pl.items.add(it.id) }; s.playlists[pl.id] = pl }
    playlist(alice, "Favourites", "PUBLIC", morning, night, live)
    playlist(alice, "Private mix", "PRIVATE", night)
    playlist(bob, "Road trip", "PUBLIC", garage, night, morning)
    playlist(dave, "Sessions", "PUBLIC", live, pod)

    // a sent post
    val sp = SentRec(s.next("sent"), live.id, dave.id, bob.id, ago(0.5))
    s.sentPosts[sp.id] = sp
    s.notify(bob.id, "SENT_POST", "SENT_POST", sp.id, dave.id)

    // admin notices for everybody
    val welcome = AdminRec(s.next("admin"), "Welcome!", "Listen to Alice's new single \"Morning Light\".", morning.id.toString(), morning.id, alice.id)
    val news = AdminRec(s.next("admin"), "News", "Read what's new this week.", "/web/news", null, null)
    listOf(welcome to "SHOW_POST", news to "URL").forEach { (n, type) ->
        s.adminNotes[n.id] = n
        s.notifications.add(NotifRec(s.next("notification"), null, type, "ADMIN_NOTIFICATION", n.id, null, ago(if (type == "URL") 0.2 else 4.0)))
    }

    // pay-per-play: two plays already cashed out (paid), three waiting for alice
    fun play(listener: UserRec, p: PostRec, days: Double) { val k = s.issuePlayKey(p, listener.id, "seed-device-${listener.id}"); s.reportPlay(k, p, 20, ago(days)) }
    play(bob, night, 8.5); play(dave, night, 8.0)
    s.cashOut(alice, Long.MAX_VALUE, ago(7.0))?.apply { status = "PAID"; trackingCode = "TRK-100001" }
    play(bob, morning, 2.5); play(dave, morning, 1.5); play(carol, morning, 0.5)

    // radio
    fun songs(vararg ps: PostRec) = ps.mapIndexed { i, p ->
        SongRec("song-${p.id}", p.title ?: "Track", p.artist ?: "", p.album ?: "", p.genre ?: "", 150 + 30 * i, p.image, p.lyrics ?: "")
    }
    s.stations.add(StationRec(1, "indie-fm", "Indie FM", "Independent music around the clock",
        s.putFile("radio-1", "wav", Media.wav(30.0, c + a), "audio/wav"), s.putFile("radio-icon-1", "png", Media.png(200, 200, 301), "image/png"),
        s.putFile("radio-banner-1", "png", Media.png(800, 400, 302), "image/png"), songs(morning, night, garage, quiet), now() - 1234_000))
    s.stations.add(StationRec(2, "talk-radio", "Talk Radio", "Interviews and studio talk",
        s.putFile("radio-2", "wav", Media.wav(30.0, listOf(180.0, 200.0)), "audio/wav"), s.putFile("radio-icon-2", "png", Media.png(200, 200, 303), "image/png"),
        s.putFile("radio-banner-2", "png", Media.png(800, 400, 304), "image/png"), songs(pod, live), now() - 77_000))

    // spread the personal notifications made above over the last days, oldest first
    val personal = s.notifications.filter { it.recipientId != null }
    personal.forEachIndexed { i, n -> n.updatedAt = now() - (personal.size - i) * 5 * 3_600_000L }

    // hotlist banners: a post id opens the post, a URL opens the browser
    s.banners.add(BannerRec(1, s.putFile("banner-1", "png", Media.png(1000, 400, 401), "image/png"), morning.id.toString(), 1))
    s.banners.add(BannerRec(2, s.putFile("banner-2", "png", Media.png(1000, 400, 402), "image/png"), "/web/news", 2))
}
