package snr.keikopos.db.maintenance

/** Hasil reset data operasional. */
data class ResetDataResult(
    val barisDitandai: Int,
    val tabelDiproses: Int,
    val gagal: List<String>,
    /** Apakah tabel stok juga ikut dinolkan. */
    val stokDinolkan: Boolean
)
