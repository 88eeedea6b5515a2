/*
 * Adapts a Server Pulsa API client to the PpobProvider contract by mapping its domain results
 * (ProdukPpob, HasilTransaksiPpob, StatusPpob) into IAK-shaped products and responses. Each client
 * call runs through awasi, which revokes stored credentials when the provider answers
 * AGENT_NOT_FOUND and then rethrows. cobaPricelist turns a ServerPulsaException into a plain
 * Exception carrying the cashier message, while bungkusIak turns it into an "ERROR" IAKResponse.
 * Transaction results all pass through keIAKResponse, which derives the effective status, the rc
 * and a matching JSON data object. The top-level extensions build those ERROR responses and
 * recognise them by status and data["kode"].
 */
package snr.keikopos.shared.ppob

import kotlin.math.abs
import kotlin.math.round

import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import snr.keikopos.shared.network.IAKPostpaidProduct
import snr.keikopos.shared.network.IAKProduct
import snr.keikopos.shared.network.IAKResponse

/**
 * PpobProvider yang meneruskan semua transaksi ke Server Pulsa dengan kredensial agen.
 */
class ServerPulsaPpobProvider(
    private val kredensial: KredensialServerPulsa,
    private val klien: ServerPulsaApiClient = ServerPulsaApiClient(
        alamat = kredensial.alamat,
        kodeAgen = kredensial.kodeAgen,
        kodeAkses = kredensial.kodeAkses,
    ),
) : PpobProvider {

    /** Saldo agen sebagai teks; bila gagal dilaporkan "0". */
    override suspend fun checkBalance(): String = try {
        // awasi runs inside the try, so an AGENT_NOT_FOUND answer still revokes credentials before
        // any exception is swallowed into the "0" fallback.
        awasi { klien.cekSaldo().saldo.toSaldoString() }
    } catch (e: Exception) {
        "0"
    }

    // ----- price list -------------------------------------------------------

    /** Produk prabayar saja; produk pascabayar dikeluarkan. */
    override suspend fun getPriceList(): List<IAKProduct> {
        // A ServerPulsaException arrives here as a plain Exception with the cashier message; any
        // other exception propagates unchanged.
        val semua = cobaPricelist { klien.priceList() }
        // Anything whose jenis is not pasca, pascabayar or postpaid counts as prepaid, including
        // blank values.
        val prabayar = semua.filter {
            // Trimming and lowercasing make " Pasca " and "POSTPAID" match the exclusions too.
            val jenis = it.jenis.trim().lowercase()
            jenis != "pasca" && jenis != "pascabayar" && jenis != "postpaid"
        }
        // An empty prepaid list is an error here, unlike the postpaid list, which returns empty.
        if (prabayar.isEmpty()) throw Exception("Pricelist PPOB kosong dari Server Pulsa. Coba sinkronkan lagi.")
        return prabayar.map { it.keIAKProduct() }
    }

    // ----- prabayar ---------------------------------------------------------

    override suspend fun topup(refId: String, hp: String, pulsaCode: String): IAKResponse =
        bungkusIak("topup") { klien.topUp(refId, pulsaCode, hp).keIAKResponse() }

    /**
     * Polling a prepaid transaction reports an unrecognised provider status as PENDING with rc
     * "39" rather than as unknown with a null rc.
     */
    override suspend fun inquiry(refId: String): IAKResponse =
        bungkusIak("check-status") { klien.checkStatus(refId).keIAKResponse(pendingBilaTakDikenal = true) }

    /** Server Pulsa tidak memerlukan format ID pemain. */
    override suspend fun gameFormat(gameCode: String): IAKResponse = IAKResponse(
        status = "",
        message = "Server Pulsa tidak memerlukan format ID pemain",
        responseCode = "00",
        data = buildJsonObject {
            // The data object repeats status and message, matching how keIAKResponse mirrors its
            // fields into data.
            put("status", "")
            put("message", "Server Pulsa tidak memerlukan format ID pemain")
        },
    )

    // ----- pascabayar -------------------------------------------------------

    /** [status] diabaikan. */
    override suspend fun getPostpaidPriceList(status: String?): List<IAKPostpaidProduct> {
        val semua = cobaPricelist { klien.priceList("pasca") }
        // Pascabayar: jenis pasca/pascabayar/postpaid, atau produk yang punya kategori.
        val pasca = semua.filter {
            val jenis = it.jenis.trim().lowercase()
            // Unlike the prepaid filter, a non-blank kategori alone qualifies a product here,
            // whatever its jenis says.
            val kategori = it.kategori?.trim()?.lowercase()
            jenis == "pasca" || jenis == "pascabayar" || jenis == "postpaid" ||
                !kategori.isNullOrBlank()
        }
        if (pasca.isEmpty()) return emptyList() // bukan error
        return pasca.map { it.keIAKPostpaidProduct() }
    }

    override suspend fun inquiryPostpaid(
        code: String,
        hp: String,
        refId: String,
        month: Int?,
    ): IAKResponse {
        // BPJS selalu ditagih untuk 1 bulan.
        val bulanEfektif = if (code.uppercase() == "BPJS") 1 else month
        // Only ServerPulsaException is converted into an ERROR response labelled "bill"; other
        // exceptions propagate.
        return bungkusIak("bill") {
            val hasil = klien.bill(
                refId,
                code,
                hp,
                bulanEfektif?.takeIf { it > 0 },
                null,
            )
            // The unfiltered month goes on to derive period, used only when the transaction
            // carries no non-blank periode; for example month 3 gives "202603".
            hasil.keIAKResponse(bulan = bulanEfektif)
        }
    }

    /** tr_id balasan diisi dengan [trId] yang dibayar. */
    override suspend fun payPostpaid(trId: String): IAKResponse =
        bungkusIak("pascabayar") { klien.pascabayar(trId).keIAKResponse().copy(trId = trId) }

    /**
     * Like inquiry, an unrecognised status is reported as PENDING.
     */
    override suspend fun checkStatusPostpaid(refId: String): IAKResponse =
        bungkusIak("check-status-pasca") { klien.checkStatusPasca(refId).keIAKResponse(pendingBilaTakDikenal = true) }

    // ----- deposit ----------------------------------------------------------

    /** Pengajuan deposit ke Server Pulsa. */
    override suspend fun deposit(refId: String, jumlah: Double, bank: String, bukti: String?): HasilDepositPpob =
        awasi { klien.deposit(refId, jumlah, bank, bukti) }

    // ----- terjemahan domain -> kontrak lama --------------------------------

    private fun ProdukPpob.keIAKProduct() = IAKProduct(
        serviceCode = buyerSkuCode,
        operator = operator ?: nama,
        name = nama.takeIf(String::isNotBlank),
        description = deskripsi?.takeIf { it.isNotBlank() && it.trim() != "-" },
        nominal = nominal,
        sellingPrice = hargaJual,
        category = kunciKategoriPpob(kategori).ifBlank { jenis },
        suboperator = masaAktif,
        status = if (aktif) "active" else "nonactive",
    )

    /**
     * Commission and charge are always null because ProdukPpob offers nothing to fill them.
     */
    private fun ProdukPpob.keIAKPostpaidProduct() = IAKPostpaidProduct(
        serviceCode = buyerSkuCode,
        name = nama,
        status = if (aktif) 1 else 0,
        commission = null,
        charge = null,
        categoryName = kategori,
    )

    /**
     * - [pendingBilaTakDikenal]: status penyedia yang tidak dikenal dilaporkan sebagai PENDING.
     * - [bulan]: dipakai untuk `period` (lihat [bulanKePeriode]) bila transaksi tak membawa periode.
     */
    internal fun HasilTransaksiPpob.keIAKResponse(pendingBilaTakDikenal: Boolean = false, bulan: Int? = null): IAKResponse {
        val t = transaksi
        // Example: TIDAK_DIKENAL with pendingBilaTakDikenal true becomes PENDING with rc "39";
        // with it false, the status stays TIDAK_DIKENAL and rc is null.
        val takDikenal = t.status == StatusPpob.TIDAK_DIKENAL
        val statusEfektif = when {
            takDikenal && pendingBilaTakDikenal -> StatusPpob.PENDING
            takDikenal -> StatusPpob.TIDAK_DIKENAL
            else -> t.status
        }
        val rc = if (statusEfektif == StatusPpob.FAILED) {
            // FAILED uses the provider rc only when the transaction is a TransaksiPpob; otherwise
            // rcPenyedia is null and the result is KODE_GAGAL.
            kodeGagal(rcPenyedia = (t as? TransaksiPpob)?.rc)
        } else {
            statusEfektif.keRc(takDikenal && !pendingBilaTakDikenal)
        }
        // Detail fields exist only on TransaksiPpob, so each cast yields null for any other
        // transaction type, and the puts below then write JSON nulls.
        val sn = (t as? TransaksiPpob)?.sn
        val noref = (t as? TransaksiPpob)?.noref
        val trId = (t as? TransaksiPpob)?.trId
        val total = (t as? TransaksiPpob)?.total
        val admin = (t as? TransaksiPpob)?.admin
        val hargaJual = (t as? TransaksiPpob)?.hargaJual
        // A saldo on the result takes precedence over the saldo on the transaction.
        val saldoEfektif = saldo ?: t.saldo
        val namaPelanggan = (t as? TransaksiPpob)?.namaPelanggan
        val periodeTagihan = (t as? TransaksiPpob)?.periode
        val lembar = (t as? TransaksiPpob)?.lembar
        val adminBiaya = (t as? TransaksiPpob)?.adminBiaya
        val denda = (t as? TransaksiPpob)?.denda
        val nominalMurni = (t as? TransaksiPpob)?.nominalTagihan
        // For bulan 14: tahun = 2026 + 13/12 = 2027 and bulanKe = 13 % 12 + 1 = 2, giving
        // "202702".
        val periodEfektif = periodeTagihan?.takeIf { it.isNotBlank() } ?: bulan?.let { bulanKePeriode(it) }
        val data = buildJsonObject {
            put("ref_id", t.refId)
            put("status", statusEfektif.statusLama)
            put("message", t.pesan ?: statusEfektif.statusLama)
            // Without an sn, the provider noref is reported as the serial number.
            put("sn", sn ?: noref)
            put("noref", noref)
            put("tr_id", trId)
            put("rc", rc)
            put("response_code", rc)
            put("balance", saldoEfektif?.toSaldoString())
            put("selling_price", hargaJual)
            // price prefers the selling price and falls back to total; nominal and admin likewise
            // prefer the itemised bill amount and admin fee.
            put("price", hargaJual ?: total)
            put("nominal", nominalMurni ?: total)
            put("admin", adminBiaya ?: admin)
            // denda, period and lembar are added to data only when present, while the other keys
            // are always written, possibly as null.
            if (denda != null) put("denda", denda)
            if (periodEfektif != null) put("period", periodEfektif)
            if (lembar != null) put("lembar", lembar)
        }
        // These properties repeat the fallbacks used in data, so the object and its JSON agree.
        return IAKResponse(
            status = statusEfektif.statusLama,
            message = t.pesan ?: statusEfektif.statusLama,
            responseCode = rc,
            trId = trId,
            balance = saldoEfektif?.toSaldoString(),
            data = data,
            sn = sn ?: noref,
            rc = rc,
            customerName = namaPelanggan,
            period = periodEfektif,
            totalAmount = nominalMurni ?: total,
            adminFee = adminBiaya ?: admin,
            denda = denda,
            sellingPrice = hargaJual,
            lembar = lembar,
            price = hargaJual ?: total,
        )
    }

    /** Sukses "00", pending "39"; tidak dikenal dan lainnya: null. */
    private fun StatusPpob.keRc(takDikenal: Boolean): String? = when {
        // takDikenal wins over the status check, so the caller decides whether an unknown status
        // gets any rc at all.
        takDikenal -> null
        this == StatusPpob.SUCCESS -> "00"
        this == StatusPpob.PENDING -> "39"
        else -> null
    }

    /**
     * rc penyedia dipakai sebagai kode gagal, kecuali kosong, "00" atau "39";
     * untuk itu dipakai KODE_GAGAL.
     */
    private fun kodeGagal(rcPenyedia: String?): String {
        val rc = rcPenyedia?.trim().orEmpty()
        // "00" and "39" are rejected because they would make a failure read as success or pending;
        // for example " 14 " becomes "14", and "39" becomes KODE_GAGAL.
        return if (rc.isEmpty() || rc == "00" || rc == "39") KODE_GAGAL else rc
    }

    /** Bulan ke-n (mulai 1 = Januari 2026) sebagai "yyyyMM". */
    private fun bulanKePeriode(bulan: Int): String {
        val tahun = 2026 + (bulan - 1) / 12
        val bulanKe = (bulan - 1) % 12 + 1
        return "$tahun${bulanKe.toString().padStart(2, '0')}"
    }

    /** Tanpa desimal bila nilainya bulat. */
    private fun Double.toSaldoString(): String {
        // Example: 1500.0 and 1500.004 both give "1500", while 1500.25 gives "1500.25" from
        // Double.toString.
        val bulat = round(this)
        return if (abs(this - bulat) < 0.005) bulat.toLong().toString() else toString()
    }

    // ----- alat --------------------------------------------------------------

    private suspend fun <T> cobaPricelist(blok: suspend () -> T): T =
        try {
            awasi(blok)
        } catch (e: ServerPulsaException) {
            throw Exception(e.pesanUntukKasir())
        }

    /**
     * The aksi label becomes data["aksi"] in the ERROR response, replacing the exception's own
     * aksi.
     */
    private suspend fun bungkusIak(aksi: String, blok: suspend () -> IAKResponse): IAKResponse =
        try {
            awasi(blok)
        } catch (e: ServerPulsaException) {
            e.keIAKResponse(aksi)
        }

    /**
     * Unlike checkBalance, failures propagate here and the full SaldoPpob is returned.
     */
    suspend fun saldoAgen(): SaldoPpob = awasi { klien.cekSaldo() }

    /**
     * Mengecek status [refId] berulang, berjeda [jedaMillis], sampai SUCCESS/FAILED atau
     * percobaan habis; mengembalikan status terakhir.
     */
    suspend fun tungguFinal(
        refId: String,
        maksPercobaan: Int = 8,
        jedaMillis: Long = 7_000,
    ): StatusPpob {
        // Starts as PENDING, but the loop always performs at least one check and overwrites it.
        var terakhir = StatusPpob.PENDING
        // Paling sedikit sekali cek.
        val batas = maksPercobaan.coerceAtLeast(1)
        // With the defaults this is at most 8 checks and 7 pauses of 7 seconds, about 49 seconds
        // of waiting; exceptions from checkStatus end the wait.
        repeat(batas) { index ->
            terakhir = awasi { klien.checkStatus(refId) }.transaksi.status
            if (terakhir == StatusPpob.SUCCESS || terakhir == StatusPpob.FAILED) return terakhir
            // There is no pause after the final check; when maksPercobaan is 0 or less, the single
            // check has no pause either.
            if (index < maksPercobaan - 1) delay(jedaMillis)
        }
        return terakhir
    }

    private companion object {
        // Kode gagal bawaan bila rc penyedia tak bisa dipakai.
        const val KODE_GAGAL = "02"
    }

    /**
     * Menjalankan [blok]; bila penyedia menjawab AGENT_NOT_FOUND, kredensial tersimpan
     * dicabut dulu, lalu galatnya tetap diteruskan.
     */
    private suspend fun <T> awasi(blok: suspend () -> T): T {
        try {
            return blok()
        } catch (e: ServerPulsaException) {
            // Only this exact code triggers revocation; every other ServerPulsaException is
            // rethrown untouched.
            if (e.code == "AGENT_NOT_FOUND") {
                try {
                    // Revocation is attempted only when stored credentials can be loaded.
                    if (KredensialPpob.muat() != null) {
                        KredensialPpob.lupakan("penyedia menjawab ${e.code}")
                    }
                } catch (gagal: Exception) {
                    // A failed revocation is only logged by class name so that it cannot replace
                    // the provider's original error.
                    println("[PPOB] gagal mencabut kredensial setelah ${e.code}: ${gagal::class.simpleName}")
                }
            }
            throw e
        }
    }
}

/**
 * Mengubah [ServerPulsaException] menjadi [IAKResponse] gaya lama.
 */
fun ServerPulsaException.keIAKResponse(aksi: String = this.aksi): IAKResponse =
    IAKResponse(
        status = "ERROR",
        message = pesanUntukKasir(),
        null,
        data = buildJsonObject {
            // The positional null argument above fills IAKResponse's third parameter, which is
            // passed before data.
            put("ref_id", "")
            put("status", "ERROR")
            put("message", pesanUntukKasir())
            // kode carries the exception code so that kodeGalatPpob can recover it from the
            // response later.
            put("kode", code)
            put("aksi", aksi)
        }
    )

/**
 * Mengambil kode galat dari `data["kode"]` pada [IAKResponse].
 */
fun IAKResponse.kodeGalatPpob(): String? {
    // Returns null when data is not a JsonObject or when kode is missing or not a primitive.
    val obj = data as? JsonObject ?: return null
    return (obj["kode"] as? JsonPrimitive)?.content
}

/** Deteksi gaya lama: status berisi "ERROR". */
fun IAKResponse.apakahGalatPpob(): Boolean = status.equals("ERROR", ignoreCase = true)
