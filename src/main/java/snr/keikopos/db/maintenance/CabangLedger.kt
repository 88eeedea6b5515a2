package snr.keikopos.db.maintenance

/**
 * Satu cabang UNION ALL ledger stok: tabel sumber, ekspresi kode barangnya, dan ekspresi SQL
 * per kolom ledger ([nilai], kunci = nama kolom). Kolom yang tidak ada di [nilai] bernilai 0.
 *
 * @property kondisiTambahan potongan SQL diawali " AND ", ditempel ke WHERE cabang.
 */
internal data class CabangLedger(
    val kodeEkspresi: String,
    val tabel: String,
    val kondisiTambahan: String = "",
    val nilai: Map<String, String>,
)
