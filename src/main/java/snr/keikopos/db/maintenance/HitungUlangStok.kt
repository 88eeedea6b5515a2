package snr.keikopos.db.maintenance

import androidx.room.PooledConnection
import androidx.room.Transactor
import androidx.room.execSQL
import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import java.util.Comparator
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.shared.laporan.KomponenStok
import snr.keikopos.shared.repository.JamServer
import snr.keikopos.shared.repository.lokasiStokNota

/**
 * Hitung ulang kolom baris Stock (awal, mutasi, opname, stok) dari dokumen yang hidup.
 *
 * Kolom mutasi (beli, jual, retur, transfer, used, produksi, pecah) selalu Σ dokumen per
 * (kode, lokasi); kolom opname = Σ selisih opname hidup. Stok dan awal mengikuti jangkar:
 *  - `OPNAME`: opname hidup terakhir (tanggal, lalu rowVersion) adalah stok nyata pada
 *    tanggalnya, jadi stok = angka hitung + Σ mutasi sesudah tanggal itu, dan awal diturunkan
 *    balik (awal = stok − Σ mutasi − Σ selisih opname). Awal negatif diklem ke 0; sisanya
 *    masuk kolom opname ([Rencana.negatifDiklem]).
 *  - `STOK-TETAP`: tanpa opname, stok awal tetap: stok = awal + Σ mutasi dokumen.
 *
 * Stok hasil hitung yang negatif tidak diklem, hanya ditandai ([Rencana.negatifHasilHitung]).
 * Baris yang semua kolomnya sudah cocok tidak masuk rencana.
 */
object HitungUlangStok {

    /** Baris Stock yang sudah di-tombstone dibiarkan apa adanya: tidak dihitung ulang. */
    const val TOMBSTONE_SUDAH_DIHAPUS: Boolean = true

    /** Beda di bawah angka ini dianggap sama (pembulatan). */
    private const val TOLERANSI = 0.0001

    /** Tabel sementara jangkar opname per (kode, lokasi), dipakai [bacaAgregatSetelah]. */
    private const val TABEL_JANGKAR = "hitung_ulang_jangkar"

    /** Satu baris Stock apa adanya; [komponen] = kolom awal dan mutasi yang tersimpan. */
    data class BarisStok(
        val id: String,
        val kode: String,
        val lokasi: String?,
        val stok: Double,
        val komponen: KomponenStok,
        val hpp: Double,
        val tombstone: Boolean,
    ) {
        val awal: Double get() = komponen.awal
    }

    /** Kolom baru sebuah baris Stock hasil hitung ulang. */
    data class Kolom(val komponen: KomponenStok, val stok: Double) {
        val awal: Double get() = komponen.awal
    }

    /** Opname hidup terakhir sebuah (kode, lokasi): [hitung] = angka hitung fisik. */
    data class Jangkar(val noTrx: String, val tanggal: String, val hitung: Double)

    /**
     * Rencana tulis satu baris Stock.
     *
     * @property jangkar "OPNAME" atau "STOK-TETAP".
     * @property negatifDiklem awal turunan negatif, diklem ke 0 (selisihnya ke kolom opname).
     * @property negatifHasilHitung stok hasil hitung negatif (ditulis apa adanya).
     */
    data class Rencana(
        val baris: BarisStok,
        val kolom: Kolom,
        val jangkar: String,
        val negatifDiklem: Boolean,
        val negatifHasilHitung: Boolean,
    )

    /** Agregat dokumen hidup per (kode, lokasi), berikut jangkar opname dan mutasi sesudahnya. */
    class AgregatDokumen {
        /** Σ semua dokumen; awal selalu 0. */
        val semua = HashMap<Pair<String, String>, KomponenStok>()
        val jangkar = HashMap<Pair<String, String>, Jangkar>()
        /** Σ mutasi sesudah tanggal jangkar (tanpa opname). */
        val setelah = HashMap<Pair<String, String>, KomponenStok>()

        /** True bila (kode, lokasi) punya minimal satu baris dokumen hidup. */
        fun adaDokumen(kunci: Pair<String, String>): Boolean = kunci in semua
    }

    /** Laporan hitung ulang; [contoh] = paling banyak 15 baris dengan selisih stok terbesar. */
    data class Ringkasan(
        val terapkan: Boolean,
        val lokal: Boolean,
        /** Jumlah baris Stock, termasuk tombstone. */
        val total: Int,
        val hidup: Int,
        val rencana: Int,
        val opname: Int,
        val stokTetap: Int,
        val negDiklem: Int,
        val negHitung: Int,
        /** Rencana STOK-TETAP tanpa satu pun dokumen: stok kembali ke awal. */
        val tanpaDokumen: Int,
        val naik: Int,
        val turun: Int,
        val tombstone: Int,
        /** rowVersion yang ditulis; 0 pada pratinjau. */
        val epoch: Long,
        val contoh: List<Contoh>,
        val pesan: String,
    ) {
        data class Contoh(
            val kode: String,
            val lokasi: String,
            val jangkar: String,
            val stokLama: Double,
            val stokBaru: Double,
            val awalLama: Double,
            val awalBaru: Double,
        )
    }

    /** Lokasi stok; kosong = "TK". */
    fun lokasiStok(lokasi: String?): String = lokasiStokNota(lokasi)

    /** Epoch (rowVersion) hitung ulang: jam server. */
    fun epochHitungUlang(): Long = JamServer.sekarangMs()

    /**
     * Returns the first column of the first row, or 0 when the query returns no row.
     */
    suspend fun angka(tx: PooledConnection, sql: String): Long =
        tx.usePrepared(sql) { if (it.step()) it.getLong(0) else 0L }

    /** Satu SELECT baris dokumen ber-rincian (detail + head hidup) untuk [SQL_MUTASI]. */
    private fun sqlRincian(
        detail: String,
        head: String,
        kolomLokasi: String,
        kolom: String,
        kondisi: String = "",
    ): String =
        "SELECT d.kodeBarang AS kode, COALESCE(NULLIF($kolomLokasi, ''), 'TK') AS lokasi, " +
            "h.tanggal AS tanggal, $kolom AS kolom, COALESCE(d.qty, 0) AS qty " +
            "FROM $detail d JOIN $head h ON h.noTrx = d.noTrx " +
            "WHERE d.isDeleted = 0 AND h.isDeleted = 0$kondisi"

    /**
     * Semua baris mutasi stok dokumen hidup: (kode, lokasi, tanggal, kolom, qty). Pemakaian
     * stok (StockUse) tidak berlokasi, jadi masuk "TK"; transfer per unit tidak dihitung.
     */
    private val SQL_MUTASI: String = listOf(
        sqlRincian("BeliDetail", "BeliHead", "d.lokasi", "'beli'"),
        sqlRincian("JualDetail", "JualHead", "d.lokasi", "'jual'"),
        sqlRincian("ReturJualDetail", "ReturJualHead", "d.lokasi", "'returJual'"),
        sqlRincian("ReturBeliDetail", "ReturBeliHead", "d.lokasi", "'returBeli'"),
        sqlRincian(
            "TransferStockDetail", "TransferStockHead", "d.lokasiAsal", "'transferOut'",
            " AND COALESCE(d.unitId, '') = ''",
        ),
        sqlRincian(
            "TransferStockDetail", "TransferStockHead", "d.lokasiTujuan", "'transferIn'",
            " AND COALESCE(d.unitId, '') = ''",
        ),
        sqlRincian("StockUseDetail", "StockUseHead", "NULL", "'used'"),
        sqlRincian(
            "PecahStockDetail", "PecahStockHead", "d.lokasi",
            "CASE d.jenis WHEN 'HASIL' THEN 'pecahMasuk' ELSE 'pecahKeluar' END",
            " AND d.jenis IN ('HASIL', 'SUMBER')",
        ),
        "SELECT kodeBahan AS kode, COALESCE(NULLIF(kodeLokasi, ''), 'TK') AS lokasi, tanggal, " +
            "'used' AS kolom, COALESCE(qty, 0) AS qty FROM ProductionMaterialUse WHERE isDeleted = 0",
        "SELECT kodeProduk AS kode, COALESCE(NULLIF(kodeLokasi, ''), 'TK') AS lokasi, tanggal, " +
            "'produksi' AS kolom, COALESCE(qty, 0) AS qty FROM ProductionResult WHERE isDeleted = 0",
        "SELECT kodeBarang AS kode, COALESCE(NULLIF(lokasi, ''), 'TK') AS lokasi, tanggal, " +
            "'opname' AS kolom, COALESCE(selisih, sekarang - sebelum, 0) AS qty FROM StockOpname WHERE isDeleted = 0",
    ).joinToString(" UNION ALL ")

    /**
     * The kolom strings must match the literals produced by SQL_MUTASI; an unknown name leaves the
     * components unchanged instead of failing. Calls add up, e.g. beli 5 then beli 3 gives beli 8.
     */
    private fun tambahKolom(k: KomponenStok, kolom: String, qty: Double): KomponenStok = when (kolom) {
        "beli" -> k.copy(beli = k.beli + qty)
        "jual" -> k.copy(jual = k.jual + qty)
        "returJual" -> k.copy(returJual = k.returJual + qty)
        "returBeli" -> k.copy(returBeli = k.returBeli + qty)
        "transferIn" -> k.copy(transferIn = k.transferIn + qty)
        "transferOut" -> k.copy(transferOut = k.transferOut + qty)
        "used" -> k.copy(used = k.used + qty)
        "produksi" -> k.copy(produksi = k.produksi + qty)
        "pecahMasuk" -> k.copy(pecahMasuk = k.pecahMasuk + qty)
        "pecahKeluar" -> k.copy(pecahKeluar = k.pecahKeluar + qty)
        "opname" -> k.copy(opname = k.opname + qty)
        else -> k
    }

    /** Σ seluruh dokumen hidup per (kode, lokasi). */
    suspend fun bacaAgregat(tx: PooledConnection): AgregatDokumen {
        val agg = AgregatDokumen()
        // lokasi is already normalised to 'TK' inside SQL_MUTASI, so blank and 'TK' rows group
        // together. There is one result row per (kode, lokasi, kolom), and rows with a NULL or
        // empty kode are dropped.
        tx.usePrepared(
            "SELECT kode, lokasi, kolom, SUM(qty) FROM ($SQL_MUTASI) " +
                "WHERE COALESCE(kode, '') <> '' GROUP BY kode, lokasi, kolom",
        ) { st ->
            while (st.step()) {
                val kunci = st.getText(0) to st.getText(1)
                // Each kolom arrives once per key, so tambahKolom fills one column of the growing
                // KomponenStok; awal is never touched here.
                agg.semua[kunci] = tambahKolom(agg.semua[kunci] ?: KomponenStok(), st.getText(2), st.getDouble(3))
            }
        }
        return agg
    }

    /** Opname hidup terakhir per (kode, lokasi); opname tanpa tanggal tidak bisa jadi jangkar. */
    suspend fun bacaJangkar(tx: PooledConnection): Map<Pair<String, String>, Jangkar> {
        val hasil = LinkedHashMap<Pair<String, String>, Jangkar>()
        // Ties on tanggal are broken by rowVersion, so the last-written opname of a day becomes
        // the anchor. A NULL sekarang counts as a physical count of 0.
        tx.usePrepared(
            "SELECT kodeBarang, COALESCE(NULLIF(lokasi, ''), 'TK'), noTrx, tanggal, COALESCE(sekarang, 0) " +
                "FROM StockOpname WHERE isDeleted = 0 AND COALESCE(kodeBarang, '') <> '' AND tanggal IS NOT NULL " +
                "ORDER BY tanggal, rowVersion",
        ) { st ->
            // Ascending order, so the last row written per key is the latest opname.
            while (st.step()) {
                hasil[st.getText(0) to st.getText(1)] = Jangkar(st.getText(2), st.getText(3), st.getDouble(4))
            }
        }
        return hasil
    }

    /** Isi tabel sementara [TABEL_JANGKAR] dengan tanggal jangkar tiap (kode, lokasi). */
    suspend fun isiTempJangkar(tx: PooledConnection, jangkar: Map<Pair<String, String>, Jangkar>) {
        // The temp table exists on this connection only; IF NOT EXISTS lets a reused connection
        // keep it.
        tx.execSQL(
            "CREATE TEMP TABLE IF NOT EXISTS $TABEL_JANGKAR (" +
                "kode TEXT NOT NULL, lokasi TEXT NOT NULL, tanggal TEXT NOT NULL, PRIMARY KEY (kode, lokasi))",
        )
        // Clears anchors left by an earlier run on the same connection, so stale dates never join
        // in bacaAgregatSetelah.
        tx.execSQL("DELETE FROM $TABEL_JANGKAR")
        tx.usePrepared("INSERT INTO $TABEL_JANGKAR (kode, lokasi, tanggal) VALUES (?, ?, ?)") { st ->
            for ((kunci, j) in jangkar) {
                // One prepared statement serves every row, so it is reset and cleared before the
                // next key is bound. The primary key cannot clash because the map keys are unique.
                st.reset()
                st.clearBindings()
                st.bindText(1, kunci.first)
                st.bindText(2, kunci.second)
                st.bindText(3, j.tanggal)
                st.step()
            }
        }
    }

    /** Σ mutasi (tanpa opname) yang bertanggal sesudah jangkar, per (kode, lokasi). */
    suspend fun bacaAgregatSetelah(tx: PooledConnection): Map<Pair<String, String>, KomponenStok> {
        // Strictly after the anchor: a mutation dated the same day as the anchor opname is treated
        // as already inside its physical count. Rows with a NULL tanggal fail the comparison and
        // are left out, and keys without an anchor never join.
        val hasil = HashMap<Pair<String, String>, KomponenStok>()
        tx.usePrepared(
            "SELECT m.kode, m.lokasi, m.kolom, SUM(m.qty) FROM ($SQL_MUTASI) m " +
                "JOIN $TABEL_JANGKAR j ON j.kode = m.kode AND j.lokasi = m.lokasi " +
                "WHERE m.tanggal > j.tanggal AND m.kolom <> 'opname' GROUP BY m.kode, m.lokasi, m.kolom",
        ) { st ->
            while (st.step()) {
                val kunci = st.getText(0) to st.getText(1)
                hasil[kunci] = tambahKolom(hasil[kunci] ?: KomponenStok(), st.getText(2), st.getDouble(3))
            }
        }
        return hasil
    }

    /** Agregat, jangkar dan mutasi sesudah jangkar, sekaligus, ke dalam [agg]. */
    suspend fun bacaAgregatDokumen(tx: PooledConnection, agg: AgregatDokumen) {
        // Order matters: the temp table must hold this run's anchors before bacaAgregatSetelah
        // joins on it. putAll merges into agg, so a non-empty agg keeps any keys this run does not
        // produce.
        agg.semua.putAll(bacaAgregat(tx).semua)
        val jangkar = bacaJangkar(tx)
        agg.jangkar.putAll(jangkar)
        isiTempJangkar(tx, jangkar)
        agg.setelah.putAll(bacaAgregatSetelah(tx))
    }

    /**
     * NULL numeric columns read as 0, and rows with an empty kode are skipped. The query is left
     * open so callers can append an AND filter or ORDER BY.
     */
    private const val SQL_STOCK =
        "SELECT id, kode, lokasi, COALESCE(stok, 0), COALESCE(awal, 0), COALESCE(beli, 0), COALESCE(jual, 0), " +
            "COALESCE(used, 0), COALESCE(returBeli, 0), COALESCE(returJual, 0), COALESCE(transferIn, 0), " +
            "COALESCE(transferOut, 0), COALESCE(opname, 0), COALESCE(produksi, 0), COALESCE(pecahMasuk, 0), " +
            "COALESCE(pecahKeluar, 0), COALESCE(hpp, 0), COALESCE(isDeleted, 0) FROM Stock WHERE COALESCE(kode, '') <> ''"

    /**
     * The column indexes below must follow the SQL_STOCK select list exactly.
     */
    private suspend fun bacaStock(tx: PooledConnection, sql: String): List<BarisStok> =
        tx.usePrepared(sql) { st ->
            val hasil = ArrayList<BarisStok>()
            while (st.step()) {
                hasil.add(
                    BarisStok(
                        id = st.getText(0),
                        kode = st.getText(1),
                        lokasi = if (st.isNull(2)) null else st.getText(2),
                        stok = st.getDouble(3),
                        komponen = KomponenStok(
                            awal = st.getDouble(4),
                            beli = st.getDouble(5),
                            jual = st.getDouble(6),
                            used = st.getDouble(7),
                            returBeli = st.getDouble(8),
                            returJual = st.getDouble(9),
                            transferIn = st.getDouble(10),
                            transferOut = st.getDouble(11),
                            opname = st.getDouble(12),
                            produksi = st.getDouble(13),
                            pecahMasuk = st.getDouble(14),
                            pecahKeluar = st.getDouble(15),
                        ),
                        hpp = st.getDouble(16),
                        tombstone = st.getLong(17) != 0L,
                    ),
                )
            }
            hasil
        }

    /** Baris Stock hidup. */
    suspend fun bacaBarisStok(tx: PooledConnection): List<BarisStok> = bacaStock(tx, "$SQL_STOCK AND isDeleted = 0")

    /**
     * Semua baris Stock, termasuk tombstone. Tombstone lebih dulu, supaya pada kunci
     * (kode, lokasi) yang sama baris hidup yang terakhir (dan menang di peta).
     */
    suspend fun bacaDunia(tx: PooledConnection): List<BarisStok> =
        bacaStock(tx, "$SQL_STOCK ORDER BY COALESCE(isDeleted, 0) DESC")

    /**
     * Compares stok and all twelve components within TOLERANSI. hpp and stokVal are not compared,
     * so a difference in those alone never yields a plan.
     */
    private fun cocok(baris: BarisStok, kolom: Kolom): Boolean {
        val a = baris.komponen
        val b = kolom.komponen
        return listOf(
            baris.stok - kolom.stok, a.awal - b.awal, a.beli - b.beli, a.jual - b.jual, a.used - b.used,
            a.returBeli - b.returBeli, a.returJual - b.returJual, a.transferIn - b.transferIn,
            a.transferOut - b.transferOut, a.opname - b.opname, a.produksi - b.produksi,
            a.pecahMasuk - b.pecahMasuk, a.pecahKeluar - b.pecahKeluar,
        ).all { abs(it) < TOLERANSI }
    }

    /**
     * Rencana satu baris Stock, null bila semua kolomnya sudah cocok dokumen.
     *
     * @param awalTetap stok awal untuk jangkar STOK-TETAP.
     */
    fun rencanaBarisStok(
        baris: BarisStok,
        semua: AgregatDokumen,
        setelah: Map<Pair<String, String>, KomponenStok>,
        jangkar: Jangkar?,
        awalTetap: Double = baris.awal,
    ): Rencana? {
        // lokasiStok maps a null or blank location to 'TK', matching the keys built in SQL, so
        // such rows find their documents.
        val kunci = baris.kode to lokasiStok(baris.lokasi)
        // A key with no live documents gets fresh components; under STOK-TETAP its stok then
        // equals awal.
        val dok = semua.semua[kunci] ?: KomponenStok()
        // awal of dok is 0, so this is Σ movements plus Σ opname differences.
        val mutasi = dok.hitungStok
        var awal: Double
        var opname = dok.opname
        var diklem = false
        val stok: Double
        if (jangkar != null) {
            // Example: a count of 10 and net movements of +3 after the anchor give stok 13. If all
            // documents net 15, awal comes out at −2, so the opname column drops by 2 and awal
            // becomes 0, keeping awal + mutasi = stok.
            stok = jangkar.hitung + (setelah[kunci] ?: KomponenStok()).hitungStok
            awal = stok - mutasi
            // Negatives no deeper than TOLERANSI are treated as rounding: they are kept as they
            // are, neither clamped nor flagged.
            if (awal < -TOLERANSI) {
                // The negative opening moves into the opname column, so awal + mutasi = stok still holds.
                opname += awal
                awal = 0.0
                diklem = true
            }
        } else {
            // Without an anchor, opname differences still count through mutasi. This includes
            // opnames that lack a tanggal and so could never be an anchor.
            awal = awalTetap
            stok = awal + mutasi
        }
        // Only awal and opname can differ from the document totals; the movement columns are
        // always written as summed.
        val kolom = Kolom(dok.copy(awal = awal, opname = opname), stok)
        if (cocok(baris, kolom)) return null
        return Rencana(
            baris = baris,
            kolom = kolom,
            jangkar = if (jangkar != null) "OPNAME" else "STOK-TETAP",
            negatifDiklem = diklem,
            negatifHasilHitung = stok < -TOLERANSI,
        )
    }

    /**
     * Rencana untuk [stokLama]. Stok awal jangkar STOK-TETAP diambil dari [stokAwalTenant]
     * (per (kode, lokasi)), jatuh ke kolom awal baris itu sendiri.
     *
     * @param pertahankanTombstone true = baris tombstone di [stokLama] tidak direncanakan.
     */
    fun hitungRencana(
        dok: AgregatDokumen,
        stokLama: List<BarisStok>,
        stokAwalTenant: Map<Pair<String, String>, Double>,
        pertahankanTombstone: Boolean,
    ): List<Rencana> =
        stokLama
            .filter { !(pertahankanTombstone && it.tombstone) }
            .mapNotNull { b ->
                val kunci = b.kode to lokasiStok(b.lokasi)
                // The initial stock is looked up by the normalised key, falling back to this row's
                // own awal.
                rencanaBarisStok(b, dok, dok.setelah, dok.jangkar[kunci], stokAwalTenant[kunci] ?: b.awal)
            }

    /** Tulis [rencana] dengan rowVersion [epoch]; [lokal] = tandai belum terkirim. */
    suspend fun tulisRencana(tx: PooledConnection, rencana: List<Rencana>, epoch: Long, lokal: Boolean): Long =
        tulisRencana(tx, rencana, epoch, if (lokal) 0 else 1)

    /**
     * Tulis kolom baru tiap rencana (stokVal = stok × hpp) dengan rowVersion [epoch] dan
     * isSynced [isSynced]. Mengembalikan [epoch].
     */
    suspend fun tulisRencana(tx: PooledConnection, rencana: List<Rencana>, epoch: Long, isSynced: Int): Long {
        // Parameters 1 to 14 follow the SET order, then come rowVersion, isSynced and id. Existing
        // rows are updated by id only; no row is ever inserted.
        tx.usePrepared(
            "UPDATE Stock SET awal = ?, beli = ?, jual = ?, used = ?, returBeli = ?, returJual = ?, " +
                "transferIn = ?, transferOut = ?, opname = ?, produksi = ?, pecahMasuk = ?, pecahKeluar = ?, " +
                "stok = ?, stokVal = ?, rowVersion = ?, isSynced = ? WHERE id = ?",
        ) { st ->
            for (r in rencana) {
                val k = r.kolom.komponen
                st.reset()
                st.clearBindings()
                // stokVal uses the row's stored hpp, e.g. stok 4 at hpp 2500 gives 10000.
                listOf(
                    k.awal, k.beli, k.jual, k.used, k.returBeli, k.returJual, k.transferIn, k.transferOut,
                    k.opname, k.produksi, k.pecahMasuk, k.pecahKeluar, r.kolom.stok, r.kolom.stok * r.baris.hpp,
                ).forEachIndexed { i, v -> st.bindDouble(i + 1, v) }
                st.bindLong(15, epoch)
                st.bindLong(16, isSynced.toLong())
                st.bindText(17, r.baris.id)
                st.step()
            }
        }
        return epoch
    }

    /**
     * Hitung ulang snapshot stok dari data dokumen, di perangkat ini.
     *
     * Laporan [HitungUlangStok.Ringkasan] memuat jumlah baris per jangkar
     * (OPNAME / STOK-TETAP), baris yang negatifnya diklem, selisih kolom vs
     * hasil hitung, dan paling banyak 15 contoh baris dengan selisih terbesar.
     *
     * @param terapkan false = pratinjau saja (DB tidak diubah).
     * @param lokal true = DATA LOKAL: tanpa server, baris yang berubah ditandai
     *   belum terkirim supaya ikut naik bila tenant disambungkan.
     */
    suspend fun hitungUlangStokDariDokumen(
        db: KeikoDatabase,
        terapkan: Boolean,
        lokal: Boolean,
    ): HitungUlangStok.Ringkasan = withContext(Dispatchers.IO) {
        var rencana: List<HitungUlangStok.Rencana> = emptyList()
        var semua = HitungUlangStok.AgregatDokumen()
        var hidup = 0
        var tombstone = 0
        var epoch = 0L
        // Counters are vars filled inside the transaction because the lambda returns nothing; they are
        // read only after it finishes.
        db.useWriterConnection { tx ->
            // Baca dokumen & bangun rencana dalam SATU transaksi tulis
            // (immediate) → snapshot konsisten selama hitung ulang.
            tx.immediateTransaction {
                // semua is filled in place, and it is read again after the transaction for
                // tanpaDokumen.
                HitungUlangStok.bacaAgregatDokumen(tx, semua)
                val dunia = HitungUlangStok.bacaDunia(tx)
                // Tombstoned rows still feed the initial-stock map below, but only live rows are
                // planned against.
                val barisHidup = dunia.filter { !it.tombstone }
                hidup = barisHidup.size
                tombstone = dunia.size - barisHidup.size
                rencana = HitungUlangStok.hitungRencana(
                    dok = semua,
                    stokLama = barisHidup,
                    stokAwalTenant = dunia.associate { (it.kode to HitungUlangStok.lokasiStok(it.lokasi)) to it.awal },
                    pertahankanTombstone = HitungUlangStok.TOMBSTONE_SUDAH_DIHAPUS,
                )
                if (terapkan) {
                    // The epoch is taken only when applying, so a preview always reports epoch 0.
                    epoch = HitungUlangStok.epochHitungUlang()
                    HitungUlangStok.tulisRencana(tx, rencana, epoch, lokal)
                }
            }
        }
        // Sorted by absolute difference, so a drop and a rise of the same size rank equally; only the
        // 15 largest reach the report, whatever the plan size.
        val contoh = rencana
            .sortedByDescending { abs(it.kolom.stok - it.baris.stok) }
            .take(15)
            .map {
                HitungUlangStok.Ringkasan.Contoh(
                    it.baris.kode,
                    HitungUlangStok.lokasiStok(it.baris.lokasi),
                    it.jangkar,
                    it.baris.stok,
                    it.kolom.stok,
                    it.baris.awal,
                    it.kolom.awal,
                )
            }
        // Preview is checked first, so an empty plan in preview still says zero rows will be updated
        // rather than that nothing needs fixing.
        val pesan = if (!terapkan) {
            "Pratinjau: " + rencana.size + " baris AKAN diperbarui (DB tidak diubah)"
        } else if (rencana.isEmpty()) {
            "Tidak ada yang perlu diperbaiki \u2014 semua kolom sudah cocok dokumen"
        } else if (lokal) {
            "Hitung ulang diterapkan DI PERANGKAT INI: " + rencana.size +
                " baris diperbarui (tanpa server; ditandai belum terkirim supaya ikut naik bila tenant disambungkan)"
        } else {
            "Hitung ulang diterapkan: " + rencana.size + " baris diperbarui, epoch=" + epoch
        }
        // naik and turun use a 0.001 margin, not TOLERANSI. A plan whose stok moves by less than
        // that, or that changes only other columns, is counted in neither.
        HitungUlangStok.Ringkasan(
            terapkan,
            lokal,
            hidup + tombstone,
            hidup,
            rencana.size,
            rencana.count { it.jangkar == "OPNAME" },
            rencana.count { it.jangkar == "STOK-TETAP" },
            rencana.count { it.negatifDiklem },
            rencana.count { it.negatifHasilHitung },
            rencana.count { b ->
                b.jangkar == "STOK-TETAP" &&
                    !semua.adaDokumen(b.baris.kode to HitungUlangStok.lokasiStok(b.baris.lokasi))
            },
            rencana.count { it.kolom.stok > it.baris.stok + 0.001 },
            rencana.count { it.kolom.stok < it.baris.stok - 0.001 },
            tombstone,
            epoch,
            contoh,
            pesan,
        )
    }

    /**
     * Results are returned through the Ref holders, so callers can read counts and plans even when no
     * write happens.
     */
    private class HitungUlangStokTransaksi(
        private val semua: Ref.ObjectRef<HitungUlangStok.AgregatDokumen>,
        private val hidup: Ref.IntRef,
        private val tombstone: Ref.IntRef,
        private val rencana: Ref.ObjectRef<List<HitungUlangStok.Rencana>>,
        private val terapkan: Boolean,
        private val epoch: Ref.LongRef,
        private val lokal: Boolean,
    ) {
        /**
         * An immediate transaction takes the write lock up front, so reads and the optional write see
         * one consistent snapshot.
         */
        suspend fun jalankan(tx: Transactor) = tx.immediateTransaction {
            semua.element = HitungUlangStok.bacaAgregat(this)
            val jangkar = HitungUlangStok.bacaJangkar(this)
            // The anchor rows must be in the temp table before bacaAgregatSetelah runs.
            HitungUlangStok.isiTempJangkar(this, jangkar)
            val setelah = HitungUlangStok.bacaAgregatSetelah(this)
            // Only live rows are read, and no initial-stock map is passed, so STOK-TETAP keeps
            // each row's own awal. The epoch comes from Clock.System, not JamServer.
            val baris = HitungUlangStok.bacaBarisStok(this)
            hidup.element = baris.size
            // isDeleted<>0 is NULL when isDeleted is NULL, and bacaBarisStok keeps only isDeleted
            // = 0. Rows with a NULL isDeleted are therefore counted in neither hidup nor
            // tombstone.
            tombstone.element = HitungUlangStok.angka(this, "SELECT COUNT(*) FROM Stock WHERE isDeleted<>0").toInt()
            // Rows for which rencanaBarisStok returns null produce no plan.
            rencana.element = baris.mapNotNull {
                HitungUlangStok.rencanaBarisStok(it, semua.element, setelah, jangkar[it.kode to HitungUlangStok.lokasiStok(it.lokasi)])
            }
            // Plans are only written when requested and there is something to write.
            if (!terapkan || rencana.element.isEmpty()) return@immediateTransaction
            // The last argument is 0 for a local run and 1 otherwise.
            epoch.element = HitungUlangStok.tulisRencana(
                this,
                rencana.element,
                Clock.System.now().toEpochMilliseconds(),
                if (lokal) 0 else 1,
            )
        }
    }

    // Orders plans by the absolute stock difference, largest first.
    private class RencanaSelisihComparator : Comparator<HitungUlangStok.Rencana> {
        /**
         * Arguments are swapped so larger differences sort first; equal differences compare as 0.
         */
        override fun compare(a: HitungUlangStok.Rencana, b: HitungUlangStok.Rencana): Int =
            compareValues(
                abs(b.kolom.stok - b.baris.stok),
                abs(a.kolom.stok - a.baris.stok),
            )
    }
}
