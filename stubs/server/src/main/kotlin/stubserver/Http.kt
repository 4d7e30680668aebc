/*
 * STAND-IN for the app's REST backend, for tests and local runs only. It is NOT the real server.
 * This file: HTTP plumbing — JSON via Moshi (Maps/Lists only), request parsing (query, urlencoded,
 * multipart, JSON bodies), reply envelopes, errors, dates.
 */
package stubserver

import com.squareup.moshi.Moshi
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun now(): Long = System.currentTimeMillis()

internal object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)
    private val writer = adapter.serializeNulls()
    fun write(v: Any?): String = writer.toJson(v)
    fun read(text: String): Any? = if (text.isBlank()) null else adapter.lenient().fromJson(text)
}

/** Laravel-style date, device (JVM default) time zone. */
internal fun fmtDate(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date(ms))

internal fun humanDiff(ms: Long, lang: String): String {
    val s = maxOf(0L, (now() - ms) / 1000)
    if (s < 60) return if (lang == "fa") "لحظاتی پیش" else "just now"
    val (n, en, fa) = when {
        s < 3600 -> Triple(s / 60, "m", "دقیقه")
        s < 86400 -> Triple(s / 3600, "h", "ساعت")
        s < 7 * 86400 -> Triple(s / 86400, "d", "روز")
        s < 365 * 86400 -> Triple(s / (7 * 86400), "w", "هفته")
        else -> Triple(s / (365 * 86400), "y", "سال")
    }
    return if (lang == "fa") "$n $fa پیش" else "$n$en ago"
}

/** Thrown by handlers; 422 becomes Laravel's {message, errors}, others the ApiResponse wrapper. */
internal class ApiError(val code: Int, override val message: String, val errors: Map<String, List<String>> = emptyMap()) :
    RuntimeException(message)

internal class NeedLogin : RuntimeException()

internal class Reply(val code: Int, val body: Any?)

internal fun wrap(data: Any?, message: String = "", status: String = "SUCCESS", errors: Map<String, List<String>> = emptyMap()) =
    linkedMapOf<String, Any?>("status" to status, "message" to message, "validationErrors" to errors, "data" to data)

internal fun ok(data: Any?, message: String = "", status: String = "SUCCESS") = Reply(200, wrap(data, message, status))

internal fun okMeta(data: Any?, meta: Map<String, Any?>?, message: String = "") =
    Reply(200, wrap(data, message).also { it["meta"] = meta })

/** Collects validation errors, then throws one 422 with all of them. */
internal class Errors {
    val map = LinkedHashMap<String, MutableList<String>>()
    fun add(field: String, msg: String) { map.getOrPut(field) { mutableListOf() }.add(msg) }
    fun has(field: String) = map.containsKey(field)
    fun check() {
        if (map.isNotEmpty()) throw ApiError(422, map.values.first().first(), map)
    }
}

internal fun invalid(field: String, msg: String): Nothing = throw ApiError(422, msg, mapOf(field to listOf(msg)))

internal class Upload(val field: String, val filename: String, val contentType: String, val bytes: ByteArray)

/** One HTTP request, already split from its base (`/api/` or `/api/guest/`). */
internal class Req(
    val method: String,
    val segs: List<String>,
    val guest: Boolean,
    val query: Map<String, List<String>>,
    private val headers: Map<String, List<String>>,
    val body: ByteArray,
) {
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()
    val contentType = header("Content-Type") ?: ""
    val lang = if (query["lang"]?.firstOrNull()?.lowercase() == "fa") "fa" else "en"
    val deviceId = header("device-id")?.takeIf { it.isNotBlank() } ?: "unknown-device"
    val bearer: String? = header("Authorization")?.let {
        if (it.startsWith("Bearer", true)) it.substring(6).trim() else null
    }?.takeIf { it.isNotEmpty() }

    private val form: Map<String, List<String>> by lazy {
        if (contentType.startsWith("application/x-www-form-urlencoded", true)) parseUrlEncoded(String(body, Charsets.UTF_8))
        else if (contentType.startsWith("multipart/", true)) multipart.first
        else emptyMap()
    }
    private val multipart: Pair<Map<String, List<String>>, Map<String, Upload>> by lazy {
        if (contentType.startsWith("multipart/", true)) parseMultipart(body, contentType) else Pair(emptyMap(), emptyMap())
    }
    val json: Map<*, *>? by lazy {
        if (contentType.contains("json", true) || (body.isNotEmpty() && body[0] == '{'.code.toByte()))
            try { Json.read(String(body, Charsets.UTF_8)) as? Map<*, *> } catch (e: Exception) { throw ApiError(400, "Malformed JSON body.") }
        else null
    }

    fun field(name: String): String? = form[name]?.firstOrNull()
    fun fields(name: String): List<String> = form[name] ?: emptyList()
    fun file(name: String): Upload? = multipart.second[name]?.takeIf { it.bytes.isNotEmpty() }
}

internal fun parseUrlEncoded(s: String): Map<String, List<String>> {
    val out = LinkedHashMap<String, MutableList<String>>()
    for (pair in s.split('&')) {
        if (pair.isEmpty()) continue
        val i = pair.indexOf('=')
        val k = dec(if (i < 0) pair else pair.substring(0, i))
        val v = if (i < 0) "" else dec(pair.substring(i + 1))
        out.getOrPut(k) { mutableListOf() }.add(v)
    }
    return out
}

internal fun dec(s: String): String = try { URLDecoder.decode(s, "UTF-8") } catch (e: Exception) { s }

private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
    if (needle.isEmpty()) return from
    val first = needle[0]
    var i = maxOf(0, from)
    val last = hay.size - needle.size
    outer@ while (i <= last) {
        if (hay[i] != first) { i++; continue }
        for (j in 1 until needle.size) if (hay[i + j] != needle[j]) { i++; continue@outer }
        return i
    }
    return -1
}

private val nameRe = Regex("(?i)(?:^|;)\\s*name=\"([^\"]*)\"")
private val fileRe = Regex("(?i);\\s*filename=\"([^\"]*)\"")

/** multipart/form-data: parts with a filename are uploads, the rest text fields. */
internal fun parseMultipart(body: ByteArray, contentType: String): Pair<Map<String, List<String>>, Map<String, Upload>> {
    val fields = LinkedHashMap<String, MutableList<String>>()
    val files = LinkedHashMap<String, Upload>()
    val m = Regex("(?i)boundary=(?:\"([^\"]+)\"|([^;\\s]+))").find(contentType) ?: return Pair(fields, files)
    val boundary = m.groupValues[1].ifEmpty { m.groupValues[2] }
    val first = ("--$boundary").toByteArray(Charsets.ISO_8859_1)
    val delim = ("\r\n--$boundary").toByteArray(Charsets.ISO_8859_1)
    val crlf2 = "\r\n\r\n".toByteArray(Charsets.ISO_8859_1)
    var pos = indexOf(body, first, 0)
    if (pos < 0) return Pair(fields, files)
    var start = pos + first.size
    while (true) {
        if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        if (start + 1 < body.size && body[start] == '\r'.code.toByte() && body[start + 1] == '\n'.code.toByte()) start += 2
        val end = indexOf(body, delim, start)
        if (end < 0) break
        val hdrEnd = indexOf(body, crlf2, start)
        if (hdrEnd in 0..end) {
            val headerText = String(body, start, hdrEnd - start, Charsets.UTF_8)
            var disp = ""; var type = ""
            for (line in headerText.split("\r\n")) {
                val c = line.indexOf(':'); if (c < 0) continue
                val k = line.substring(0, c).trim(); val v = line.substring(c + 1).trim()
                if (k.equals("Content-Disposition", true)) disp = v
                if (k.equals("Content-Type", true)) type = v
            }
            val name = nameRe.find(disp)?.groupValues?.get(1)
            val filename = fileRe.find(disp)?.groupValues?.get(1)
            val content = body.copyOfRange(hdrEnd + 4, end)
            if (name != null) {
                if (filename != null) files[name] = Upload(name, dec(filename), type.ifEmpty { "application/octet-stream" }, content)
                else fields.getOrPut(name) { mutableListOf() }.add(String(content, Charsets.UTF_8))
            }
        }
        pos = end
        start = pos + delim.size
    }
    return Pair(fields, files)
}

internal fun parseBool(v: String?): Boolean? = when (v?.trim()?.lowercase()) {
    "true", "1", "on", "yes" -> true
    "false", "0", "off", "no", "" -> false
    else -> null
}

/** `{data, currentPage, lastPage}` page of [all], 1-based. */
internal fun <T> paginate(all: List<T>, page: Int, perPage: Int = 10, render: (T) -> Any?): MutableMap<String, Any?> {
    val last = maxOf(1, (all.size + perPage - 1) / perPage)
    val p = maxOf(1, page)
    val slice = if ((p - 1) * perPage >= all.size) emptyList() else all.subList((p - 1) * perPage, minOf(all.size, p * perPage))
    return linkedMapOf("data" to slice.map(render), "currentPage" to p, "lastPage" to last, "perPage" to perPage, "total" to all.size)
}
