/*
 * Builds the shared test data as extension functions on RepositorySwitcher, so every call writes
 * through the same repositories the program uses. The account-code constants feed journal lines,
 * jurnal saves one posted JU journal, and bukuContoh lays out a two-month ledger. barangBaru,
 * pelangganBaru, beli and jual create items, customers and cash or credit documents at location TK
 * with hpp 1,000 and price 1,500. In jual, sisa and sisaFaktur equal total minus bayar, and lunas
 * holds when bayar covers the total. For example, selling 2 with bayar 1,000 gives total 3,000,
 * sisa 2,000 and lunas false.
 */
package snr.keikopos.laporan

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.models.BarangModel
import snr.keikopos.models.BeliDetailModel
import snr.keikopos.models.BeliHeadModel
import snr.keikopos.models.CustomerModel
import snr.keikopos.models.JualDetailModel
import snr.keikopos.models.JualHeadModel
import snr.keikopos.shared.repository.RepositorySwitcher

/** Shared setup of the report and maintenance tests, through the program's repositories. */
internal const val KAS = "1111011001"
/**
 * Each code is used as it stands for both kodeAkun and namaAkun of the journal lines.
 */
internal const val PERSEDIAAN = "1111031001"
internal const val HUTANG = "2211011001"
internal const val MODAL = "2231011001"
internal const val LABA_DITAHAN = "2231011004"
internal const val JUAL = "4411011001"
internal const val HPP = "5511011001"
internal const val ATK = "5521021001"

/**
 * The wall-clock time is read in the machine's default zone, so the same arguments give different
 * milliseconds on machines set to different zones.
 */
internal fun ms(y: Int, m: Int, d: Int, h: Int = 0, mi: Int = 0, s: Int = 0): Long =
    LocalDateTime(y, m, d, h, mi, s).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()

/**
 * Returns the last second of day d; callers pass the month's last day to get the end of that
 * month.
 */
internal fun akhirBulan(y: Int, m: Int, d: Int) = ms(y, m, d, 23, 59, 59)

/** Saves one journal; each line is (account, debet, kredit). */
internal suspend fun RepositorySwitcher.jurnal(no: String, tgl: String, vararg baris: Triple<String, Double, Double>, auto: Int = 0) {
    // The head id is "H" plus the number, and detail ids add "-index"; deleteHead("HJ5") in
    // bukuContoh relies on this. The nominal sums only the debit side.
    localJurnalRepository.saveHeadAndDetails(
        JurnalHeadEntity(id = "H$no", noTrx = no, tanggal = tgl, jenisTrx = "JU", nominal = baris.sumOf { it.second },
            keterangan = "uji $no", sourceTable = "", sourceId = "", isPosted = 1, isAuto = auto, userId = "admin"),
        baris.mapIndexed { i, (k, d, c) -> JurnalDetailEntity(id = "H$no-$i", headId = "H$no", idx = i, kodeAkun = k, namaAkun = k, debet = d, kredit = c, keterangan = "uji $no") }
    )
}

/**
 * January 2025: capital 10,000,000 in; a sale 1,500,000 (hpp 900,000); stock bought on credit
 * 2,000,000; office supplies 100,000; a deleted journal of 999. February: a sale 800,000 (hpp
 * 500,000) and 1,000,000 of the debt paid.
 */
internal suspend fun RepositorySwitcher.bukuContoh() {
    // Only MODAL is saved as an account here, with a header, normal side Kredit and the
    // balance-sheet flag.
    coaRepository.saveAkun(AkunEntity(kodeAkun = MODAL, headerId = 223101, nama = "Modal Disetor", normalPost = "Kredit", isBalanceSheet = 1))
    jurnal("J1", "2025-01-05 09:00:00", Triple(KAS, 10_000_000.0, 0.0), Triple(MODAL, 0.0, 10_000_000.0))
    // Each sale journal holds the sale and its cost in one entry and is marked auto.
    jurnal("J2", "2025-01-10 10:00:00", Triple(KAS, 1_500_000.0, 0.0), Triple(JUAL, 0.0, 1_500_000.0),
        Triple(HPP, 900_000.0, 0.0), Triple(PERSEDIAAN, 0.0, 900_000.0), auto = 1)
    jurnal("J3", "2025-01-15 11:00:00", Triple(PERSEDIAAN, 2_000_000.0, 0.0), Triple(HUTANG, 0.0, 2_000_000.0), auto = 1)
    jurnal("J4", "2025-01-20 12:00:00", Triple(ATK, 100_000.0, 0.0), Triple(KAS, 0.0, 100_000.0))
    jurnal("J5", "2025-01-25 12:00:00", Triple(KAS, 999.0, 0.0), Triple(JUAL, 0.0, 999.0))
    // J5 stays in the data as a deleted journal beside the live ones.
    localJurnalRepository.deleteHead("HJ5")
    jurnal("J6", "2025-02-03 08:00:00", Triple(KAS, 800_000.0, 0.0), Triple(JUAL, 0.0, 800_000.0),
        Triple(HPP, 500_000.0, 0.0), Triple(PERSEDIAAN, 0.0, 500_000.0), auto = 1)
    // Live cash ends at 10,000,000 + 1,500,000 − 100,000 + 800,000 − 1,000,000 = 11,200,000. Debt
    // ends at 2,000,000 − 1,000,000 = 1,000,000, and inventory at 2,000,000 − 900,000 − 500,000 =
    // 600,000.
    jurnal("J7", "2025-02-10 08:00:00", Triple(HUTANG, 1_000_000.0, 0.0), Triple(KAS, 0.0, 1_000_000.0))
}

/**
 * The id is "id-" plus the code, which tests use to delete an item by id.
 */
internal suspend fun RepositorySwitcher.barangBaru(kode: String) = localBarangRepository.saveBarang(
    BarangModel(id = "id-$kode", kode = kode, nama = "Barang $kode", jenis = "0", satuan = "PCS", hpp = 1000.0, harga = 1500.0)
)

internal suspend fun RepositorySwitcher.pelangganBaru(kode: String) =
    customerRepository.saveCustomer(CustomerModel(id = "id-$kode", kode = kode, nama = "Pelanggan $kode"))

/**
 * Reads the TK stock row and throws if there is none.
 */
internal suspend fun RepositorySwitcher.stok(kode: String): StockEntity = db.stockDao().selectByKodeDanLokasi(kode, "TK")!!

/** Purchase of [qty] at hpp 1,000, paid in cash. */
internal suspend fun RepositorySwitcher.beli(no: String, kode: String, qty: Double, tgl: String = "2025-03-05 10:00:00") =
    localBeliRepository.saveTransaction(
        BeliHeadModel(id = "h-$no", noTrx = no, tanggal = tgl, supplier = "000", total = qty * 1000, tunai = qty * 1000, sisa = 0.0, sisaFaktur = 0.0, lunas = true, userId = "admin"),
        listOf(BeliDetailModel(id = "d-$no", noTrx = no, tanggal = tgl, kodeBarang = kode, namaBarang = "Barang $kode", hpp = 1000.0, qty = qty, subTotal = qty * 1000, lokasi = "TK")),
        null, null, null,
    )

/** Sale of [qty] at 1,500 (hpp 1,000); [bayar] paid in cash, the rest on credit. */
internal suspend fun RepositorySwitcher.jual(
    no: String, kode: String, qty: Double, bayar: Double = qty * 1500, customer: String = "000",
    tgl: String = "2025-03-10 10:00:00", pointGet: Double = 0.0,
) = localJualRepository.saveTransaction(
    JualHeadModel(id = "h-$no", noTrx = no, tanggal = tgl, customer = customer, total = qty * 1500, bayar = bayar,
        sisa = qty * 1500 - bayar, sisaFaktur = qty * 1500 - bayar, lunas = bayar >= qty * 1500, tunai = bayar, pointGet = pointGet, userId = "admin"),
    listOf(JualDetailModel(id = "d-$no", noTrx = no, tanggal = tgl, kodeBarang = kode, namaBarang = "Barang $kode", hpp = 1000.0,
        harga = 1500.0, qty = qty, subHpp = qty * 1000, subTotal = qty * 1500, lokasi = "TK")),
)
