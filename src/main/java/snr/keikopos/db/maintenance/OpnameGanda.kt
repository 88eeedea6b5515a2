/*
 * Finds stock items whose opname records are duplicated or whose stock row's opname total
 * disagrees with its live opname records, then repairs them. periksaOpnameGanda groups every
 * opname row by a normalized code-location key and keeps only the keys that need attention. For
 * each such key it gathers all-time and after-opname movements and the dated usage, then passes
 * them to hitungPenyeimbanganOpname to project a new opening and closing stock. rapikanOpnameGanda
 * runs that check first. It then tombstones all but one live record per key and rewrites the stock
 * row, stamping every write with one shared rowVersion and marking a repair epoch only if
 * something was written.
 */
package snr.keikopos.db.maintenance

import androidx.room.useWriterConnection
import kotlin.time.Clock
import snr.keikopos.db.DatabaseHelper
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.dao.bacaEpochPerbaikanStok
import snr.keikopos.db.dao.tandaiEpochPerbaikanStok
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.db.entities.StockOpnameEntity

/* Alat olah data untuk stock opname ganda yang sudah terlanjur masuk DB. */

private const val DARI = "0001-01-01"
/**
 * These bounds go to every period query so that no movement of the item is left out by date.
 */
private const val SAMPAI = "9999-12-31 23:59:59"

/**
 * Rumus normalisasi opname ganda:
 *
 * awalBaru = angkaHitung - (pergerakanSemua - pergerakanSetelahOpname) - selisih - produksi + usedSebelum.
 * stokBaru = awalBaru + pergerakanSemua + selisih + produksi - usedSebelum - usedSesudah.
 */
fun hitungPenyeimbanganOpname(
    angkaHitung: Double,
    selisih: Double,
    usedSebelum: Double,
    usedSesudah: Double,
    produksi: Double,
    movAll: PergerakanStok,
    movAfter: PergerakanStok,
): PenyeimbanganOpname {
    // Example: angkaHitung 10, movSemua 8, movSetelah 3, selisih 2, produksi 0, usedSebelum 1
    // gives awalBaru = 10 - 5 - 2 - 0 + 1 = 4.
    val movSemua = movAll.net()
    val movSetelah = movAfter.net()
    val awalBaru = angkaHitung -
        (movSemua - movSetelah) -
        selisih -
        produksi +
        usedSebelum
    // The terms cancel, so stokBaru equals angkaHitung + movSetelah - usedSesudah: the counted
    // figure plus only what happened after the opname. With usedSesudah 0.5 in the example this
    // gives 4 + 8 + 2 + 0 - 1 - 0.5 = 12.5.
    val stokBaru = awalBaru +
        movSemua +
        selisih +
        produksi -
        usedSebelum -
        usedSesudah
    return PenyeimbanganOpname(awalBaru, selisih, stokBaru)
}

/** Lokasi kosong dipetakan ke "TK". */
fun lokasiAman(lokasi: String?): String = if (lokasi.isNullOrBlank()) "TK" else lokasi

/**
 * Null, blank and "TK" locations collapse to one key, so opname rows and stock rows line up even
 * when one side leaves the location empty.
 */
private fun kunciStock(kode: String, lokasi: String?): Pair<String, String> = kode to lokasiAman(lokasi)

/** Opname yang dipertahankan: tanggal terbesar, lalu rowVersion terbesar. */
fun opnameTersimpan(rows: List<StockOpnameEntity>): StockOpnameEntity? =
    rows.maxWithOrNull(compareBy({ it.tanggal ?: "" }, { it.rowVersion }))

/**
 * Cari pasangan kode-lokasi yang punya lebih dari satu opname hidup, atau yang
 * [StockEntity.opname]-nya tidak sama dengan jumlah selisih opname hidup.
 */
suspend fun periksaOpnameGanda(db: KeikoDatabase = DatabaseHelper.database): HasilOpnameGanda {
    // Live rows are filtered per group below, and the group size minus the live count is reported
    // as deleted records.
    val semuaOpname = db.stockOpnameDao().selectAfterWithCutoff(0L, 0L)
    if (semuaOpname.isEmpty()) return HasilOpnameGanda(emptyList())
    // Deleted stock rows are dropped before indexing; if two live rows share a key, associateBy
    // keeps the last one.
    val semuaStok = db.stockDao().selectAfter(-1L)
        .filter { it.isDeleted == 0 }
        .associateBy { kunciStock(it.kode.orEmpty(), it.lokasi) }

    val baris = semuaOpname.groupBy { kunciStock(it.kodeBarang, it.lokasi) }
        .mapNotNull { (kunci, daftarOpname) ->
            val hidup = daftarOpname.filter { it.isDeleted == 0 }
            // A key is skipped when it has no live opname or no live stock row. With at least one
            // live row, opnameTersimpan cannot return null.
            if (hidup.isEmpty()) return@mapNotNull null
            val stok = semuaStok[kunci] ?: return@mapNotNull null
            val aktif = opnameTersimpan(hidup) ?: return@mapNotNull null
            val totalSelisih = hidup.sumOf { it.selisih ?: 0.0 }
            val adaGanda = hidup.size > 1
            // The sums are floating point, so a 0.0001 tolerance is used. Example: one live record
            // with selisih 2 against stok.opname 5 is flagged even though it is not duplicated.
            val tidakSinkron = kotlin.math.abs(stok.opname - totalSelisih) >= 0.0001
            if (!adaGanda && !tidakSinkron) return@mapNotNull null

            // Movements are split at the kept record's date, which is the record the repair will
            // preserve.
            val (semuaMov, setelahMov) = pergerakanStok(
                db = db,
                kode = kunci.first,
                lokasi = kunci.second,
                setelahTanggal = aktif.tanggal,
            )
            // When the dated usage cannot be reconciled, all of stok.used counts as before the
            // opname and none after, which matches the wording in ringkas.
            val usedTanggal = bacaUsedBertanggal(
                db = db,
                kode = kunci.first,
                lokasi = kunci.second,
                opnameTanggal = aktif.tanggal,
                usedStock = stok.used,
            )
            val penyeimbanganLamaAtauBaru = hitungPenyeimbanganOpname(
                angkaHitung = aktif.sekarang ?: 0.0,
                selisih = aktif.selisih ?: 0.0,
                usedSebelum = usedTanggal?.sebelum ?: stok.used,
                usedSesudah = usedTanggal?.sesudah ?: 0.0,
                produksi = stok.produksi,
                movAll = semuaMov,
                movAfter = setelahMov,
            )
            // Arguments are positional. hidup.size - 1 is the number of live records the repair
            // will tombstone.
            OpnameGandaBaris(
                kunci.first,
                kunci.second,
                hidup.size,
                daftarOpname.size - hidup.size,
                hidup.size - 1,
                stok.opname,
                totalSelisih,
                aktif.noTrx,
                aktif.tanggal,
                aktif.selisih ?: 0.0,
                aktif.sekarang ?: 0.0,
                stok.stok,
                penyeimbanganLamaAtauBaru.stokBaru,
                stok.awal,
                penyeimbanganLamaAtauBaru.awalBaru,
                stok.used,
                usedTanggal?.sesudah ?: 0.0,
                usedTanggal != null,
            )
        }.sortedWith(compareBy<OpnameGandaBaris> { it.kode })

    return HasilOpnameGanda(baris)
}

/**
 * Pilih satu dokumen aktif, tombstone lainnya, lalu normalkan stock.
 *
 * Dokumen yang dipertahankan adalah yang terakhir menurut tanggal, lalu rowVersion.
 */
suspend fun rapikanOpnameGanda(
    db: KeikoDatabase = DatabaseHelper.database,
    sekarangMs: Long = Clock.System.now().toEpochMilliseconds(),
    oleh: String? = null,
): HasilPerapianOpnameGanda {
    val preview = periksaOpnameGanda(db)
    // When nothing needs repair, it returns zero counts without writing anything.
    if (preview.kosong) return HasilPerapianOpnameGanda(0, 0, sekarangMs)

    val stockMaxRowVersion = db.stockDao().getMaxRowVersion() ?: 0L
    val opnameMaxRowVersion = db.stockOpnameDao().getMaxRowVersion() ?: 0L
    // The shared rowVersion is above every existing stock and opname version and never behind the
    // clock. Example: sekarangMs 1000, stock max 1500, opname max 900 gives 1501.
    val rowVersionPerbaikan = maxOf(sekarangMs, stockMaxRowVersion + 1L, opnameMaxRowVersion + 1L)
    // Full rows are re-read here because the preview carries only summary figures; they are keyed
    // the same way as in the check.
    val semuaOpnamePerKunci = db.stockOpnameDao().selectAfterWithCutoff(0L, 0L)
        .groupBy { kunciStock(it.kodeBarang, it.lokasi) }
    var opnameDihapus = 0
    var stockDiperbarui = 0
    preview.baris.forEach { info ->
        val daftar = semuaOpnamePerKunci[info.kode to info.lokasi] ?: return@forEach
        // The same choice rule as in the check is applied, so the kept record matches the figures
        // stored in info.
        val aktif = opnameTersimpan(daftar.filter { it.isDeleted == 0 }) ?: return@forEach
        // Every other live record is rewritten as deleted and unsynced under the repair
        // rowVersion.
        daftar.filter { it.isDeleted == 0 && it.id != aktif.id }.forEach { palsu ->
            db.stockOpnameDao().upsert(
                palsu.copy(
                    rowVersion = rowVersionPerbaikan,
                    isDeleted = 1,
                    isSynced = 0,
                ),
            )
            opnameDihapus += 1
        }
        val stok = db.stockDao().selectByKode(info.kode)
            .firstOrNull { lokasiAman(it.lokasi) == info.lokasi }
            ?: return@forEach
        // Only the all-time totals are needed here; the after-opname part is already folded into
        // info.stokBaru.
        val (semuaMov, _) = pergerakanStok(
            db = db,
            kode = info.kode,
            lokasi = info.lokasi,
            setelahTanggal = aktif.tanggal,
        )
        // Bucket fields take the recomputed totals, opname takes the kept record's selisih, and
        // stokVal is recalculated from hpp.
        val dinormalkan = stok.copy(
            awal = info.awalBaru,
            beli = semuaMov.beli,
            jual = semuaMov.jual,
            returBeli = semuaMov.returBeli,
            returJual = semuaMov.returJual,
            transferIn = semuaMov.transferIn,
            transferOut = semuaMov.transferOut,
            pecahMasuk = semuaMov.pecahMasuk,
            pecahKeluar = semuaMov.pecahKeluar,
            opname = info.selisihSimpan,
            stok = info.stokBaru,
            stokVal = info.stokBaru * stok.hpp,
            rowVersion = rowVersionPerbaikan,
            isSynced = 0,
        )
        // Unchanged rows are not written, so they keep their rowVersion and are not counted.
        if (berubahDari(stok, dinormalkan)) {
            db.stockDao().upsert(dinormalkan)
            stockDiperbarui += 1
        }
    }
    // The epoch is written only when at least one row was written; otherwise 0 is returned.
    val epochPerbaikan = if (opnameDihapus > 0 || stockDiperbarui > 0) {
        tandaiEpochPerbaikanStok(db.settingTokoDao(), rowVersionPerbaikan, oleh)
    } else {
        0L
    }
    return HasilPerapianOpnameGanda(
        opnameDihapus,
        stockDiperbarui,
        rowVersionPerbaikan,
        epochPerbaikan,
    )
}

/**
 * Tandai epoch perbaikan stok dengan rowVersion baru, kecuali epoch yang
 * tersimpan sudah sama atau lebih baru.
 */
suspend fun tandaiKoreksiStok(
    db: KeikoDatabase = DatabaseHelper.database,
    oleh: String? = null,
): Long {
    val sekarang = System.currentTimeMillis()
    val stockMaxRowVersion = db.stockDao().getMaxRowVersion() ?: 0L
    // Unlike rapikanOpnameGanda, this compares the clock only with the stock table's max
    // rowVersion.
    val rowVersionPerbaikan = maxOf(sekarang, stockMaxRowVersion + 1L)
    val epochLama = bacaEpochPerbaikanStok(db.settingTokoDao())
    // An existing epoch at or beyond the candidate is returned as is, so the epoch never moves
    // backward.
    if (epochLama >= rowVersionPerbaikan) return epochLama
    return tandaiEpochPerbaikanStok(db.settingTokoDao(), rowVersionPerbaikan, oleh)
}

suspend fun pergerakanStok(
    db: KeikoDatabase,
    kode: String,
    lokasi: String,
    setelahTanggal: String?,
): Pair<PergerakanStok, PergerakanStok> {
    // Each source passes its quantity, its date and the same bucket update twice to akum, whose
    // all and after totals become the returned pair.
    val akum = AkumulasiPergerakan(setelahTanggal)

    db.jualDao().selectDetailsByBarangAndPeriode(kode, DARI, SAMPAI, lokasi).forEach {
        akum.catat(it.qty ?: 0.0, it.tanggal, { q -> copy(jual = jual + q) }, { q -> copy(jual = jual + q) })
    }
    db.beliDao().selectDetailsByBarangAndPeriode(kode, DARI, SAMPAI, lokasi).forEach {
        akum.catat(it.qty ?: 0.0, it.tanggal, { q -> copy(beli = beli + q) }, { q -> copy(beli = beli + q) })
    }
    db.returJualDao().selectDetailsByBarangAndPeriode(kode, DARI, SAMPAI, lokasi).forEach {
        akum.catat(it.qty ?: 0.0, it.tanggal, { q -> copy(returJual = returJual + q) }, { q -> copy(returJual = returJual + q) })
    }
    db.returBeliDao().selectDetailsByBarangAndPeriode(kode, DARI, SAMPAI, lokasi).forEach {
        akum.catat(it.qty ?: 0.0, it.tanggal, { q -> copy(returBeli = returBeli + q) }, { q -> copy(returBeli = returBeli + q) })
    }
    db.transferStockDao().selectDetailsByBarangAndPeriode(kode, DARI, SAMPAI, lokasi).forEach {
        if (it.unitId != null) return@forEach // transfer per unit tidak mengubah bucket kuantitas
        val q = it.qty ?: 0.0
        // A transfer whose origin and destination both normalize to this location is counted in
        // both transferIn and transferOut.
        if (lokasiAman(it.lokasiTujuan) == lokasi) {
            akum.catat(q, it.tanggal, { n -> copy(transferIn = transferIn + n) }, { n -> copy(transferIn = transferIn + n) })
        }
        if (lokasiAman(it.lokasiAsal) == lokasi) {
            akum.catat(q, it.tanggal, { n -> copy(transferOut = transferOut + n) }, { n -> copy(transferOut = transferOut + n) })
        }
    }
    db.pecahStockDao().selectDetailsByBarangAndPeriode(kode, DARI, SAMPAI, lokasi).forEach {
        val q = it.qty ?: 0.0
        // Only jenis "SUMBER" counts as pecah out; any other value counts as pecah in.
        if (it.jenis == "SUMBER") {
            akum.catat(q, it.tanggal, { n -> copy(pecahKeluar = pecahKeluar + n) }, { n -> copy(pecahKeluar = pecahKeluar + n) })
        } else {
            akum.catat(q, it.tanggal, { n -> copy(pecahMasuk = pecahMasuk + n) }, { n -> copy(pecahMasuk = pecahMasuk + n) })
        }
    }
    return akum.all to akum.after
}

/**
 * Pisahkan used menjadi sebelum/sesudah tanggal opname. Null bila tanggal
 * kosong atau totalnya tidak cocok dengan [usedStock].
 */
private suspend fun bacaUsedBertanggal(
    db: KeikoDatabase,
    kode: String,
    lokasi: String,
    opnameTanggal: String?,
    usedStock: Double,
): UsedBertanggal? {
    // Without an opname date there is nothing to split, so the caller falls back to treating all
    // usage as before the opname.
    val tanggal = opnameTanggal ?: return null
    var total = 0.0
    var sebelum = 0.0
    // The StockUseDetail sum is filtered by item code only. The production sum is also filtered by
    // location, using the same "TK" default as lokasiAman.
    db.useWriterConnection { tx ->
        tx.usePrepared(
            "SELECT COALESCE(SUM(qty), 0), " +
                "COALESCE(SUM(CASE WHEN tanggal <= ? THEN qty ELSE 0 END), 0) " +
                "FROM StockUseDetail " +
                "WHERE isDeleted = 0 " +
                "AND kodeBarang = ? " +
                "AND noTrx IN (SELECT noTrx FROM StockUseHead WHERE isDeleted = 0)"
        ) { st ->
            st.bindText(1, tanggal); st.bindText(2, kode)
            // An aggregate query yields one row: column 0 is the total, column 1 is the part dated
            // on or before the opname.
            if (st.step()) { total += st.getDouble(0); sebelum += st.getDouble(1) }
        }
        tx.usePrepared(
            "SELECT COALESCE(SUM(qty), 0), " +
                "COALESCE(SUM(CASE WHEN tanggal <= ? THEN qty ELSE 0 END), 0) " +
                "FROM ProductionMaterialUse " +
                "WHERE isDeleted = 0 " +
                "AND kodeBahan = ? " +
                "AND COALESCE(NULLIF(kodeLokasi, ''), 'TK') = ?"
        ) { st ->
            st.bindText(1, tanggal); st.bindText(2, kode); st.bindText(3, lokasi)
            if (st.step()) { total += st.getDouble(0); sebelum += st.getDouble(1) }
        }
    }
    // A tolerance of 0.01 applies. Example: stock used 5 accepts a dated total of 4.995 but
    // rejects 4.98, which returns null.
    if (kotlin.math.abs(total - usedStock) > 0.01) return null
    return UsedBertanggal(sebelum, total - sebelum, total)
}

/**
 * Only fields that the normalization can overwrite are compared; rowVersion and isSynced are left
 * out, so they alone never count as a change.
 */
private fun berubahDari(lama: StockEntity, baru: StockEntity): Boolean =
    lama.awal != baru.awal || lama.beli != baru.beli || lama.jual != baru.jual ||
        lama.returJual != baru.returJual || lama.returBeli != baru.returBeli ||
        lama.transferIn != baru.transferIn || lama.transferOut != baru.transferOut ||
        lama.pecahMasuk != baru.pecahMasuk || lama.pecahKeluar != baru.pecahKeluar ||
        lama.opname != baru.opname || lama.stok != baru.stok ||
        lama.stokVal != baru.stokVal

fun OpnameGandaBaris.ringkas(): String {
    // The note distinguishes dated usage with some after the opname, dated usage entirely before
    // it, and undated usage treated as before it; zero undated usage adds nothing.
    val infoUsed = when {
        usedBertanggal && usedSesudah != 0.0 -> " · used $used ($usedSesudah sesudah opname)"
        usedBertanggal -> " · used $used (semua sebelum opname)"
        used != 0.0 -> " · used $used (tanpa tanggal, dianggap sebelum opname)"
        else -> ""
    }
    return "$kode/$lokasi: opname hidup ${opnameHidup}× (dihapus $opnameDihapus), stok " +
        "$stokLama → $stokBaru, awal $awalLama → $awalBaru$infoUsed"
}
