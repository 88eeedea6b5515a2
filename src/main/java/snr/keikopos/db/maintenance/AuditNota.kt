package snr.keikopos.db.maintenance

import androidx.room.PooledConnection
import androidx.room.useWriterConnection
import kotlin.jvm.internal.Ref
import kotlin.math.round
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snr.keikopos.db.KeikoDatabase

/**
 * Audit & perbaikan nota jual.
 *
 * Nota bernomor impor (`SALESOFT%`) dikecualikan dari pemeriksaan selisih diskon
 * dan rincian hilang.
 *
 * Dua lapis:
 *
 *  1. **Diagnosa** (default): berapa nota bermasalah, kategorinya, dan berapa
 *     besar selisih totalnya.
 *
 *  2. **Perbaikan** (bila `terapkan`): `rowVersion` nol disetel ke versi dasar,
 *     dan `discAkhir` nota yang kurang dinaikkan menjadi netto + charge − total.
 *     Disertai diagnosa sesudahnya agar tampak angka mana yang berubah.
 *
 * Yang TIDAK disentuh: `total`, `charge`.
 */
object AuditNota {

  /** Selisih di bawah angka ini dianggap pembulatan, bukan kesalahan. */
  private const val TOLERANSI = 1.0

  private const val IMPOR = "SALESOFT%"

  private const val SQL_SELISIH_DISKON = """
        SELECT h.noTrx, substr(h.tanggal,1,16), h.total,
               ROUND(COALESCE((SELECT SUM(d.subTotal - COALESCE(d.subDiscount,0)) FROM JualDetail d
                     WHERE d.noTrx=h.noTrx AND d.isDeleted=0),0), 2),
               COALESCE(h.discAkhir,0), h.rowVersion, COALESCE(h.charge,0)
        FROM JualHead h
        WHERE h.isDeleted=0 AND h.noTrx NOT LIKE ?
          AND (h.total - (COALESCE((SELECT SUM(d.subTotal - COALESCE(d.subDiscount,0)) FROM JualDetail d
                WHERE d.noTrx=h.noTrx AND d.isDeleted=0),0)
              - COALESCE(h.discAkhir,0) + COALESCE(h.charge,0))) < -?
          AND COALESCE((SELECT SUM(d.subTotal - COALESCE(d.subDiscount,0)) FROM JualDetail d
                WHERE d.noTrx=h.noTrx AND d.isDeleted=0),0) > 0
        ORDER BY ABS(h.total) DESC
    """

  private const val SQL_RINCIAN_HILANG = """
        SELECT COUNT(*) FROM JualHead h
        WHERE h.isDeleted=0 AND h.noTrx NOT LIKE ?
          AND (h.total - (COALESCE((SELECT SUM(d.subTotal - COALESCE(d.subDiscount,0)) FROM JualDetail d
                WHERE d.noTrx=h.noTrx AND d.isDeleted=0),0)
              - COALESCE(h.discAkhir,0) + COALESCE(h.charge,0))) > ?
    """

  private const val SQL_HITUNG_BEDA_HARI = """
        SELECT COUNT(*) FROM JualHead h WHERE EXISTS (
          SELECT 1 FROM JualDetail d WHERE d.noTrx=h.noTrx AND d.tanggal IS NOT NULL
            AND substr(d.tanggal,1,10) <> substr(h.tanggal,1,10))
    """

  private const val SQL_VOID_RINCIAN_HIDUP = """
        SELECT COUNT(*) FROM JualHead h WHERE h.isDeleted=1
          AND EXISTS (SELECT 1 FROM JualDetail d WHERE d.noTrx=h.noTrx AND d.isDeleted=0)
    """

  private const val SQL_BEDA_HARI = """
        SELECT h.noTrx, substr(h.tanggal,1,16) FROM JualHead h WHERE EXISTS (
          SELECT 1 FROM JualDetail d WHERE d.noTrx=h.noTrx AND d.tanggal IS NOT NULL
            AND substr(d.tanggal,1,10) <> substr(h.tanggal,1,10)) LIMIT 5
    """

  /** Tabel dokumen yang rowVersion-nya diperiksa dan distempel. */
  internal val TABEL_DOKUMEN =
      listOf("JualHead", "BeliHead", "StockOpname", "Hutang", "PecahStockHead", "Stock")

  /** Tabel rincian yang rowVersion-nya diperiksa dan distempel. */
  internal val TABEL_RINCIAN =
      listOf("JualDetail", "BeliDetail", "ReturJualDetail", "ReturBeliDetail")

  data class Contoh(val noTrx: String, val tanggal: String?, val total: Double = 0.0, val netto: Double = 0.0)

  data class Ringkasan(
    val notaHidup: Int = 0,
    val selisihDiskon: Int = 0,
    val selisihDiskonRupiah: Double = 0.0,
    val rincianHilangKosong: Int = 0,
    val rincianVersiNol: Int = 0,
    val dokumenVersiNol: Int = 0,
    val nomorKembar: Int = 0,
    val kepalaBedaHari: Int = 0,
    val voidDenganRincianHidup: Int = 0,
    val contohSelisihDiskon: List<Contoh> = emptyList(),
    val contohBedaHari: List<Contoh> = emptyList(),
  ) {
    /** Bermasalah = salah satu angka kunci tidak nol. Rincian hilang dan void
     * dengan rincian hidup tidak ikut dihitung. */
    val perluPerhatian: Boolean
      get() =
          selisihDiskon > 0 ||
              rincianVersiNol > 0 ||
              dokumenVersiNol > 0 ||
              nomorKembar > 0 ||
              kepalaBedaHari > 0

    fun ringkasSatuBaris(): String =
        "nota=$notaHidup diskonBelumTercatat=$selisihDiskon rincianVersi0=$rincianVersiNol " +
            "dokumenVersi0=$dokumenVersiNol nomorKembar=$nomorKembar kepalaBedaHari=$kepalaBedaHari " +
            "rincianHilang=$rincianHilangKosong voidRincianHidup=$voidDenganRincianHidup"
  }

  data class HasilPerbaikan(
    val terapkan: Boolean = false,
    val rincianDistempel: Int = 0,
    val notaDiskonDirapikan: Int = 0,
    val diskonDirapikanRupiah: Double = 0.0,
    val versiDasar: Long = 0L,
    val sebelum: Ringkasan = Ringkasan(),
    val sesudah: Ringkasan = Ringkasan(),
    val pesan: String = "",
  )

  suspend fun audit(db: KeikoDatabase): Ringkasan =
      withContext(Dispatchers.IO) { db.useConnection(isReadOnly = true) { c -> c.auditSaja() } }

  /** Diagnosa lalu, bila [terapkan], perbaikan lewat [perbaikiNota] dalam satu koneksi writer. */
  suspend fun perbaiki(db: KeikoDatabase, terapkan: Boolean = false): HasilPerbaikan {
    val sebelum = Ref.ObjectRef<Ringkasan>()
    val sesudah = Ref.ObjectRef<Ringkasan>()
    val versi = Ref.LongRef()
    val distempel = Ref.IntRef()
    val rupiah = Ref.DoubleRef()
    val dirapikan = Ref.IntRef()
    db.useWriterConnection { tx -> perbaikiNota(tx, sebelum, terapkan, sesudah, versi, distempel, rupiah, dirapikan) }
    return HasilPerbaikan(
        terapkan = terapkan,
        rincianDistempel = distempel.element,
        notaDiskonDirapikan = dirapikan.element,
        diskonDirapikanRupiah = rupiah.element,
        versiDasar = versi.element,
        sebelum = sebelum.element,
        sesudah = sesudah.element,
    )
  }

  // ───────────────────────── internal ─────────────────────────

  internal suspend fun PooledConnection.auditSaja(): Ringkasan {
    var selisih = 0
    var rupiah = 0.0
    val contoh = ArrayList<Contoh>()
    usePrepared(SQL_SELISIH_DISKON) { st ->
      st.bindText(1, IMPOR)
      // The tolerance is bound as a parameter and negated in SQL as `< -?`, so only shortfalls
      // larger than 1.0 count.
      st.bindDouble(2, TOLERANSI)
      while (st.step()) {
        selisih++
        val total = st.getDouble(2)
        val netto = st.getDouble(3)
        // Adds net plus charge minus total minus discAkhir for each row. The query keeps only rows
        // where total is more than TOLERANSI below net minus discAkhir plus charge.
        rupiah += netto + st.getDouble(6) - total - st.getDouble(4)
        // Keeps the first five rows, which are the largest by |total| because of the ORDER BY.
        if (contoh.size < 5) contoh.add(Contoh(st.getText(0), st.getText(1), total, netto))
      }
    }

    val bedaHari = ArrayList<Contoh>()
    usePrepared(SQL_BEDA_HARI) { st ->
      while (st.step() && bedaHari.size < 5) bedaHari.add(Contoh(st.getText(0), st.getText(1)))
    }

    return Ringkasan(
        notaHidup = angka("SELECT COUNT(*) FROM JualHead WHERE isDeleted=0").toInt(),
        selisihDiskon = selisih,
        selisihDiskonRupiah = bulat(rupiah),
        rincianHilangKosong = hitungBerparameter(SQL_RINCIAN_HILANG).toInt(),
        rincianVersiNol =
            TABEL_RINCIAN.sumOf { angka("SELECT COUNT(*) FROM $it WHERE rowVersion<=0").toInt() },
        dokumenVersiNol =
            TABEL_DOKUMEN.sumOf { angka("SELECT COUNT(*) FROM $it WHERE rowVersion<=0").toInt() },
        nomorKembar =
            angka("SELECT COUNT(*) FROM (SELECT noTrx FROM JualHead GROUP BY noTrx HAVING COUNT(*)>1)").toInt(),
        kepalaBedaHari = angka(SQL_HITUNG_BEDA_HARI).toInt(),
        voidDenganRincianHidup = angka(SQL_VOID_RINCIAN_HIDUP).toInt(),
        contohSelisihDiskon = contoh,
        contohBedaHari = bedaHari,
    )
  }

  /**
   * Rounds to two decimals. Example: 12.345 gives 12.35 when the double lands above the halfway
   * point.
   */
  internal fun bulat(x: Double): Double = round(x * 100.0) / 100.0

  internal suspend fun PooledConnection.angka(sql: String): Long =
      usePrepared(sql) { if (it.step()) it.getLong(0) else 0L }

  private suspend fun PooledConnection.hitungBerparameter(sql: String): Long =
      usePrepared(sql) {
        it.bindText(1, IMPOR)
        it.bindDouble(2, TOLERANSI)
        // Returns 0 when no row comes back.
        if (it.step()) it.getLong(0) else 0L
      }

  /** rowVersion dasar untuk stempel: lebih besar dari rowVersion terbesar yang
   * sudah ada, dan paling kecil waktu sekarang ditambah 10 menit. */
  internal suspend fun PooledConnection.versiDasar(): Long {
    val sekarang = Clock.System.now().toEpochMilliseconds()
    var maks = 0L
    for (tabel in listOf("Stock", "JualHead", "JualDetail", "BeliHead", "BeliDetail")) {
      maks = maxOf(maks, angka("SELECT COALESCE(MAX(rowVersion),0) FROM $tabel"))
    }
    // Takes the larger of now plus 600 000 ms and the highest existing rowVersion plus 1, so a
    // stamp always exceeds every rowVersion already in the five listed tables. Example: now = 1
    // 000 000 and max = 1 700 000 gives 1 700 001.
    return maxOf(sekarang + 600_000L, maks + 1L)
  }
}
