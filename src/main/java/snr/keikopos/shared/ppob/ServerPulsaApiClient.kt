/*
 * Talks to the Server Pulsa PPOB service. Each public method builds a JSON body and passes it to
 * kirim with an action label and a path, then decodes the returned data into a private DTO and
 * copies it into the app's result types. kirim owns the transport: it uses one shared Ktor client,
 * adds the agent headers unless agen is false, and checks the envelope, either returning data or
 * throwing through galat. The five transaction calls share transaksi, which accepts both nested
 * and flat replies.
 */
package snr.keikopos.shared.ppob

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Klien HTTP Server Pulsa (penyedia PPOB), dengan HttpClient Ktor (CIO + JSON) sendiri.
 *
 * Protokol: JSON lewat HTTP. Semua permintaan `POST {alamat}/api/<jalur>` berbadan objek JSON.
 * Permintaan agen membawa header `X-Kode-Agen` dan `X-Kode-Akses`; pendaftaran (`agen/...`)
 * tidak. Balasan selalu amplop:
 * - berhasil: `{"ok": true, "data": {...}}`
 * - gagal: `{"ok": false, "kode": "<KODE>", "pesan": "...", "coba_lagi_detik": n?}`
 *   (RATE_LIMITED juga membawa header `Retry-After`).
 *
 * | jalur | badan | data |
 * |---|---|---|
 * | agen/daftar | email, nama_tenant, nama, wa?, kanal_otp?, kode_tenant, token_klaim, kirim_ulang | email, kanal_otp, pesan, token_klaim, kode_agen, terverifikasi, kirim_ulang_detik |
 * | agen/verifikasi | email, otp | email, pesan |
 * | agen/klaim | email, token_klaim | kode_agen, kode_akses, terverifikasi, email (kode kosong bila email belum terverifikasi) |
 * | saldo | {} | saldo, nama_agen, kode_agen |
 * | produk | jenis? ("pasca" = pascabayar saja) | produk: [kode, nama, jenis, kategori, harga, aktif, operator, masa_aktif, nominal, deskripsi] |
 * | topup | ref_id, kode, hp | transaksi |
 * | status | ref_id | transaksi |
 * | pasca/tagihan | ref_id, kode, hp, bulan?, nominal? | transaksi |
 * | pasca/bayar | tr_id | transaksi |
 * | pasca/status | ref_id | transaksi |
 * | deposit | ref_id, jumlah, bank, bukti? | id, ref_id, status, jumlah_diminta, kode_unik, jumlah_transfer, kode_agen, kanal, bank, account_no, payment_method, notes, pesan |
 *
 * Data transaksi: `{"saldo": n?, "transaksi": {ref_id, status, pesan, tr_id, sn, rc, noref, kode, hp,
 * total, admin, admin_biaya, denda, nominal_tagihan, harga_jual, nama_pelanggan, periode, lembar,
 * sudah_dibayar}}`; tanpa `transaksi` (tak ada transaksi untuk permintaan itu) dibaca dari
 * `ref_id`, `status`, `pesan` di data. Status (PENDING/SUKSES/GAGAL) dibaca dengan [StatusPpob.dari].
 *
 * Galat dilempar sebagai [ServerPulsaException]: kode dari balasan (mis. AGENT_NOT_FOUND,
 * AKSES_DITOLAK, RATE_LIMITED, BELUM_DIPASANG, SECRET_BELUM_DIPASANG, JUMLAH_PENUH); tanpa kode:
 * HTTP 401/403 AKSES_DITOLAK, 429 RATE_LIMITED, 5xx SERVER_GANGGUAN, balasan tak terbaca
 * BALASAN_TIDAK_DIKENAL, tak tersambung JARINGAN.
 */
class ServerPulsaApiClient(
    private val alamat: String,
    private val kodeAgen: String = "",
    private val kodeAkses: String = "",
) {

    /**
     * The first argument is only the label carried in errors; the request goes to path saldo with
     * an empty body. A missing saldo decodes as 0.0.
     */
    suspend fun cekSaldo(): SaldoPpob {
        val d = kirim("cek-saldo", "saldo", buildJsonObject { })
        return json.decodeFromJsonElement(SaldoDto.serializer(), d).let {
            SaldoPpob(saldo = it.saldo, namaAgen = it.namaAgen, kodeAgen = it.kodeAgen)
        }
    }

    /**
     * A null jenis is sent as an explicit JSON null, not omitted. Decoding happens outside kirim,
     * so a product without kode throws a serialization error rather than a ServerPulsaException.
     */
    suspend fun priceList(jenis: String? = null): List<ProdukPpob> {
        val d = kirim("pricelist", "produk", buildJsonObject { put("jenis", jenis) })
        return json.decodeFromJsonElement(DaftarProdukDto.serializer(), d).produk.map {
            ProdukPpob(
                buyerSkuCode = it.kode,
                nama = it.nama,
                jenis = it.jenis,
                kategori = it.kategori,
                hargaJual = it.harga,
                aktif = it.aktif,
                operator = it.operator,
                masaAktif = it.masaAktif,
                nominal = it.nominal,
                deskripsi = it.deskripsi,
            )
        }
    }

    /**
     * refId is also the fallback when the reply omits ref_id.
     */
    suspend fun topUp(refId: String, kode: String, hp: String): HasilTransaksiPpob =
        transaksi("topup", "topup", refId, buildJsonObject {
            put("ref_id", refId)
            put("kode", kode)
            put("hp", hp)
        })

    /**
     * Looks up by refId alone. A reply without a transaksi object becomes TidakAdaTransaksi.
     */
    suspend fun checkStatus(refId: String): HasilTransaksiPpob =
        transaksi("check-status", "status", refId, buildJsonObject { put("ref_id", refId) })

    /**
     * code is sent under the key kode.
     */
    suspend fun bill(refId: String, code: String, hp: String, bulan: Int? = null, nominal: Double? = null): HasilTransaksiPpob =
        transaksi("bill", "pasca/tagihan", refId, buildJsonObject {
            put("ref_id", refId)
            put("kode", code)
            put("hp", hp)
            // Null bulan and nominal are sent as explicit JSON nulls rather than left out of the
            // body.
            put("bulan", bulan)
            put("nominal", nominal)
        })

    /**
     * Keyed by tr_id, so transaksi has no local refId to fall back on. The result's refId then
     * comes only from the reply.
     */
    suspend fun pascabayar(trId: String): HasilTransaksiPpob =
        transaksi("pascabayar", "pasca/bayar", "", buildJsonObject { put("tr_id", trId) })

    suspend fun checkStatusPasca(refId: String): HasilTransaksiPpob =
        transaksi("check-status-pasca", "pasca/status", refId, buildJsonObject { put("ref_id", refId) })

    /**
     * Fields the server omits fall back to the request: refId and jumlahDiminta take the
     * arguments, and jumlahTransfer becomes 0.0. The other fields stay null.
     */
    suspend fun deposit(refId: String, jumlah: Double, bank: String, bukti: String? = null): HasilDepositPpob {
        val d = kirim("deposit", "deposit", buildJsonObject {
            put("ref_id", refId)
            put("jumlah", jumlah)
            put("bank", bank)
            put("bukti", bukti)
        })
        val h = json.decodeFromJsonElement(DepositDto.serializer(), d)
        return HasilDepositPpob(
            id = h.id,
            refId = h.refId ?: refId,
            status = h.status,
            jumlahDiminta = h.jumlahDiminta ?: jumlah,
            kodeUnik = h.kodeUnik,
            jumlahTransfer = h.jumlahTransfer ?: 0.0,
            kodeAgen = h.kodeAgen,
            kanal = h.kanal,
            bank = h.bank,
            accountNo = h.accountNo,
            paymentMethod = h.paymentMethod,
            notes = h.notes,
            pesan = h.pesan,
        )
    }

    /**
     * Sent without agent headers (agen = false). The returned email falls back to the one
     * submitted, and terverifikasi is false when absent.
     */
    suspend fun daftar(
        email: String,
        namaTenant: String,
        nama: String,
        wa: String?,
        kanalOtp: String?,
        kodeTenant: String,
        klaimToken: String,
        kirimUlang: Boolean,
    ): HasilDaftarPpob {
        val d = kirim("daftar", "agen/daftar", buildJsonObject {
            put("email", email)
            put("nama_tenant", namaTenant)
            put("nama", nama)
            put("wa", wa)
            put("kanal_otp", kanalOtp)
            put("kode_tenant", kodeTenant)
            put("token_klaim", klaimToken)
            put("kirim_ulang", kirimUlang)
        }, agen = false)
        val h = json.decodeFromJsonElement(DaftarDto.serializer(), d)
        return HasilDaftarPpob(
            email = h.email ?: email,
            kanalOtp = h.kanalOtp,
            pesan = h.pesan,
            tokenKlaim = h.tokenKlaim,
            kodeAgen = h.kodeAgen,
            terverifikasi = h.terverifikasi,
            kirimUlangTersediaDetik = h.kirimUlangDetik,
        )
    }

    /**
     * Also sent without agent headers; only email and pesan are read back.
     */
    suspend fun verifikasi(email: String, otp: String): HasilVerifikasiPpob {
        val d = kirim("verifikasi", "agen/verifikasi", buildJsonObject {
            put("email", email)
            put("otp", otp)
        }, agen = false)
        val h = json.decodeFromJsonElement(VerifikasiDto.serializer(), d)
        return HasilVerifikasiPpob(email = h.email ?: email, pesan = h.pesan)
    }

    /**
     * Builds credentials for this client's alamat. Missing codes become empty strings, so check
     * terverifikasi or the codes themselves before building an agent client from them.
     */
    suspend fun klaim(email: String, token: String): KredensialServerPulsa {
        val d = kirim("klaim", "agen/klaim", buildJsonObject {
            put("email", email)
            put("token_klaim", token)
        }, agen = false)
        val h = json.decodeFromJsonElement(KlaimDto.serializer(), d)
        return KredensialServerPulsa(
            alamat = alamat,
            kodeAgen = h.kodeAgen.orEmpty(),
            kodeAkses = h.kodeAkses.orEmpty(),
            terverifikasi = h.terverifikasi,
            email = h.email ?: email,
        )
    }

    // ----- alat --------------------------------------------------------------

    private suspend fun transaksi(aksi: String, jalur: String, refId: String, badan: JsonObject): HasilTransaksiPpob {
        // The action and path only go to kirim; refId is the fallback when ref_id is missing.
        val d = json.decodeFromJsonElement(BalasanTransaksiDto.serializer(), kirim(aksi, jalur, badan))
        // Without a transaksi object, the top-level ref_id, status and pesan describe the outcome,
        // wrapped as TidakAdaTransaksi.
        val t = d.transaksi
            ?: return HasilTransaksiPpob(
                TidakAdaTransaksi(d.refId ?: refId, StatusPpob.dari(d.status), d.pesan, d.saldo),
                d.saldo,
            )
        // The top-level saldo is passed alongside the result in both branches, separately from the
        // transaction's own saldo field. kode and hp map to buyerSkuCode and customerNo.
        return HasilTransaksiPpob(
            TransaksiPpob(
                refId = t.refId ?: refId,
                status = StatusPpob.dari(t.status),
                pesan = t.pesan,
                saldo = t.saldo,
                trId = t.trId,
                sn = t.sn,
                rc = t.rc,
                noref = t.noref,
                buyerSkuCode = t.kode,
                customerNo = t.hp,
                total = t.total,
                admin = t.admin,
                adminBiaya = t.adminBiaya,
                denda = t.denda,
                nominalTagihan = t.nominalTagihan,
                hargaJual = t.hargaJual,
                namaPelanggan = t.namaPelanggan,
                periode = t.periode,
                lembar = t.lembar,
                sudahDibayar = t.sudahDibayar,
            ),
            d.saldo,
        )
    }

    /** Kirim satu permintaan; mengembalikan `data` dari amplop berhasil. */
    private suspend fun kirim(aksi: String, jalur: String, badan: JsonObject, agen: Boolean = true): JsonElement {
        // Only IOException and UnresolvedAddressException raised while sending map to JARINGAN,
        // with status 0 because no response exists.
        val balasan = try {
            // Trailing slashes on alamat are trimmed, so an alamat ending in '/' still gets a
            // single '/api/saldo' suffix for jalur saldo.
            http.post("${alamat.trimEnd('/')}/api/$jalur") {
                contentType(ContentType.Application.Json)
                // Registration calls skip both headers.
                if (agen) {
                    header(HEADER_KODE_AGEN, kodeAgen)
                    header(HEADER_KODE_AKSES, kodeAkses)
                }
                setBody(badan)
            }
        } catch (e: IOException) {
            throw galat("JARINGAN", null, 0, aksi)
        } catch (e: UnresolvedAddressException) {
            throw galat("JARINGAN", null, 0, aksi)
        }
        val kodeHttp = balasan.status.value
        // Reading the body can fail after a status has arrived, so this JARINGAN error keeps the
        // real HTTP code.
        val teks = try {
            balasan.bodyAsText()
        } catch (e: IOException) {
            throw galat("JARINGAN", null, kodeHttp, aksi)
        }
        // Text that does not parse, or is not a JSON object, becomes null instead of throwing. It
        // then falls through to the HTTP-based code below.
        val amplop = try {
            json.parseToJsonElement(teks).jsonObject
        } catch (e: Exception) {
            null
        }
        val ok = (amplop?.get("ok") as? JsonPrimitive)?.booleanOrNull
        // Success needs both ok == true and a 2xx status. ok true on a 500 is still an error, and
        // so is a 200 without ok.
        if (ok == true && kodeHttp in 200..299) {
            // A success envelope without data yields an empty object, which the DTOs decode to
            // their defaults.
            return amplop?.get("data") ?: JsonObject(emptyMap())
        }
        // A blank kode counts as absent, so the HTTP fallback applies.
        val kodeServer = (amplop?.get("kode") as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() }
        val pesanServer = (amplop?.get("pesan") as? JsonPrimitive)?.content
        // The body's coba_lagi_detik takes precedence over the Retry-After header. A header value
        // that is not a whole number of seconds gives null.
        val tunggu = (amplop?.get("coba_lagi_detik") as? JsonPrimitive)?.intOrNull
            ?: balasan.headers[HttpHeaders.RetryAfter]?.trim()?.toIntOrNull()
        // Examples: 403 without kode gives AKSES_DITOLAK, 429 gives RATE_LIMITED, 503 gives
        // SERVER_GANGGUAN, and 404 or an unreadable 200 gives BALASAN_TIDAK_DIKENAL.
        val kode = kodeServer ?: when {
            kodeHttp == 401 || kodeHttp == 403 -> "AKSES_DITOLAK"
            kodeHttp == 429 -> "RATE_LIMITED"
            kodeHttp >= 500 -> "SERVER_GANGGUAN"
            else -> "BALASAN_TIDAK_DIKENAL"
        }
        throw galat(kode, pesanServer, kodeHttp, aksi, tunggu)
    }

    /**
     * Every fallback code kirim can choose itself is in KODE_BERPESAN. So only server-supplied
     * codes outside that set, such as AGENT_NOT_FOUND, can end with an empty message when the
     * server sends no pesan.
     */
    private fun galat(kode: String, pesanServer: String?, httpStatus: Int, aksi: String, tunggu: Int? = null) =
        ServerPulsaException(
            code = kode,
            // Tanpa teks server: pesan baku untuk kode yang dikenal, selain itu kosong (lihat pesanUntukKasir).
            message = pesanServer?.takeIf { it.isNotBlank() }
                ?: if (kode in KODE_BERPESAN) pesanDepositPpob(kode, null, aksi) else "",
            httpStatus = httpStatus,
            aksi = aksi,
            retryAfterDetik = tunggu,
        )

    /**
     * formatRefId trims the agent code first: ' AG1 ' with 7 gives 'AG1-7'.
     */
    companion object {
        // Header names sent with every agent request.
        private const val HEADER_KODE_AGEN = "X-Kode-Agen"
        private const val HEADER_KODE_AKSES = "X-Kode-Akses"

        /** Kode yang punya pesan baku di [pesanDepositPpob]. */
        private val KODE_BERPESAN = setOf(
            "BELUM_DIPASANG", "SECRET_BELUM_DIPASANG", "AKSES_DITOLAK", "RATE_LIMITED",
            "SERVER_GANGGUAN", "JARINGAN", "BALASAN_TIDAK_DIKENAL", "JUMLAH_PENUH",
        )

        // coerceInputValues turns a JSON null on a non-nullable field with a default into that
        // default. For example, aktif: null reads as true and sudah_dibayar: null reads as false.
        private val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }

        /** Satu HttpClient untuk semua klien. */
        private val http: HttpClient by lazy {
            // Created on first use and shared by every instance. ContentNegotiation lets setBody
            // send the JsonObject as JSON.
            HttpClient(CIO) {
                install(ContentNegotiation) { json(json) }
            }
        }

        /** refId H2H: kode agen + "-" + nomor urut. */
        fun formatRefId(kodeAgen: String, urut: Long): String = "${kodeAgen.trim()}-$urut"
    }

    /**
     * A missing saldo reads as 0.0; the names stay null.
     */
    @Serializable
    private data class SaldoDto(
        val saldo: Double = 0.0,
        @SerialName("nama_agen") val namaAgen: String? = null,
        @SerialName("kode_agen") val kodeAgen: String? = null,
    )

    /**
     * A missing produk decodes to an empty list, so priceList then returns no products.
     */
    @Serializable
    private data class DaftarProdukDto(val produk: List<ProdukDto> = emptyList())

    /**
     * kode has no default, so every product must carry it. nama and jenis default to empty, harga
     * to 0.0, and aktif to true.
     */
    @Serializable
    private data class ProdukDto(
        val kode: String,
        val nama: String = "",
        val jenis: String = "",
        val kategori: String? = null,
        val harga: Double = 0.0,
        val aktif: Boolean = true,
        val operator: String? = null,
        @SerialName("masa_aktif") val masaAktif: String? = null,
        val nominal: String? = null,
        val deskripsi: String? = null,
    )

    /**
     * Holds both reply shapes: a nested transaksi, or the flat ref_id, status and pesan used when
     * transaksi is absent.
     */
    @Serializable
    private data class BalasanTransaksiDto(
        val saldo: Double? = null,
        val transaksi: TransaksiDto? = null,
        @SerialName("ref_id") val refId: String? = null,
        val status: String? = null,
        val pesan: String? = null,
    )

    /**
     * Every field may be missing; sudahDibayar defaults to false rather than null.
     */
    @Serializable
    private data class TransaksiDto(
        @SerialName("ref_id") val refId: String? = null,
        val status: String? = null,
        val pesan: String? = null,
        val saldo: Double? = null,
        @SerialName("tr_id") val trId: String? = null,
        val sn: String? = null,
        val rc: String? = null,
        val noref: String? = null,
        val kode: String? = null,
        val hp: String? = null,
        val total: Double? = null,
        val admin: Double? = null,
        @SerialName("admin_biaya") val adminBiaya: Double? = null,
        val denda: Double? = null,
        @SerialName("nominal_tagihan") val nominalTagihan: Double? = null,
        @SerialName("harga_jual") val hargaJual: Double? = null,
        @SerialName("nama_pelanggan") val namaPelanggan: String? = null,
        val periode: String? = null,
        val lembar: Int? = null,
        @SerialName("sudah_dibayar") val sudahDibayar: Boolean = false,
    )

    /**
     * All fields are nullable so that deposit can substitute request values for refId,
     * jumlahDiminta and jumlahTransfer.
     */
    @Serializable
    private data class DepositDto(
        val id: String? = null,
        @SerialName("ref_id") val refId: String? = null,
        val status: String? = null,
        @SerialName("jumlah_diminta") val jumlahDiminta: Double? = null,
        @SerialName("kode_unik") val kodeUnik: String? = null,
        @SerialName("jumlah_transfer") val jumlahTransfer: Double? = null,
        @SerialName("kode_agen") val kodeAgen: String? = null,
        val kanal: String? = null,
        val bank: String? = null,
        @SerialName("account_no") val accountNo: String? = null,
        @SerialName("payment_method") val paymentMethod: String? = null,
        val notes: String? = null,
        val pesan: String? = null,
    )

    /**
     * terverifikasi is false when absent, and kirim_ulang_detik maps to kirimUlangTersediaDetik.
     */
    @Serializable
    private data class DaftarDto(
        val email: String? = null,
        @SerialName("kanal_otp") val kanalOtp: String? = null,
        val pesan: String? = null,
        @SerialName("token_klaim") val tokenKlaim: String? = null,
        @SerialName("kode_agen") val kodeAgen: String? = null,
        val terverifikasi: Boolean = false,
        @SerialName("kirim_ulang_detik") val kirimUlangDetik: Int? = null,
    )

    @Serializable
    private data class VerifikasiDto(
        val email: String? = null,
        val pesan: String? = null,
    )

    /**
     * The codes stay null here until klaim turns them into empty strings.
     */
    @Serializable
    private data class KlaimDto(
        @SerialName("kode_agen") val kodeAgen: String? = null,
        @SerialName("kode_akses") val kodeAkses: String? = null,
        val terverifikasi: Boolean = false,
        val email: String? = null,
    )
}
