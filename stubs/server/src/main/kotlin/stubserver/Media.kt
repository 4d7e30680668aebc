/*
 * STAND-IN for the app's REST backend, for tests and local runs only. It is NOT the real server.
 * This file: media made by code (WAV tones, PNG pictures drawn with javax.imageio) and reading
 * what it can from uploaded audio (duration of WAV/MP3/MP4, ID3 title/artist/album/genre/year/cover).
 */
package stubserver

import java.awt.BasicStroke
import java.awt.Color
import java.awt.GradientPaint
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

internal class StoredFile(val bytes: ByteArray, val contentType: String)

internal class AudioInfo(
    val duration: Double, val title: String? = null, val artist: String? = null, val album: String? = null,
    val genre: String? = null, val year: String? = null, val cover: ByteArray? = null, val coverType: String? = null,
)

internal object Media {
    /** 8 kHz, 8-bit mono PCM WAV; a short melody cycling through [freqs] (Hz), with fades. */
    private val made = java.util.concurrent.ConcurrentHashMap<String, ByteArray>() // same inputs, same bytes: reuse across servers

    fun wav(seconds: Double, freqs: List<Double>, rate: Int = 8000): ByteArray =
        made.getOrPut("wav:$seconds:$freqs:$rate") { makeWav(seconds, freqs, rate) }.copyOf()

    fun png(w: Int, h: Int, seed: Long): ByteArray = made.getOrPut("png:$w:$h:$seed") { makePng(w, h, seed) }.copyOf()

    private fun makeWav(seconds: Double, freqs: List<Double>, rate: Int): ByteArray {
        val n = (seconds * rate).toInt()
        val buf = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + n).put("WAVE".toByteArray())
        buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate).putShort(1).putShort(8)
        buf.put("data".toByteArray()).putInt(n)
        val note = rate / 2 // half a second per note
        for (i in 0 until n) {
            val f = freqs[(i / note) % freqs.size]
            val inNote = i % note
            val env = minOf(1.0, inNote / 200.0, (note - inNote) / 200.0)
            val v = 128 + (70 * env * sin(2 * PI * f * i / rate)).toInt()
            buf.put(v.coerceIn(0, 255).toByte())
        }
        return buf.array()
    }

    /** A plain picture: a diagonal gradient with a few rings, colours derived from [seed]. */
    private fun makePng(w: Int, h: Int, seed: Long): ByteArray {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true")
        val hue = ((seed * 0.618034) % 1.0).toFloat()
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        g.paint = GradientPaint(0f, 0f, Color.getHSBColor(hue, 0.7f, 0.9f), w.toFloat(), h.toFloat(),
            Color.getHSBColor((hue + 0.25f) % 1f, 0.8f, 0.45f))
        g.fillRect(0, 0, w, h)
        g.color = Color(255, 255, 255, 90)
        g.stroke = BasicStroke(maxOf(2f, w / 40f))
        for (k in 1..3) {
            val r = minOf(w, h) * k / 8
            g.drawOval(w / 2 - r, h / 2 - r, 2 * r, 2 * r)
        }
        g.fillOval(w / 2 - minOf(w, h) / 16, h / 2 - minOf(w, h) / 16, minOf(w, h) / 8, minOf(w, h) / 8)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    fun imageType(b: ByteArray, declared: String): String? = when {
        b.size > 4 && b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte() -> "image/png"
        b.size > 3 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() -> "image/jpeg"
        b.size > 12 && String(b, 8, 4, Charsets.ISO_8859_1) == "WEBP" -> "image/webp"
        b.size > 3 && String(b, 0, 3, Charsets.ISO_8859_1) == "GIF" -> "image/gif"
        declared.startsWith("image/") -> declared
        else -> null
    }

    /** Recognisable audio/video containers: WAV, MP3 (ID3 or frame sync), MP4/3GP, Ogg, FLAC, AMR, Matroska. */
    fun isMedia(b: ByteArray): Boolean {
        if (b.size < 12) return false
        val h4 = String(b, 0, 4, Charsets.ISO_8859_1)
        return h4 == "RIFF" || h4 == "OggS" || h4 == "fLaC" || h4 == "#!AM" || h4.startsWith("ID3") ||
            String(b, 4, 4, Charsets.ISO_8859_1) == "ftyp" || (b[0] == 0x1A.toByte() && b[1] == 0x45.toByte()) ||
            (0 until minOf(b.size - 1, 4096)).any { b[it] == 0xFF.toByte() && (b[it + 1].toInt() and 0xE0) == 0xE0 }
    }

    fun ext(contentType: String, filename: String): String {
        val fromName = filename.substringAfterLast('.', "").lowercase().takeIf { it.length in 2..4 && it.all(Char::isLetterOrDigit) }
        return fromName ?: when {
            contentType.contains("png") -> "png"; contentType.contains("jpeg") || contentType.contains("jpg") -> "jpg"
            contentType.contains("wav") -> "wav"; contentType.contains("mp4") || contentType.contains("aac") -> "m4a"
            else -> "mp3"
        }
    }

    fun audioType(ext: String) = when (ext) {
        "wav" -> "audio/wav"; "m4a", "mp4", "aac" -> "audio/mp4"; "ogg" -> "audio/ogg"; else -> "audio/mpeg"
    }

    /** Duration and tags of an uploaded audio file; falls back to 128 kbit/s for unknown formats. */
    fun audioInfo(b: ByteArray): AudioInfo {
        if (b.size > 12 && String(b, 0, 4, Charsets.ISO_8859_1) == "RIFF" && String(b, 8, 4, Charsets.ISO_8859_1) == "WAVE") {
            var p = 12; var byteRate = 0; var data = 0
            val bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN)
            while (p + 8 <= b.size) {
                val id = String(b, p, 4, Charsets.ISO_8859_1); val size = bb.getInt(p + 4)
                if (id == "fmt " && p + 16 <= b.size) byteRate = bb.getInt(p + 16)
                if (id == "data") { data = minOf(size, b.size - p - 8); break }
                p += 8 + size + (size and 1)
            }
            return AudioInfo(if (byteRate > 0) data.toDouble() / byteRate else 0.0)
        }
        if (b.size > 12 && String(b, 4, 4, Charsets.ISO_8859_1) == "ftyp") return AudioInfo(mp4Duration(b))
        var tags = AudioInfo(0.0)
        var start = 0
        if (b.size > 10 && String(b, 0, 3, Charsets.ISO_8859_1) == "ID3") {
            val size = ((b[6].toInt() and 0x7f) shl 21) or ((b[7].toInt() and 0x7f) shl 14) or ((b[8].toInt() and 0x7f) shl 7) or (b[9].toInt() and 0x7f)
            start = minOf(b.size, 10 + size)
            tags = try { id3(b, b[3].toInt(), start) } catch (e: Exception) { tags }
        }
        var kbps = 128
        for (i in start until minOf(b.size - 3, start + 65536)) {
            if (b[i] == 0xFF.toByte() && (b[i + 1].toInt() and 0xE0) == 0xE0) {
                val ver = (b[i + 1].toInt() shr 3) and 3; val layer = (b[i + 1].toInt() shr 1) and 3
                val idx = (b[i + 2].toInt() shr 4) and 0xF
                if (layer == 1 && idx in 1..14) {
                    kbps = if (ver == 3) intArrayOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320)[idx]
                    else intArrayOf(0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160)[idx]
                    break
                }
            }
        }
        val d = Math.round((b.size - start) * 8.0 / (kbps * 1000) * 10) / 10.0
        return AudioInfo(d, tags.title, tags.artist, tags.album, tags.genre, tags.year, tags.cover, tags.coverType)
    }

    private fun mp4Duration(b: ByteArray): Double {
        val i = String(b, Charsets.ISO_8859_1).indexOf("mvhd")
        if (i < 0 || i + 32 > b.size) return 0.0
        val bb = ByteBuffer.wrap(b)
        return if (b[i + 4].toInt() == 1) {
            val scale = bb.getInt(i + 24); val dur = bb.getLong(i + 28)
            if (scale > 0) dur.toDouble() / scale else 0.0
        } else {
            val scale = bb.getInt(i + 16); val dur = bb.getInt(i + 20).toLong() and 0xffffffffL
            if (scale > 0) dur.toDouble() / scale else 0.0
        }
    }

    private fun id3(b: ByteArray, ver: Int, end: Int): AudioInfo {
        if (ver < 3) return AudioInfo(0.0)
        val t = HashMap<String, String>()
        var cover: ByteArray? = null; var coverType: String? = null
        var p = 10
        while (p + 10 <= end) {
            val id = String(b, p, 4, Charsets.ISO_8859_1)
            if (id[0] == 0.toChar()) break
            val size = if (ver == 4) ((b[p + 4].toInt() and 0x7f) shl 21) or ((b[p + 5].toInt() and 0x7f) shl 14) or ((b[p + 6].toInt() and 0x7f) shl 7) or (b[p + 7].toInt() and 0x7f)
            else ByteBuffer.wrap(b, p + 4, 4).int
            val s = p + 10
            if (size <= 0 || s + size > end) break
            val enc = b[s].toInt()
            if (id.startsWith("T") && id != "TXXX") t[id] = text(b, s + 1, s + size, enc)
            if (id == "APIC") {
                var q = s + 1
                val mimeEnd = (q until s + size).first { b[it] == 0.toByte() }
                coverType = String(b, q, mimeEnd - q, Charsets.ISO_8859_1).ifEmpty { "image/jpeg" }
                q = mimeEnd + 2 // picture type
                q = if (enc == 1 || enc == 2) { var k = q; while (k + 1 < s + size && !(b[k] == 0.toByte() && b[k + 1] == 0.toByte())) k += 2; k + 2 }
                else { var k = q; while (k < s + size && b[k] != 0.toByte()) k++; k + 1 }
                if (q < s + size) cover = b.copyOfRange(q, s + size)
            }
            p = s + size
        }
        return AudioInfo(0.0, t["TIT2"], t["TPE1"], t["TALB"], t["TCON"], t["TYER"] ?: t["TDRC"]?.take(4), cover, coverType)
    }

    private fun text(b: ByteArray, from: Int, to: Int, enc: Int): String {
        val cs = when (enc) { 1 -> Charsets.UTF_16; 2 -> Charsets.UTF_16BE; 3 -> Charsets.UTF_8; else -> Charsets.ISO_8859_1 }
        return String(b, from, to - from, cs).trim('\u0000', ' ', '\uFEFF')
    }
}
