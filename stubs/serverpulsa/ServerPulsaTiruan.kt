// Stand-in: Server Pulsa, the outside PPOB provider (prepaid top-ups, postpaid bills, agent
// balance and deposits, agent registration), can't be had here. This small Ktor server speaks
// the JSON protocol described on snr.keikopos.shared.ppob.ServerPulsaApiClient and keeps real
// state in memory: registrations with OTPs it generates, agents and their balances, deposits,
// a price list and open bills handed to it at start, and transactions.
// Use: val s = ServerPulsaTiruan(produk = ..., tagihan = ..., rekeningDeposit = ...).mulai();
// point the setting ppob.serverAlamat at s.alamat (127.0.0.1 on a free port); s.close() at the end.
package serverpulsa

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import java.security.SecureRandom
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** Satu produk di daftar harga penyedia; [harga] = harga untuk agen (pascabayar: admin per lembar). */
data class ProdukTiruan(
    val kode: String,
    val nama: String,
    val jenis: String = "prabayar",
    val kategori: String? = null,
    val harga: Double = 0.0,
    val aktif: Boolean = true,
    val operator: String? = null,
    val masaAktif: String? = null,
    val nominal: String? = null,
    val deskripsi: String? = null,
)

/** Tagihan pascabayar yang belum lunas untuk pelanggan [hp] pada produk [kode]. */
data class TagihanTiruan(
    val kode: String,
    val hp: String,
    val namaPelanggan: String,
    val nominal: Double,
    val denda: Double = 0.0,
    val periode: String? = null,
    val lembar: Int = 1,
)

class ServerPulsaTiruan(
    produk: List<ProdukTiruan>,
    tagihan: List<TagihanTiruan> = emptyList(),
    /** bank -> nomor rekening/VA tujuan setoran; kosong = setoran belum dipasang. */
    private val rekeningDeposit: Map<String, String> = emptyMap(),
    private val jedaKirimUlangDetik: Int = 60,
    private val kodeUnikMaks: Int = 999,
) : AutoCloseable {

    private val kunci = Any()
    private val acak = SecureRandom()
    private val daftarProduk = produk.toList()
    private val tagihanTerbuka = tagihan.toMutableList()
    private val pendaftaran = mutableMapOf<String, Pendaftaran>()
    private val agen = mutableMapOf<String, Agen>()
    private var urutAgen = 10_000
    private var urutTrx = 100_000L
    private var urutDeposit = 0

    private var server: EmbeddedServer<*, *>? = null

    /** Alamat dasar, mis. "http://127.0.0.1:41234"; ada setelah [mulai]. */
    lateinit var alamat: String
        private set

    /** Jalankan di 127.0.0.1 pada port bebas. */
    fun mulai(): ServerPulsaTiruan {
        val s = embeddedServer(CIO, port = 0, host = "127.0.0.1") {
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

    /** OTP terakhir yang "dikirim" ke [email] (belum dipakai), atau null. */
    fun otpTerakhir(email: String): String? = synchronized(kunci) { pendaftaran[email.trim().lowercase()]?.otp }

    /** Saldo agen, atau null bila agen tidak ada. */
    fun saldo(kodeAgen: String): Double? = synchronized(kunci) { agen[kodeAgen]?.saldo }

    /** Penyedia menerima transfer setoran [refId]: saldo agen bertambah sebesar jumlah transfer. */
    fun konfirmasiDeposit(refId: String): Double? = synchronized(kunci) {
        for (a in agen.values) {
            val d = a.deposit[refId] ?: continue
            if (d.status != "PENDING") return a.saldo
            d.status = "SUKSES"
            a.saldo += d.jumlahTransfer
            return a.saldo
        }
        null
    }

    /** Penyedia menghapus agen; permintaan berikutnya dijawab AGENT_NOT_FOUND. */
    fun hapusAgen(kodeAgen: String): Unit = synchronized(kunci) {
        agen.remove(kodeAgen)
        pendaftaran.values.filter { it.kodeAgen == kodeAgen }.forEach { it.kodeAgen = null }
    }

    // ----- keadaan ------------------------------------------------------------

    private class Pendaftaran(
        val email: String,
        var nama: String,
        var namaTenant: String,
        var kodeTenant: String,
        var wa: String?,
        var kanal: String,
        var token: String,
        var otp: String? = null,
        var otpDikirimPada: Long = 0L,
        var terverifikasi: Boolean = false,
        var kodeAgen: String? = null,
    )

    private class Agen(
        val kodeAgen: String,
        val kodeAkses: String,
        val email: String,
        val nama: String,
        var saldo: Double = 0.0,
        val transaksi: MutableMap<String, Trx> = linkedMapOf(),
        val deposit: MutableMap<String, Deposit> = linkedMapOf(),
    )

    private class Trx(
        val refId: String,
        val kode: String,
        val hp: String,
        val pasca: Boolean,
        var status: String,
        var pesan: String,
        var rc: String? = null,
        var trId: String? = null,
        var sn: String? = null,
        var noref: String? = null,
        var total: Double? = null,
        var admin: Double? = null,
        var denda: Double? = null,
        var nominalTagihan: Double? = null,
        var hargaJual: Double? = null,
        var namaPelanggan: String? = null,
        var periode: String? = null,
        var lembar: Int? = null,
        var sudahDibayar: Boolean = false,
        var tagihan: TagihanTiruan? = null,
    )

    private class Deposit(
        val id: String,
        val refId: String,
        val kodeAgen: String,
        val jumlah: Double,
        val kodeUnik: Int,
        val bank: String,
        val accountNo: String?,
        val bukti: String?,
        var status: String = "PENDING",
    ) {
        val jumlahTransfer: Double get() = jumlah + kodeUnik
    }

    private class Tolak(val http: HttpStatusCode, val kode: String, pesan: String, val cobaLagi: Int? = null) :
        Exception(pesan)

    // ----- rute ---------------------------------------------------------------

    private fun Route.rute() {
        api("agen/daftar", agenWajib = false) { _, b -> daftar(b) }
        api("agen/verifikasi", agenWajib = false) { _, b -> verifikasi(b) }
        api("agen/klaim", agenWajib = false) { _, b -> klaim(b) }
        api("saldo") { a, _ ->
            buildJsonObject {
                put("saldo", a!!.saldo)
                put("nama_agen", a.nama)
                put("kode_agen", a.kodeAgen)
            }
        }
        api("produk") { _, b -> produk(b.teks("jenis")) }
        api("topup") { a, b -> topup(a!!, b.wajib("ref_id"), b.wajib("kode"), b.wajib("hp")) }
        api("status") { a, b -> status(a!!, b.wajib("ref_id")) }
        api("pasca/tagihan") { a, b ->
            tagihan(a!!, b.wajib("ref_id"), b.wajib("kode"), b.wajib("hp"), b.angka("bulan")?.toInt(), b.angka("nominal"))
        }
        api("pasca/bayar") { a, b -> bayar(a!!, b.wajib("tr_id")) }
        api("pasca/status") { a, b -> status(a!!, b.wajib("ref_id")) }
        api("deposit") { a, b ->
            deposit(a!!, b.wajib("ref_id"), b.angka("jumlah") ?: 0.0, b.wajib("bank"), b.teks("bukti"))
        }
    }

    private fun Route.api(jalur: String, agenWajib: Boolean = true, blok: (Agen?, JsonObject) -> JsonElement) {
        post("/api/$jalur") {
            val teks = call.receiveText()
            val kodeAgen = call.request.headers[HEADER_KODE_AGEN]
            val kodeAkses = call.request.headers[HEADER_KODE_AKSES]
            val hasil = try {
                val badan = try {
                    Json.parseToJsonElement(teks).jsonObject
                } catch (e: Exception) {
                    throw Tolak(HttpStatusCode.BadRequest, "PERMINTAAN_SALAH", "Badan permintaan bukan objek JSON")
                }
                synchronized(kunci) {
                    val a = if (agenWajib) cariAgen(kodeAgen, kodeAkses) else null
                    blok(a, badan)
                }
            } catch (t: Tolak) {
                call.tolak(t)
                return@post
            }
            call.respondText(
                buildJsonObject {
                    put("ok", true)
                    put("data", hasil)
                }.toString(),
                ContentType.Application.Json,
            )
        }
    }

    private suspend fun ApplicationCall.tolak(t: Tolak) {
        if (t.cobaLagi != null) response.header(HttpHeaders.RetryAfter, t.cobaLagi.toString())
        respondText(
            buildJsonObject {
                put("ok", false)
                put("kode", t.kode)
                put("pesan", t.message)
                if (t.cobaLagi != null) put("coba_lagi_detik", t.cobaLagi)
            }.toString(),
            ContentType.Application.Json,
            t.http,
        )
    }

    private fun cariAgen(kodeAgen: String?, kodeAkses: String?): Agen {
        val a = agen[kodeAgen.orEmpty()]
            ?: throw Tolak(HttpStatusCode.NotFound, "AGENT_NOT_FOUND", "Agen tidak ditemukan")
        if (a.kodeAkses != kodeAkses) throw Tolak(HttpStatusCode.Unauthorized, "AKSES_DITOLAK", "Kode akses salah")
        return a
    }

    // ----- pendaftaran --------------------------------------------------------

    private fun daftar(b: JsonObject): JsonElement {
        val email = b.wajib("email").trim()
        val kunciEmail = email.lowercase()
        val token = b.wajib("token_klaim")
        val wa = b.teks("wa")?.takeIf { it.isNotBlank() }
        val kanal = if (b.teks("kanal_otp")?.lowercase() == "wa" && wa != null) "wa" else "email"
        val kirimUlang = (b["kirim_ulang"] as? JsonPrimitive)?.booleanOrNull ?: false
        val sekarang = System.currentTimeMillis()
        val p = pendaftaran.getOrPut(kunciEmail) {
            Pendaftaran(email, b.teks("nama").orEmpty(), b.teks("nama_tenant").orEmpty(),
                b.teks("kode_tenant").orEmpty(), wa, kanal, token)
        }
        p.nama = b.teks("nama") ?: p.nama
        p.namaTenant = b.teks("nama_tenant") ?: p.namaTenant
        p.kodeTenant = b.teks("kode_tenant") ?: p.kodeTenant
        p.wa = wa ?: p.wa
        p.kanal = kanal
        val tokenBaru = p.token != token
        if (tokenBaru) {
            // Perangkat/klaim baru: email harus dibuktikan lagi.
            p.token = token
            p.terverifikasi = false
            p.otp = null
        }
        val sisaJeda = {
            (jedaKirimUlangDetik - ((sekarang - p.otpDikirimPada) / 1_000).toInt()).coerceAtLeast(0)
        }
        val pesan: String
        if (p.terverifikasi) {
            pesan = "Email sudah terverifikasi; lanjutkan klaim"
        } else if (p.otp == null || kirimUlang) {
            if (p.otp != null && sisaJeda() > 0) {
                throw Tolak(HttpStatusCode.TooManyRequests, "RATE_LIMITED",
                    "Tunggu ${sisaJeda()} detik sebelum meminta kode lagi", sisaJeda())
            }
            p.otp = (0 until 6).joinToString("") { acak.nextInt(10).toString() }
            p.otpDikirimPada = sekarang
            pesan = "Kode OTP dikirim lewat ${if (kanal == "wa") "WhatsApp" else "email"}"
        } else {
            pesan = "Kode OTP sudah dikirim"
        }
        return buildJsonObject {
            put("email", p.email)
            put("kanal_otp", p.kanal)
            put("pesan", pesan)
            put("token_klaim", p.token)
            put("kode_agen", p.kodeAgen)
            put("terverifikasi", p.terverifikasi)
            put("kirim_ulang_detik", if (p.terverifikasi) null else sisaJeda())
        }
    }

    private fun verifikasi(b: JsonObject): JsonElement {
        val p = pendaftaran[b.wajib("email").trim().lowercase()]
            ?: throw Tolak(HttpStatusCode.NotFound, "EMAIL_TIDAK_DIKENAL", "Email belum mendaftar")
        if (!p.terverifikasi) {
            if (p.otp == null || p.otp != b.wajib("otp").trim()) {
                throw Tolak(HttpStatusCode.BadRequest, "OTP_SALAH", "Kode OTP salah")
            }
            p.terverifikasi = true
            p.otp = null
        }
        return buildJsonObject {
            put("email", p.email)
            put("pesan", "Email terverifikasi")
        }
    }

    private fun klaim(b: JsonObject): JsonElement {
        val p = pendaftaran[b.wajib("email").trim().lowercase()]
            ?: throw Tolak(HttpStatusCode.NotFound, "EMAIL_TIDAK_DIKENAL", "Email belum mendaftar")
        if (p.token != b.wajib("token_klaim")) {
            throw Tolak(HttpStatusCode.Forbidden, "AKSES_DITOLAK", "Token klaim tidak cocok")
        }
        if (!p.terverifikasi) {
            return buildJsonObject {
                put("kode_agen", "")
                put("kode_akses", "")
                put("terverifikasi", false)
                put("email", p.email)
            }
        }
        val a = p.kodeAgen?.let { agen[it] } ?: run {
            urutAgen += 1
            val baru = Agen("SP$urutAgen", hex(16), p.email, p.nama.ifBlank { p.namaTenant })
            agen[baru.kodeAgen] = baru
            p.kodeAgen = baru.kodeAgen
            baru
        }
        return buildJsonObject {
            put("kode_agen", a.kodeAgen)
            put("kode_akses", a.kodeAkses)
            put("terverifikasi", true)
            put("email", p.email)
        }
    }

    // ----- produk dan transaksi -----------------------------------------------

    private fun produk(jenis: String?): JsonElement {
        val pilihan = if (jenis.isNullOrBlank()) daftarProduk
        else daftarProduk.filter { pasca(it.jenis) == pasca(jenis) }
        return buildJsonObject {
            put("produk", buildJsonArray {
                pilihan.forEach { p ->
                    add(buildJsonObject {
                        put("kode", p.kode)
                        put("nama", p.nama)
                        put("jenis", p.jenis)
                        put("kategori", p.kategori)
                        put("harga", p.harga)
                        put("aktif", p.aktif)
                        put("operator", p.operator)
                        put("masa_aktif", p.masaAktif)
                        put("nominal", p.nominal)
                        put("deskripsi", p.deskripsi)
                    })
                }
            })
        }
    }

    private fun topup(a: Agen, refId: String, kode: String, hp: String): JsonElement {
        a.transaksi[refId]?.let { return balasanTrx(a, it) }
        val p = daftarProduk.firstOrNull { it.kode == kode && !pasca(it.jenis) && it.aktif }
        val t = Trx(refId, kode, hp, pasca = false, status = "GAGAL", pesan = "")
        when {
            p == null -> {
                t.rc = "14"
                t.pesan = "Produk $kode tidak tersedia"
            }
            a.saldo < p.harga -> {
                t.rc = "15"
                t.pesan = "Saldo agen tidak cukup"
            }
            else -> {
                a.saldo -= p.harga
                t.status = "PENDING"
                t.rc = "39"
                t.pesan = "Transaksi diproses"
                t.trId = trIdBaru()
                t.total = p.harga
                t.hargaJual = p.harga
            }
        }
        a.transaksi[refId] = t
        return balasanTrx(a, t)
    }

    private fun tagihan(a: Agen, refId: String, kode: String, hp: String, bulan: Int?, nominal: Double?): JsonElement {
        a.transaksi[refId]?.let { return balasanTrx(a, it) }
        val p = daftarProduk.firstOrNull { it.kode == kode && pasca(it.jenis) && it.aktif }
        val tg = tagihanTerbuka.firstOrNull { it.kode == kode && it.hp == hp }
        val t = Trx(refId, kode, hp, pasca = true, status = "GAGAL", pesan = "")
        when {
            p == null -> {
                t.rc = "14"
                t.pesan = "Produk $kode tidak tersedia"
            }
            tg == null -> {
                t.rc = "50"
                t.pesan = "Tagihan tidak ditemukan atau sudah lunas"
            }
            else -> {
                val lembar = bulan ?: tg.lembar
                val nominalTagihan = nominal ?: (tg.nominal * (bulan ?: 1))
                val admin = p.harga * lembar
                t.status = "SUKSES"
                t.rc = "00"
                t.pesan = "Tagihan ditemukan"
                t.trId = trIdBaru()
                t.namaPelanggan = tg.namaPelanggan
                t.periode = tg.periode
                t.lembar = lembar
                t.nominalTagihan = nominalTagihan
                t.admin = admin
                t.denda = tg.denda
                t.total = nominalTagihan + admin + tg.denda
                t.hargaJual = t.total
                t.tagihan = tg
            }
        }
        a.transaksi[refId] = t
        return balasanTrx(a, t)
    }

    private fun bayar(a: Agen, trId: String): JsonElement {
        val t = a.transaksi.values.firstOrNull { it.pasca && it.trId == trId }
            ?: return buildJsonObject {
                put("saldo", a.saldo)
                put("ref_id", "")
                put("status", "GAGAL")
                put("pesan", "Tagihan dengan tr_id $trId tidak ditemukan")
            }
        if (t.sudahDibayar || t.status == "GAGAL") return balasanTrx(a, t)
        val total = t.total ?: 0.0
        if (a.saldo < total) {
            t.status = "GAGAL"
            t.rc = "15"
            t.pesan = "Saldo agen tidak cukup"
        } else if (t.tagihan?.let { it in tagihanTerbuka } != true) {
            t.status = "GAGAL"
            t.rc = "50"
            t.pesan = "Tagihan sudah lunas"
        } else {
            a.saldo -= total
            tagihanTerbuka.remove(t.tagihan)
            t.sudahDibayar = true
            t.status = "PENDING"
            t.rc = "39"
            t.pesan = "Pembayaran diproses"
        }
        return balasanTrx(a, t)
    }

    /** Cek status: transaksi PENDING selesai (SUKSES) pada pengecekan. */
    private fun status(a: Agen, refId: String): JsonElement {
        val t = a.transaksi[refId]
            ?: return buildJsonObject {
                put("saldo", a.saldo)
                put("ref_id", refId)
                put("status", "GAGAL")
                put("pesan", "Transaksi tidak ditemukan")
            }
        if (t.status == "PENDING") {
            t.status = "SUKSES"
            t.rc = "00"
            if (t.pasca) {
                t.noref = "NR" + angka(12)
                t.pesan = "Pembayaran sukses"
            } else {
                t.sn = angka(20)
                t.pesan = "Transaksi sukses"
            }
        }
        return balasanTrx(a, t)
    }

    private fun balasanTrx(a: Agen, t: Trx): JsonElement = buildJsonObject {
        put("saldo", a.saldo)
        put("transaksi", buildJsonObject {
            put("ref_id", t.refId)
            put("status", t.status)
            put("pesan", t.pesan)
            put("tr_id", t.trId)
            put("sn", t.sn)
            put("rc", t.rc)
            put("noref", t.noref)
            put("kode", t.kode)
            put("hp", t.hp)
            put("total", t.total)
            put("admin", t.admin)
            put("denda", t.denda)
            put("nominal_tagihan", t.nominalTagihan)
            put("harga_jual", t.hargaJual)
            put("nama_pelanggan", t.namaPelanggan)
            put("periode", t.periode)
            put("lembar", t.lembar)
            put("sudah_dibayar", t.sudahDibayar)
        })
    }

    // ----- deposit --------------------------------------------------------------

    private fun deposit(a: Agen, refId: String, jumlah: Double, bank: String, bukti: String?): JsonElement {
        val d = a.deposit[refId] ?: run {
            if (rekeningDeposit.isEmpty()) {
                throw Tolak(HttpStatusCode.ServiceUnavailable, "SECRET_BELUM_DIPASANG",
                    "Rekening setoran penyedia belum dipasang")
            }
            // Kode unik membedakan setoran PENDING bernominal sama.
            val terpakai = agen.values.flatMap { it.deposit.values }
                .filter { it.status == "PENDING" && it.jumlah == jumlah }
                .map { it.kodeUnik }.toSet()
            val bebas = (1..kodeUnikMaks).filter { it !in terpakai }
            if (bebas.isEmpty()) {
                throw Tolak(HttpStatusCode.Conflict, "JUMLAH_PENUH", "Kode unik untuk nominal ini sudah habis")
            }
            urutDeposit += 1
            Deposit("DEP$urutDeposit", refId, a.kodeAgen, jumlah, bebas[acak.nextInt(bebas.size)],
                bank.trim(), rekeningDeposit[bank.trim()], bukti).also { a.deposit[refId] = it }
        }
        return buildJsonObject {
            put("id", d.id)
            put("ref_id", d.refId)
            put("status", d.status)
            put("jumlah_diminta", d.jumlah)
            put("kode_unik", d.kodeUnik.toString())
            put("jumlah_transfer", d.jumlahTransfer)
            put("kode_agen", d.kodeAgen)
            put("kanal", d.bank)
            put("bank", d.bank)
            put("account_no", d.accountNo)
            put("payment_method", "TRANSFER")
            put("notes", "Transfer tepat ${d.jumlahTransfer.toLong()} (termasuk kode unik ${d.kodeUnik})")
            put("pesan", "Pengajuan deposit diterima")
        }
    }

    // ----- alat -------------------------------------------------------------------

    private fun pasca(jenis: String?): Boolean = jenis?.trim()?.lowercase() in setOf("pasca", "pascabayar", "postpaid")

    private fun trIdBaru(): String {
        urutTrx += 1
        return urutTrx.toString()
    }

    private fun angka(n: Int): String = (0 until n).joinToString("") { acak.nextInt(10).toString() }

    private fun hex(bytes: Int): String {
        val b = ByteArray(bytes)
        acak.nextBytes(b)
        return b.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    private fun JsonObject.teks(nama: String): String? =
        (this[nama] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    private fun JsonObject.wajib(nama: String): String =
        teks(nama) ?: throw Tolak(HttpStatusCode.BadRequest, "PERMINTAAN_SALAH", "Field $nama wajib diisi")

    private fun JsonObject.angka(nama: String): Double? =
        (this[nama] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.let { it.doubleOrNull ?: it.intOrNull?.toDouble() }

    private companion object {
        const val HEADER_KODE_AGEN = "X-Kode-Agen"
        const val HEADER_KODE_AKSES = "X-Kode-Akses"
    }
}
