/*
 * STAND-IN for the app's REST backend, for tests and local runs only. It is NOT the real server.
 * This file: verification codes, registration, login, tokens and refresh tokens, password reset,
 * password change, privacy, personal info, edit profile (avatar upload), verification requests.
 */
package stubserver

/** Digits only (Persian/Arabic digits folded to ASCII), a leading "+" dropped. */
internal fun normMobile(raw: String?): String = (raw ?: "").trim().map { c ->
    when (c) { in '۰'..'۹' -> '0' + (c - '۰'); in '٠'..'٩' -> '0' + (c - '٠'); else -> c }
}.filter { it.isDigit() }.joinToString("")

private val usernameRe = Regex("^[A-Za-z][A-Za-z0-9_.]{2,29}$")
private val emailRe = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

internal fun isEmail(s: String) = emailRe.matches(s)

private fun Call.loginData(u: UserRec): J {
    val (token, refresh, exp) = s.issueTokens(u)
    return obj("token" to token, "refreshToken" to refresh, "expiresAt" to fmtDate(exp), "userId" to u.id)
}

private fun Call.mobileField(e: Errors, name: String = "mobile"): String {
    val raw = f(name)
    val m = normMobile(raw)
    if (raw.isNullOrBlank()) e.add(name, tr("The mobile field is required.", "وارد کردن شماره موبایل الزامی است."))
    else if (m.length !in 10..15) e.add(name, tr("The mobile format is invalid.", "فرمت شماره موبایل نامعتبر است."))
    return m
}

private fun Call.passwordFields(e: Errors) {
    val p = f("password") ?: ""
    if (p.isEmpty()) e.add("password", tr("The password field is required.", "وارد کردن رمز عبور الزامی است."))
    else if (p.length < 6) e.add("password", tr("The password must be at least 6 characters.", "رمز عبور باید حداقل ۶ کاراکتر باشد."))
    else if (p != (f("password_confirmation") ?: "")) e.add("password", tr("The password confirmation does not match.", "تکرار رمز عبور مطابقت ندارد."))
}

private fun Call.requireVerified(e: Errors, mobile: String) {
    if (!e.has("mobile") && !s.mobileVerified(mobile))
        e.add("mobile", tr("Please verify this mobile number first.", "ابتدا شماره موبایل را تایید کنید."))
}

internal fun Router.authRoutes() {
    post("request-verification-code", open = true) {
        val e = Errors()
        val mobile = mobileField(e)
        val reset = parseBool(f("resetAccount")) ?: false
        if (!e.has("mobile") && reset && s.userByMobile(mobile) == null)
            e.add("mobile", tr("No account is registered with this mobile number.", "حسابی با این شماره موبایل وجود ندارد."))
        e.check()
        val code = s.issueCode(mobile, reset)
        srv.log("verification code for $mobile: $code")
        ok(obj("mobile" to mobile, "expiresIn" to 600), tr("A verification code was sent to $mobile.", "کد تایید به $mobile ارسال شد."))
    }

    post("confirm-verification-code", open = true) {
        val e = Errors()
        val mobile = mobileField(e)
        val code = normMobile(f("code"))
        if (code.isEmpty()) e.add("code", tr("The code field is required.", "وارد کردن کد الزامی است."))
        e.check()
        val rec = s.codes[mobile]
        when {
            rec == null -> invalid("code", tr("Request a verification code first.", "ابتدا کد تایید را درخواست کنید."))
            rec.expiresAt < now() -> invalid("code", tr("The verification code has expired.", "کد تایید منقضی شده است."))
            rec.attempts >= 5 -> invalid("code", tr("Too many attempts. Request a new code.", "تعداد تلاش‌ها زیاد است. کد جدید بگیرید."))
            rec.code != code -> { rec.attempts++; invalid("code", tr("The verification code is invalid.", "کد تایید نادرست است.")) }
        }
        rec!!.verifiedUntil = now() + 30 * 60_000
        ok(obj("mobile" to mobile, "isRegistered" to (s.userByMobile(mobile) != null)), tr("Your mobile number was verified.", "شماره موبایل تایید شد."))
    }

    post("register", open = true) {
        val e = Errors()
        val mobile = mobileField(e)
        requireVerified(e, mobile)
        if (!e.has("mobile") && s.userByMobile(mobile) != null)
            e.add("mobile", tr("The mobile has already been taken.", "این شماره موبایل قبلا ثبت شده است."))
        val username = (f("username") ?: "").trim()
        when {
            username.isEmpty() -> e.add("username", tr("The username field is required.", "وارد کردن نام کاربری الزامی است."))
            !usernameRe.matches(username) -> e.add("username", tr("The username must be 3-30 letters, digits, '_' or '.', starting with a letter.",
                "نام کاربری باید ۳ تا ۳۰ حرف انگلیسی، عدد، _ یا . باشد و با حرف شروع شود."))
            s.userByName(username) != null -> e.add("username", tr("The username has already been taken.", "این نام کاربری قبلا گرفته شده است."))
        }
        passwordFields(e)
        e.check()
        val u = s.createUser(username, mobile, f("password")!!)
        s.codes.remove(mobile)
        ok(loginData(u), tr("Welcome, $username!", "$username، خوش آمدید!"))
    }

    post("login", open = true) {
        val e = Errors()
        val username = (f("username") ?: "").trim()
        val password = f("password") ?: ""
        if (username.isEmpty()) e.add("username", tr("The username field is required.", "وارد کردن نام کاربری الزامی است."))
        if (password.isEmpty()) e.add("password", tr("The password field is required.", "وارد کردن رمز عبور الزامی است."))
        e.check()
        val u = s.userByName(username) ?: s.userByMobile(normMobile(username).takeIf { it.length >= 10 } ?: "")
        if (u == null || !s.checkPassword(u, password))
            invalid("password", tr("These credentials do not match our records.", "نام کاربری یا رمز عبور نادرست است."))
        ok(loginData(u), tr("Logged in.", "وارد شدید."))
    }

    post("password-reset", open = true) {
        val e = Errors()
        val mobile = mobileField(e)
        requireVerified(e, mobile)
        val u = s.userByMobile(mobile)
        if (!e.has("mobile") && u == null) e.add("mobile", tr("No account is registered with this mobile number.", "حسابی با این شماره موبایل وجود ندارد."))
        passwordFields(e)
        e.check()
        s.setPassword(u!!, f("password")!!)
        s.revokeTokens(u.id)
        s.codes.remove(mobile)
        ok(loginData(u), tr("Your password was changed.", "رمز عبور تغییر کرد."))
    }

    post("refresh-token", open = true) {
        val token = (f("refresh_token") ?: "").trim()
        if (token.isEmpty()) invalid("refresh_token", tr("The refresh token field is required.", "توکن الزامی است."))
        val r = s.refreshTokens[token]
        val u = r?.let { s.users[it.userId] }
        if (r == null || u == null || r.expiresAt < now())
            invalid("refresh_token", tr("The refresh token is invalid or has expired.", "توکن نامعتبر یا منقضی است."))
        s.refreshTokens.remove(token) // rotation: a refresh token works once
        val (t, nr, exp) = s.issueTokens(u)
        ok(obj("token" to t, "refreshToken" to nr, "expiresAt" to fmtDate(exp)))
    }

    post("users/change-privacy-status", login = true) {
        val v = parseBool(f("is_private")) ?: invalid("is_private", tr("The is private field must be true or false.", "مقدار نامعتبر است."))
        me.isPrivate = v
        if (!v) s.follows.filter { it.followingId == me.id && !it.accepted }.forEach { s.answerRequest(it, true) }
        ok(out.user(me), if (v) tr("Your account is private now.", "حساب شما خصوصی شد.") else tr("Your account is public now.", "حساب شما عمومی شد."))
    }

    post("users/change-password", login = true) {
        val e = Errors()
        if ((f("old_password") ?: "").isEmpty()) e.add("old_password", tr("The current password field is required.", "رمز عبور فعلی الزامی است."))
        else if (!s.checkPassword(me, f("old_password")!!)) e.add("old_password", tr("The current password is incorrect.", "رمز عبور فعلی نادرست است."))
        passwordFields(e)
        e.check()
        s.setPassword(me, f("password")!!)
        ok(null, tr("Your password was changed.", "رمز عبور تغییر کرد."))
    }

    get("users/personal-info", login = true) { ok(out.user(me)) }

    post("users/update-profile", login = true) {
        val e = Errors()
        val name = (f("name") ?: me.name).trim()
        val email = (f("email") ?: me.email).trim()
        val bio = (f("bio") ?: me.bio).trim()
        val contactEmail = f("contact_email")?.trim()
        val contactPhone = f("contact_phone")?.trim()
        if (name.length > 60) e.add("name", tr("The name may not be greater than 60 characters.", "نام حداکثر ۶۰ کاراکتر است."))
        if (email.isNotEmpty() && !isEmail(email)) e.add("email", tr("The email must be a valid email address.", "ایمیل نامعتبر است."))
        else if (email.isNotEmpty() && s.users.values.any { it.id != me.id && it.email.equals(email, true) })
            e.add("email", tr("The email has already been taken.", "این ایمیل قبلا ثبت شده است."))
        if (bio.length > 300) e.add("bio", tr("The bio may not be greater than 300 characters.", "بیوگرافی حداکثر ۳۰۰ کاراکتر است."))
        if (!contactEmail.isNullOrEmpty() && !isEmail(contactEmail)) e.add("contact_email", tr("The contact email must be a valid email address.", "ایمیل تماس نامعتبر است."))
        if (!contactPhone.isNullOrEmpty() && normMobile(contactPhone).length !in 5..15) e.add("contact_phone", tr("The contact phone is invalid.", "شماره تماس نامعتبر است."))
        val avatar = req.file("avatar")
        val avatarType = avatar?.let { Media.imageType(it.bytes, it.contentType) }
        if (avatar != null && avatarType == null) e.add("avatar", tr("The avatar must be an image.", "آواتار باید تصویر باشد."))
        if (avatar != null && avatar.bytes.size > 5_000_000) e.add("avatar", tr("The avatar may not be greater than 5 MB.", "حجم آواتار حداکثر ۵ مگابایت است."))
        e.check()
        me.name = name; me.email = email; me.bio = bio
        if (contactEmail != null) me.contactEmail = contactEmail.ifEmpty { null }
        if (contactPhone != null) me.contactPhone = contactPhone.ifEmpty { null }
        parseBool(f("gender"))?.let { me.gender = it }
        if (parseBool(f("delete_avatar")) == true) me.avatar = ""
        else if (avatar != null) me.avatar = s.putFile("avatar-${me.id}", if (avatarType == "image/png") "png" else "jpg", avatar.bytes, avatarType!!)
        ok(out.user(me), tr("Your profile was updated.", "پروفایل شما به‌روز شد."))
    }

    post("common/account-verification-request", login = true) {
        val e = Errors()
        val card = req.file("id_card_image")
        if (card == null) e.add("id_card_image", tr("The id card image field is required.", "تصویر کارت شناسایی الزامی است."))
        else if (Media.imageType(card.bytes, card.contentType) == null) e.add("id_card_image", tr("The id card image must be an image.", "فایل باید تصویر باشد."))
        e.check()
        if (me.isVerified) return@post ok(null, tr("Your account is already verified.", "حساب شما قبلا تایید شده است."), "NOTICE")
        val file = s.putFile("idcard-${me.id}", "jpg", card!!.bytes, Media.imageType(card.bytes, card.contentType)!!)
        s.reports.add(ReportRec("verification", me.id, req.deviceId, mapOf("description" to (f("description") ?: ""), "file" to file), now()))
        ok(null, tr("Your verification request was received and will be reviewed.", "درخواست تایید حساب دریافت شد و بررسی می‌شود."))
    }
}
