/*
 * Turns error responses from an AI gateway into short Indonesian messages for users. ringkas
 * builds the message from the status code, the endpoint's host and a short detail that intiGalat
 * pulls from the body. That detail comes from a JSON error field first, then the HTML title, and
 * otherwise from the whole body with its tags stripped. bersihkanPesan rewrites only text that
 * looks like HTML, taking its status from statusDari.
 */
package snr.keikopos.ocr

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

object PesanGalatAi {
    /**
     * Maximum length of the detail text that is quoted inside the message.
     */
    private const val BATAS = 160
    private val REGEX_TITLE = Regex("<title>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val REGEX_STYLE = Regex("(?is)<style.*?</style>")
    private val REGEX_SCRIPT = Regex("(?is)<script.*?</script>")
    private val REGEX_TAG = Regex("<[^>]*>")
    private val REGEX_SPASI = Regex("\\s+")
    private val REGEX_ENTITAS_ANGKA = Regex("&#(\\d{1,5});")
    /**
     * Needs a keyword, then at most ten non-digits, then a 4xx or 5xx code, so "Error: 502 Bad
     * Gateway" yields 502.
     */
    private val REGEX_STATUS = Regex("(?i)(?:upstream\\s+error|server\\s+proxy\\s+error|http|status|error)\\D{0,10}([45]\\d\\d)")
    private val REGEX_STATUS_BEBAS = Regex("\\b([45]\\d\\d)\\b")

    fun hostDari(endpoint: String): String {
        val tanpaSkema = endpoint.trim().removePrefix("https://").removePrefix("http://")
        return tanpaSkema.substringBefore('/').substringBefore('?').trim()
    }

    fun ringkas(status: Int, body: String, endpoint: String = ""): String {
        val host = hostDari(endpoint)
        val siapa = if (host.isBlank()) "Gateway AI" else "Gateway AI $host"
        val inti = intiGalat(body)
        val kode = if (inti.isBlank()) "HTTP $status" else "HTTP $status — $inti"
        // The 5xx range is checked first, then 429, then 401 and 403. Any other status gets the
        // generic rejection text.
        return when {
            status in 500..599 -> "$siapa sedang bermasalah ($kode). Gangguan ada di server AI, bukan di data faktur — coba lagi beberapa saat; bila tetap gagal, hubungi admin."
            status == 429 -> "$siapa membatasi permintaan ($kode). Tunggu sebentar lalu ulangi."
            status == 401 || status == 403 -> "$siapa menolak API key ($kode). Periksa API key OCR/AI."
            else -> "$siapa menolak permintaan ($kode)."
        }
    }

    // Only HTML error pages are rewritten; plain messages are returned trimmed.
    fun bersihkanPesan(pesan: String, endpoint: String = ""): String {
        val teks = pesan.trim()
        if (!tampakHtml(teks)) return teks
        val integer = statusDari(teks)
        // When no status code can be found in the page, it is reported as 502.
        return ringkas(integer ?: 502, teks, endpoint)
    }

    fun statusDari(pesan: String): Int? {
        // Only the first 300 characters are scanned, so numbers deeper in a page body cannot be
        // taken for the status.
        val teks = pesan.take(300)
        // The keyword pattern wins. A bare standalone 4xx or 5xx number is used only when no
        // keyword match exists.
        val result = REGEX_STATUS.find(teks) ?: REGEX_STATUS_BEBAS.find(teks)
        return result?.groupValues?.getOrNull(1)?.toIntOrNull()
    }

    private fun tampakHtml(teks: String): Boolean =
        teks.contains("<!DOCTYPE", true) || teks.contains("<html", true) || teks.contains("<body", true) || teks.contains("<head", true)

    private fun intiGalat(body: String): String {
        val teks = body.trim()
        if (teks.isEmpty()) return ""
        // A JSON message takes precedence over any HTML handling.
        pesanJson(teks)?.let { return rapatkan(it) }
        if (tampakHtml(teks)) {
            val judul = REGEX_TITLE.find(teks)?.groupValues?.getOrNull(1)?.bersihkanHtml()?.takeIf { it.isNotBlank() }
            // The title has its tags stripped and its entities decoded, but its whitespace is not
            // collapsed before it is cut to BATAS.
            if (judul != null) return judul.take(BATAS)
        }
        return rapatkan(teks.bersihkanHtml()).take(BATAS)
    }

    private fun pesanJson(teks: String): String? {
        val obj = try {
            Json.parseToJsonElement(teks) as? JsonObject
        } catch (e: Exception) {
            null
        } ?: return null
        // Looks for error.message, then a string error, then a top-level message or detail field.
        val pesan = when (val galat = obj["error"]) {
            is JsonObject -> galat["message"]?.jsonPrimitive?.contentOrNull
            is JsonPrimitive -> galat.contentOrNull
            else -> obj["message"]?.jsonPrimitive?.contentOrNull ?: obj["detail"]?.jsonPrimitive?.contentOrNull
        } ?: return null
        return pesan.trim().takeIf { it.isNotBlank() }
    }

    private fun String.bersihkanHtml(): String {
        // Style and script blocks are removed before generic tags, so their contents are dropped
        // instead of surviving as text.
        var hasil = REGEX_STYLE.replace(this, " ")
        hasil = REGEX_SCRIPT.replace(hasil, " ")
        hasil = REGEX_TAG.replace(hasil, " ")
        return dekodeEntitas(hasil)
    }

    private fun dekodeEntitas(teks: String): String {
        var hasil = teks
            .replace("&nbsp;", " ")
            .replace("&amp;", "&")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&quot;", "\"")
            .replace("&apos;", "'")
            .replace("&#39;", "'")
        // Numeric entities outside the char range are left untouched.
        hasil = REGEX_ENTITAS_ANGKA.replace(hasil) { cocok ->
            val kode = cocok.groupValues.getOrNull(1)?.toIntOrNull()
            // Codes from 0 to 65535 become a single char, and anything larger keeps the original
            // entity text.
            if (kode != null && kode in 0 until 65536) Char(kode).toString() else cocok.value
        }
        return hasil
    }

    private fun rapatkan(teks: String): String =
        teks.replace(REGEX_SPASI, " ").trim()
}
