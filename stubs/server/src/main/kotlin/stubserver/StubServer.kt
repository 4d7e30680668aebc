/*
 * STAND-IN for the app's REST backend, for tests and local runs only. It is NOT the real server.
 *
 * A small working imitation of the backend the app (com.selrovex.app) talks to, kept in memory and
 * served with the JDK's com.sun.net.httpserver on 127.0.0.1 only. Every endpoint is answered both
 * under /api/ (members: "Authorization: Bearer <token>", a bad token gives 401) and under
 * /api/guest/ (guests: never 401; member-only actions answer status NEED_LOGIN). Media files it
 * makes or receives are served at /files/<name>, small HTML pages at /web/<anything>.
 *
 * Use in-process:   val server = StubServer.start(); ... server.baseUrl ... server.stop()
 * Use standalone:   java -cp <classpath> stubserver.StubServerKt [port]   (default 8080, blocks)
 * SMS cannot be sent: read a verification code with server.lastCodeFor(mobile) (standalone runs
 * also print it on stdout).
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class Route(val method: String, val segs: List<String>, val open: Boolean, val login: Boolean, val handler: Call.() -> Reply) {
    val literals = segs.count { !it.startsWith("{") }
    fun match(path: List<String>): Map<String, String>? {
        if (path.size != segs.size) return null
        val params = HashMap<String, String>()
        for (i in segs.indices) {
            if (segs[i].startsWith("{")) params[segs[i].trim('{', '}')] = path[i]
            else if (segs[i] != path[i]) return null
        }
        return params
    }
}

internal class Router {
    val routes = mutableListOf<Route>()
    private fun add(m: String, p: String, open: Boolean, login: Boolean, h: Call.() -> Reply) {
        routes.add(Route(m, p.split('/').filter { it.isNotEmpty() }, open, login, h))
    }
    /** [open]: no token check at all (sign-in endpoints). [login]: needs a signed-in user. */
    fun get(p: String, login: Boolean = false, open: Boolean = false, h: Call.() -> Reply) = add("GET", p, open, login, h)
    fun post(p: String, login: Boolean = false, open: Boolean = false, h: Call.() -> Reply) = add("POST", p, open, login, h)
    fun put(p: String, login: Boolean = false, h: Call.() -> Reply) = add("PUT", p, false, login, h)
    fun delete(p: String, login: Boolean = false, h: Call.() -> Reply) = add("DELETE", p, false, login, h)

    fun find(method: String, path: List<String>): Pair<Route, Map<String, String>>? =
        routes.filter { it.method == method || (method == "HEAD" && it.method == "GET") }
            .mapNotNull { r -> r.match(path)?.let { r to it } }.maxByOrNull { it.first.literals }
    fun anyPath(path: List<String>) = routes.any { it.match(path) != null }
}

/** What a handler sees: the request, path parameters, the signed-in user (if any) and helpers. */
internal class Call(val srv: StubServer, val req: Req, val params: Map<String, String>, val viewer: UserRec?) {
    val s: Store get() = srv.store
    val lang get() = req.lang
    val out = Out(srv.store, viewer, srv.host, req.lang)
    val me: UserRec get() = viewer ?: throw NeedLogin()
    /** Key for per-listener data: the user, or the device for guests. */
    val listenerKey get() = viewer?.let { "u:${it.id}" } ?: "d:${req.deviceId}"
    fun tr(en: String, fa: String) = out.tr(en, fa)
    fun q(name: String): String? = req.query[name]?.firstOrNull()
    fun f(name: String): String? = req.field(name) ?: (req.json?.get(name)?.let { if (it is Double && it % 1.0 == 0.0) it.toLong().toString() else it.toString() })
    fun page(): Int = q("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    fun id(name: String): Long = params[name]?.toLongOrNull() ?: throw ApiError(404, tr("Not found.", "یافت نشد."))
    fun notFound(what: String = "Not found."): Nothing = throw ApiError(404, what)
    fun forbidden(msg: String = tr("This action is unauthorized.", "شما اجازه این کار را ندارید.")): Nothing = throw ApiError(403, msg)

    fun userParam(name: String = "user"): UserRec {
        val raw = params[name] ?: notFound()
        val u = raw.toLongOrNull()?.let { s.users[it] } ?: s.userByName(raw)
        return u ?: notFound(tr("User not found.", "کاربر یافت نشد."))
    }
    fun postParam(name: String = "post"): PostRec {
        val p = s.livePost(id(name)) ?: notFound(tr("Post not found.", "پست یافت نشد."))
        if (!s.visible(viewer, p)) forbidden(tr("This account is private.", "این حساب خصوصی است."))
        return p
    }
}

class StubServer private constructor(requestedPort: Int) {
    internal val store = Store()
    internal val router = Router()
    private val executor: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 64)
    val port: Int = http.address.port
    internal val host = "http://127.0.0.1:$port"
    /** Member base URL (send "Authorization: Bearer <token>"). */
    val baseUrl: String = "$host/api/"
    /** Guest base URL (the app's base when nobody is signed in). */
    val guestBaseUrl: String = "$host/api/guest/"
    internal var verbose = false

    init {
        router.authRoutes(); router.socialRoutes(); router.postRoutes(); router.miscRoutes()
        synchronized(store) { seed(store) }
        http.executor = executor
        http.createContext("/") { ex -> try { handle(ex) } catch (t: Throwable) { log("error: $t") } finally { ex.close() } }
        http.start()
    }

    /** The verification code last issued for [mobile] (there is no SMS), or null. */
    fun lastCodeFor(mobile: String): String? = synchronized(store) { store.codes[normMobile(mobile)]?.code }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    internal fun log(msg: String) { if (verbose) println("[stub-server] $msg") }

    private fun handle(ex: HttpExchange) {
        val raw = ex.requestURI.rawPath ?: "/"
        val method = ex.requestMethod.uppercase()
        when {
            raw.startsWith("/files/") -> serveFile(ex, dec(raw.removePrefix("/files/")), method)
            raw.startsWith("/web/") || raw == "/" -> sendText(ex, 200, "text/html; charset=utf-8", page(raw))
            raw.startsWith("/api/guest/") || raw == "/api/guest" -> api(ex, method, raw.removePrefix("/api/guest"), true)
            raw.startsWith("/api/") -> api(ex, method, raw.removePrefix("/api"), false)
            else -> sendJson(ex, 404, wrap(null, "Not found.", "ERROR"))
        }
    }

    private fun api(ex: HttpExchange, method: String, rest: String, guest: Boolean) {
        val segs = rest.split('/').filter { it.isNotEmpty() }.map { dec(it) }
        val body = ex.requestBody.readBytes()
        val query = parseUrlEncoded(ex.requestURI.rawQuery ?: "")
        val req = Req(method, segs, guest, query, ex.requestHeaders, body)
        log("$method ${ex.requestURI} ${if (guest) "(guest)" else ""}")
        val found = router.find(method, segs)
        if (found == null) {
            val code = if (router.anyPath(segs)) 405 else 404
            return sendJson(ex, code, wrap(null, if (code == 405) "Method not allowed." else "Not found.", "ERROR"))
        }
        val (route, params) = found
        val reply: Reply = synchronized(store) {
            val viewer = store.userForToken(req.bearer)
            if (!guest && !route.open && viewer == null) {
                Reply(401, wrap(null, "Unauthenticated.", "ERROR"))
            } else try {
                if (route.login && viewer == null) throw NeedLogin()
                route.handler(Call(this, req, params, viewer))
            } catch (e: NeedLogin) {
                if (guest) ok(null, if (req.lang == "fa") "لطفا ابتدا وارد شوید." else "Please log in first.", "NEED_LOGIN")
                else Reply(401, wrap(null, "Unauthenticated.", "ERROR"))
            } catch (e: ApiError) {
                if (e.code == 422) Reply(422, wrap(null, e.message, "ERROR", e.errors).also { it["errors"] = e.errors })
                else Reply(e.code, wrap(null, e.message, "ERROR"))
            } catch (e: Exception) {
                log("handler failure: $e")
                Reply(500, wrap(null, "Server error: ${e.javaClass.simpleName}", "ERROR"))
            }
        }
        sendJson(ex, reply.code, reply.body, method == "HEAD")
    }

    private fun sendJson(ex: HttpExchange, code: Int, body: Any?, headOnly: Boolean = false) {
        val bytes = Json.write(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        if (headOnly) { ex.sendResponseHeaders(code, -1); return }
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun sendText(ex: HttpExchange, code: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun page(path: String): String {
        val title = path.removePrefix("/web/").replace('-', ' ').replace('/', ' ').trim().ifEmpty { "stub server" }
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>" +
            "<p>Page served by the local stand-in server (not the real backend).</p></body></html>"
    }

    /** Serves a stored file; supports single byte ranges so players can seek. */
    private fun serveFile(ex: HttpExchange, name: String, method: String) {
        val f = store.files[name] ?: return sendJson(ex, 404, wrap(null, "File not found.", "ERROR"))
        val total = f.bytes.size
        var from = 0; var to = total - 1; var code = 200
        ex.requestHeaders.getFirst("Range")?.let { r ->
            Regex("bytes=(\\d*)-(\\d*)").find(r)?.let { m ->
                val a = m.groupValues[1]; val b = m.groupValues[2]
                if (a.isEmpty() && b.isNotEmpty()) { from = maxOf(0, total - b.toInt()) }
                else { from = a.toIntOrNull() ?: 0; if (b.isNotEmpty()) to = minOf(total - 1, b.toInt()) }
                if (from >= total || from > to) {
                    ex.responseHeaders.set("Content-Range", "bytes */$total")
                    ex.sendResponseHeaders(416, -1); return
                }
                code = 206
                ex.responseHeaders.set("Content-Range", "bytes $from-$to/$total")
            }
        }
        ex.responseHeaders.set("Content-Type", f.contentType)
        ex.responseHeaders.set("Accept-Ranges", "bytes")
        val len = to - from + 1
        if (method == "HEAD") { ex.responseHeaders.set("Content-Length", len.toString()); ex.sendResponseHeaders(code, -1); return }
        ex.sendResponseHeaders(code, len.toLong())
        ex.responseBody.write(f.bytes, from, len)
    }

    companion object {
        /** Starts a server on 127.0.0.1:[port] (0 = any free port), seeded and ready. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StubServer = StubServer(port)
    }
}

/** Standalone: `stubserver.StubServerKt [port]` — starts on 127.0.0.1 (default port 8080) and blocks. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toIntOrNull() ?: 8080
    val server = StubServer.start(port)
    server.verbose = true
    println("Stand-in backend (not the real server) listening on ${server.baseUrl} and ${server.guestBaseUrl}")
    println("Seeded accounts: $SEEDED_ACCOUNTS")
    val latch = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop(); latch.countDown() })
    latch.await()
}
