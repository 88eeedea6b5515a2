// Stand-in: the shop's server (the Web API behind the Remote* repositories, DeltaSyncClient and
// the sync code) can't be had here. This small Ktor server keeps real state in memory: per
// resource, rows stored as JSON objects keyed by id, every write stamped with a growing server
// rowVersion (max(now ms, last + 1)), a change feed and a push trail. It serves the generic
// routes those classes use:
//   GET  /api/health
//   GET  /api/Changes?since=S                 -> {seq, kanal:[{entity, seq}], penuh}
//   GET  /api/JejakPush?batas=N               -> {baris:[{waktu, deviceId, entity, jalur, status, seq}]}
//   POST /api/<E>/Batch                       upsert a list (rows, {head, details}, {entry});
//                                             a list of noTrx on <X>Detail/Batch reads details
//   GET  /api/<E>/Sync?lastVersion=N[&maxAgeDays&limit&offset]   rows with rowVersion > N
//                                             (Jurnal: {heads, details})
//   POST /api/<E>                             save one row / *TransactionDto (X-Idempotency-Key)
//   DELETE /api/<E>/{id}, POST /api/<E>/Undelete/{id}
//   GET  /api/<E>[?NoTrx=], /api/<E>/{id}, /Ids, /Period?From&To, /Paged, /Details/{noTrx};
//   POST /api/<E>/HeadsByIds, /Details/Batch, /DetailsBatch
// Every response carries the server clock header X-Keiko-Jam-Server. Sign-in and tenant routes
// come from AuthTiruan.kt; dashboard and report routes are not served (404).
// Use: val s = TokoServerTiruan().mulai(); build the Remote* classes with baseUrl = s.alamat;
// s.close() at the end.
package tokoserver

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.header
import io.ktor.server.request.path
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

class TokoServerTiruan : AutoCloseable {

    /** Satu sumber daya: baris per kunci, versi server per kunci, pemilik baris rincian. */
    private class Tabel(val nama: String) {
        val baris = LinkedHashMap<String, JsonObject>()
        val versi = HashMap<String, Long>()
        /** kunci rincian -> (noTrx, kunci kepala) transaksi pemiliknya. */
        val milik = HashMap<String, Pair<String, String>>()
    }

    private val gembok = Any()
    private val tabel = HashMap<String, Tabel>()
    private val jejak = ArrayList<JsonObject>()
    private val kunciIdempoten = HashSet<String>()
    private var versiTerakhir = 0L
    private var server: EmbeddedServer<*, *>? = null

    lateinit var alamat: String
        private set

    /** Versi server terakhir yang dibagikan (0 = belum ada tulisan). */
    val versiSekarang: Long get() = synchronized(gembok) { versiTerakhir }

    /** Jalankan di 127.0.0.1 pada port bebas. */
    fun mulai(): TokoServerTiruan {
        val s = embeddedServer(CIO, port = 0, host = "127.0.0.1") {
            intercept(ApplicationCallPipeline.Plugins) {
                context.response.header(HEADER_JAM, System.currentTimeMillis().toString())
            }
            routing { rute() }
        }
        s.start(wait = false)
        val port = runBlocking { s.engine.resolvedConnectors().first().port }
        server = s
        alamat = "http://127.0.0.1:$port"
        return this
    }

    override fun close() {
        server?.stop(100, 1_000)
        server = null
    }

    /** Baris tersimpan sebuah sumber daya (salinan), untuk pemeriksaan. */
    fun baris(entity: String): List<JsonObject> = synchronized(gembok) {
        tabelBaca(entity)?.baris?.values?.toList().orEmpty()
    }

    // ── Rute ────────────────────────────────────────────────────────────────

    private fun Route.rute() {
        auth.pasang(this)
        get("/api/health") { call.balasJson(JsonObject(mapOf("status" to JsonPrimitive("ok")))) }

        get("/api/Changes") {
            val since = call.request.queryParameters["since"]?.toLongOrNull() ?: 0L
            call.balasJson(synchronized(gembok) { perubahan(since) })
        }

        get("/api/JejakPush") {
            val batas = call.request.queryParameters["batas"]?.toIntOrNull() ?: 100
            val baris = synchronized(gembok) { jejak.asReversed().take(batas) }
            call.balasJson(JsonObject(mapOf("baris" to JsonArray(baris))))
        }

        post("/api/{e}/Batch") {
            val e = call.parameters["e"]!!
            val isi = call.bacaJson() as? JsonArray ?: return@post call.galat(HttpStatusCode.BadRequest, "badan bukan daftar")
            if (isi.isNotEmpty() && isi.all { it is JsonPrimitive }) {
                // Daftar noTrx pada <X>Detail/Batch: rincian per nota.
                val hasil = synchronized(gembok) { rincianPerNota(e.removeSuffix("Detail"), isi.map { (it as JsonPrimitive).content }) }
                return@post call.balasJson(hasil)
            }
            val diterima = synchronized(gembok) {
                isi.filterIsInstance<JsonObject>().forEach { simpan(e, it) }
                catatJejak(e, call.request.path(), call.request.header("X-Device-Id"))
                isi.size
            }
            call.balasJson(JsonObject(mapOf("diterima" to JsonPrimitive(diterima), "ditolak" to JsonArray(emptyList()))))
        }

        get("/api/{e}/Sync") {
            val e = call.parameters["e"]!!
            val q = call.request.queryParameters
            val hasil = synchronized(gembok) {
                tarikDelta(
                    e,
                    q["lastVersion"]?.toLongOrNull() ?: 0L,
                    q["maxAgeDays"]?.toLongOrNull() ?: 0L,
                    q["limit"]?.toIntOrNull(),
                    q["offset"]?.toIntOrNull() ?: 0,
                )
            }
            call.balasJson(hasil)
        }

        post("/api/{e}") {
            val e = call.parameters["e"]!!
            val obj = call.bacaJson() as? JsonObject ?: return@post call.galat(HttpStatusCode.BadRequest, "badan bukan objek")
            val kunci = call.request.header("X-Idempotency-Key")
            synchronized(gembok) {
                // Kunci idempoten yang sudah pernah diterapkan tidak diterapkan ulang.
                if (kunci == null || kunciIdempoten.add("$e|$kunci")) {
                    simpan(e, obj)
                    catatJejak(e, call.request.path(), call.request.header("X-Device-Id"))
                }
            }
            call.balasJson(JsonObject(mapOf("applied" to JsonPrimitive(true))))
        }

        delete("/api/{e}/{id}") {
            val ok = synchronized(gembok) { tandaiHapus(call.parameters["e"]!!, call.parameters["id"]!!, true) }
            if (ok) call.balasJson(JsonObject(emptyMap())) else call.galat(HttpStatusCode.NotFound, "tidak ada")
        }

        post("/api/{e}/Undelete/{id}") {
            val ok = synchronized(gembok) { tandaiHapus(call.parameters["e"]!!, call.parameters["id"]!!, false) }
            if (ok) call.balasJson(JsonObject(emptyMap())) else call.galat(HttpStatusCode.NotFound, "tidak ada")
        }

        get("/api/{e}") {
            val e = call.parameters["e"]!!
            val noTrx = call.request.queryParameters["NoTrx"] ?: call.request.queryParameters["noTrx"]
            val hasil = synchronized(gembok) {
                val t = tabelBaca(e)
                val aktif = t?.let { aktif(it) }.orEmpty()
                if (noTrx == null) aktif else aktif.filter { milikNota(t!!, it, noTrx) }
            }
            call.balasJson(JsonArray(hasil.map { it.second }))
        }

        get("/api/{e}/Ids") {
            val hasil = synchronized(gembok) { tabelBaca(call.parameters["e"]!!)?.let { aktif(it) }.orEmpty() }
            call.balasJson(JsonArray(hasil.map { JsonPrimitive(it.second.teks("id") ?: it.first) }))
        }

        post("/api/{e}/HeadsByIds") {
            val ids = (call.bacaJson() as? JsonArray)?.map { (it as JsonPrimitive).content }.orEmpty().toSet()
            val hasil = synchronized(gembok) {
                tabelBaca(call.parameters["e"]!!)?.baris?.entries
                    ?.filter { it.key in ids || it.value.teks("id") in ids }?.map { it.value }.orEmpty()
            }
            call.balasJson(JsonArray(hasil))
        }

        get("/api/{e}/Period") {
            val q = call.request.queryParameters
            val hasil = synchronized(gembok) {
                tabelBaca(call.parameters["e"]!!)?.let { aktif(it) }.orEmpty().map { it.second }
                    .filter { dalamRentang(it, q["From"] ?: q["from"], q["To"] ?: q["to"]) }
            }
            call.balasJson(JsonArray(hasil))
        }

        get("/api/{e}/Paged") {
            val hasil = synchronized(gembok) { halaman(call.parameters["e"]!!, call.request.queryParameters) }
            call.balasJson(hasil)
        }

        get("/api/{e}/Details/{noTrx}") {
            val hasil = synchronized(gembok) {
                rincianPerNota(call.parameters["e"]!!, listOf(call.parameters["noTrx"]!!)).values.flatMap { it as JsonArray }
            }
            call.balasJson(JsonArray(hasil))
        }

        post("/api/{e}/Details/Batch") {
            val nota = (call.bacaJson() as? JsonArray)?.map { (it as JsonPrimitive).content }.orEmpty()
            call.balasJson(synchronized(gembok) { rincianPerNota(call.parameters["e"]!!, nota) })
        }

        post("/api/{e}/DetailsBatch") {
            val nota = (call.bacaJson() as? JsonArray)?.map { (it as JsonPrimitive).content }.orEmpty()
            val hasil = synchronized(gembok) { rincianPerNota(call.parameters["e"]!!, nota).values.flatMap { it as JsonArray } }
            call.balasJson(JsonArray(hasil))
        }

        get("/api/{e}/{id}") {
            val baris = synchronized(gembok) { tabelBaca(call.parameters["e"]!!)?.let { cari(it, call.parameters["id"]!!) } }
            if (baris != null) call.balasJson(baris.second) else call.galat(HttpStatusCode.NotFound, "tidak ada")
        }
    }

    // ── Penyimpanan ─────────────────────────────────────────────────────────

    private fun tabelTulis(nama: String): Tabel = tabel.getOrPut(nama.lowercase()) { Tabel(nama) }

    /** Tabel untuk dibaca; `<X>Head` yang tak pernah ditulis dibaca dari `<X>` (mis. JualHead -> Jual). */
    private fun tabelBaca(nama: String): Tabel? {
        val kecil = nama.lowercase()
        tabel[kecil]?.let { return it }
        return if (kecil.endsWith("head")) tabel[kecil.removeSuffix("head")] else null
    }

    private fun versiBaru(): Long {
        versiTerakhir = maxOf(System.currentTimeMillis(), versiTerakhir + 1)
        return versiTerakhir
    }

    /** Simpan satu objek kiriman: `{head, details}`, `{entry}`, atau satu baris. */
    private fun simpan(nama: String, obj: JsonObject) {
        val head = obj["head"] as? JsonObject
        val entry = obj["entry"] as? JsonObject
        when {
            head != null -> {
                val kunciHead = upsert(tabelTulis(nama), head)
                val noTrx = head.teks("noTrx") ?: kunciHead
                val rinci = tabelTulis(nama + "Detail")
                val baru = (obj["details"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
                    .map { upsert(rinci, it).also { k -> rinci.milik[k] = noTrx to kunciHead } }.toSet()
                // Rincian lama nota ini yang tak dikirim lagi dibuang.
                rinci.milik.filter { it.value.second == kunciHead && it.key !in baru }.keys.forEach { k ->
                    rinci.baris.remove(k); rinci.versi.remove(k); rinci.milik.remove(k)
                }
                // Daftar pembaruan ikutan, mis. barangUpdates -> Barang.
                obj.filterKeys { it.endsWith("Updates") }.forEach { (k, v) ->
                    val t = tabelTulis(k.removeSuffix("Updates").replaceFirstChar { it.uppercase() })
                    (v as? JsonArray).orEmpty().filterIsInstance<JsonObject>().forEach { upsert(t, it) }
                }
            }
            entry != null -> upsert(tabelTulis(nama), entry)
            else -> upsert(tabelTulis(nama), obj)
        }
    }

    /** Upsert satu baris dengan versi server baru; kembalikan kuncinya. */
    private fun upsert(t: Tabel, baris: JsonObject): String {
        val kunci = kunciBaris(baris) ?: UUID.randomUUID().toString()
        val v = versiBaru()
        t.baris[kunci] = denganVersi(baris, v)
        t.versi[kunci] = v
        return kunci
    }

    private fun denganVersi(baris: JsonObject, v: Long): JsonObject =
        if ("rowVersion" in baris) JsonObject(baris + ("rowVersion" to JsonPrimitive(v))) else baris

    private fun kunciBaris(o: JsonObject): String? {
        o.teks("id")?.takeIf { it.isNotBlank() && it != "0" }?.let { return it }
        val bagian = listOf("kodeAkun", "kode", "bulan", "tahun", "lokasi").mapNotNull { o.teks(it) }
        return if (bagian.isEmpty()) null else bagian.joinToString("|")
    }

    private fun cari(t: Tabel, id: String): Pair<String, JsonObject>? {
        t.baris[id]?.let { return id to it }
        return t.baris.entries.firstOrNull { (_, b) -> b.teks("id") == id || b.teks("noTrx") == id || b.teks("kodeAkun") == id }
            ?.let { it.key to it.value }
    }

    /** Tandai hapus (atau pulihkan) satu baris beserta rinciannya; baris tanpa isDeleted dibuang. */
    private fun tandaiHapus(nama: String, id: String, hapus: Boolean): Boolean {
        val t = tabelBaca(nama) ?: return false
        val (kunci, baris) = cari(t, id) ?: return false
        fun tandai(tb: Tabel, k: String, b: JsonObject) {
            val lama = b["isDeleted"] as? JsonPrimitive
            if (lama == null || lama is JsonNull) {
                if (hapus) { tb.baris.remove(k); tb.versi.remove(k); tb.milik.remove(k) }
                return
            }
            val nilai = if (lama.booleanOrNull != null) JsonPrimitive(hapus) else JsonPrimitive(if (hapus) 1 else 0)
            val v = versiBaru()
            tb.baris[k] = denganVersi(JsonObject(b + ("isDeleted" to nilai)), v)
            tb.versi[k] = v
        }
        tandai(t, kunci, baris)
        tabel[t.nama.lowercase() + "detail"]?.let { rinci ->
            rinci.milik.filter { it.value.second == kunci }.keys.forEach { k -> rinci.baris[k]?.let { tandai(rinci, k, it) } }
        }
        return true
    }

    private fun terhapus(b: JsonObject): Boolean {
        val p = b["isDeleted"] as? JsonPrimitive ?: return false
        return p.booleanOrNull ?: ((p.longOrNull ?: 0L) != 0L)
    }

    private fun aktif(t: Tabel): List<Pair<String, JsonObject>> =
        t.baris.entries.filter { !terhapus(it.value) }.map { it.key to it.value }

    private fun milikNota(t: Tabel, baris: Pair<String, JsonObject>, nota: String): Boolean {
        val m = t.milik[baris.first]
        return baris.second.teks("noTrx") == nota || baris.second.teks("headId") == nota ||
            m?.first == nota || m?.second == nota
    }

    /** Rincian per nota dari tabel `<E>Detail`: { noTrx: [rincian] }. */
    private fun rincianPerNota(nama: String, nota: List<String>): JsonObject {
        val rinci = tabel[nama.lowercase() + "detail"] ?: tabelBaca(nama)?.let { tabel[it.nama.lowercase() + "detail"] }
        return JsonObject(nota.distinct().associateWith { n ->
            JsonArray(rinci?.let { t -> aktif(t).filter { milikNota(t, it, n) }.map { it.second } }.orEmpty())
        })
    }

    // ── Baca ────────────────────────────────────────────────────────────────

    private fun tarikDelta(nama: String, lastVersion: Long, maxAgeDays: Long, limit: Int?, offset: Int): JsonElement {
        val t = tabelBaca(nama)
        fun baru(tb: Tabel?): List<JsonObject> = tb?.baris?.entries.orEmpty()
            .filter { (tb!!.versi[it.key] ?: 0L) > lastVersion }
            .sortedBy { tb!!.versi[it.key] }
            .map { it.value }
            .filter { maxAgeDays <= 0L || dalamJendela(it, maxAgeDays) }
        val heads = baru(t).drop(offset).let { if (limit != null) it.take(limit) else it }
        if (nama.lowercase() in SYNC_KEPALA_RINCI) {
            val details = baru(t?.let { tabel[it.nama.lowercase() + "detail"] })
            return JsonObject(mapOf("heads" to JsonArray(heads), "details" to JsonArray(details)))
        }
        return JsonArray(heads)
    }

    private fun tanggalDari(b: JsonObject): LocalDate? =
        b.teks("tanggal")?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

    private fun dalamJendela(b: JsonObject, hari: Long): Boolean {
        val tgl = tanggalDari(b) ?: return true
        return !tgl.isBefore(LocalDate.now().minusDays(hari))
    }

    private fun dalamRentang(b: JsonObject, dari: String?, sampai: String?): Boolean {
        val tgl = b.teks("tanggal")?.take(10) ?: return dari == null && sampai == null
        return (dari == null || tgl >= dari.take(10)) && (sampai == null || tgl <= sampai.take(10))
    }

    private fun halaman(nama: String, q: io.ktor.http.Parameters): JsonObject {
        val page = (q["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val pageSize = (q["pageSize"]?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val search = q["search"].orEmpty().trim()
        val termasukHapus = q["includeVoid"]?.toBooleanStrictOrNull() ?: false
        val t = tabelBaca(nama)
        var isi = t?.baris?.values.orEmpty().filter { termasukHapus || !terhapus(it) }
            .filter { search.isEmpty() || it.values.any { v -> v is JsonPrimitive && v !is JsonNull && v.content.contains(search, true) } }
            .filter { (q["from"] == null && q["to"] == null) || dalamRentang(it, q["from"], q["to"]) }
        // orderBy "Kolom [asc|desc]"; bawaan tanggal terbaru dulu.
        val urut = (q["orderBy"] ?: "Tanggal desc").trim().split(Regex("\\s+"))
        val kolom = urut[0].replaceFirstChar { it.lowercase() }
        val turun = urut.getOrNull(1)?.equals("desc", true) ?: false
        isi = isi.sortedWith(compareBy<JsonObject, String?>(nullsFirst()) { it.teks(kolom) })
        if (turun) isi = isi.reversed()
        val total = isi.size
        val items = isi.drop((page - 1) * pageSize).take(pageSize)
        return JsonObject(mapOf(
            "totalCount" to JsonPrimitive(total),
            "pageSize" to JsonPrimitive(pageSize),
            "currentPage" to JsonPrimitive(page),
            "totalPages" to JsonPrimitive((total + pageSize - 1) / pageSize),
            "items" to JsonArray(items),
        ))
    }

    /** Umpan perubahan: kanal yang barisnya berversi > since, seq = versi server terakhir. */
    private fun perubahan(since: Long): JsonObject {
        val kanal = tabel.values.mapNotNull { t ->
            t.versi.values.maxOrNull()?.takeIf { it > since }?.let { t.nama to it }
        }.sortedBy { it.second }.map { (nama, seq) ->
            JsonObject(mapOf("entity" to JsonPrimitive(nama), "seq" to JsonPrimitive(seq)))
        }
        return JsonObject(mapOf(
            "seq" to JsonPrimitive(versiTerakhir),
            "kanal" to JsonArray(kanal),
            // Kursor klien di depan server ini (server baru/dimulai ulang): tarik penuh.
            "penuh" to JsonPrimitive(since > versiTerakhir),
        ))
    }

    private fun catatJejak(nama: String, jalur: String, deviceId: String?) {
        jejak.add(JsonObject(mapOf(
            "waktu" to JsonPrimitive(System.currentTimeMillis()),
            "deviceId" to (deviceId?.let { JsonPrimitive(it) } ?: JsonNull),
            "entity" to JsonPrimitive(nama),
            "jalur" to JsonPrimitive(jalur),
            "status" to JsonPrimitive(200),
            "seq" to JsonPrimitive(versiTerakhir),
        )))
    }

    // ── HTTP ────────────────────────────────────────────────────────────────

    private suspend fun ApplicationCall.bacaJson(): JsonElement? =
        runCatching { Json.parseToJsonElement(receiveText()) }.getOrNull()

    private suspend fun ApplicationCall.balasJson(isi: JsonElement, status: HttpStatusCode = HttpStatusCode.OK) =
        respondText(isi.toString(), ContentType.Application.Json, status)

    private suspend fun ApplicationCall.galat(status: HttpStatusCode, pesan: String) =
        balasJson(JsonObject(mapOf("message" to JsonPrimitive(pesan))), status)

    private fun JsonObject.teks(k: String): String? =
        (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    companion object {
        const val HEADER_JAM = "X-Keiko-Jam-Server"
        /** Sumber daya yang /Sync-nya membalas {heads, details}. */
        private val SYNC_KEPALA_RINCI = setOf("jurnal")
    }
}
