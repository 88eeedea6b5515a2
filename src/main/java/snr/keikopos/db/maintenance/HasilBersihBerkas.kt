package snr.keikopos.db.maintenance

/**
 * Hasil penghapusan berkas lama.
 *
 * @property umurHariMinimal batas umur yang dipakai (hari)
 * @property totalKandidat berapa berkas salinan/cadangan yang lebih tua dari batas
 * @property dihapus berkas yang berhasil dihapus (nama berkas)
 * @property gagal berkas yang gagal dihapus (nama berkas) — mungkin karena sedang dipakai
 * @property byteDibebaskan total ukuran berkas yang dihapus
 */
data class HasilBersihBerkas(
    val umurHariMinimal: Long,
    val totalKandidat: Int = 0,
    val dihapus: List<String> = emptyList(),
    val gagal: List<String> = emptyList(),
    val byteDibebaskan: Long = 0L
) {
    val adaYangDihapus: Boolean get() = dihapus.isNotEmpty()

    /**
     * Branch order matters: no candidates is checked first, then the all-failed case, so the later
     * branches always have at least one candidate.
     */
    fun ringkas(): String = when {
        totalKandidat == 0 ->
            "Tidak ada berkas salinan/cadangan lebih tua dari $umurHariMinimal hari — tidak ada yang dihapus."
        dihapus.isEmpty() && gagal.isNotEmpty() ->
            "${gagal.size} berkas gagal dihapus (mungkin sedang dipakai). Tidak ada ruang yang dibebaskan."
        // This also catches candidates with nothing deleted and nothing failed, which reports "0
        // berkas dihapus".
        gagal.isEmpty() ->
            "${dihapus.size} berkas dihapus, ${formatUkuranBerkas(byteDibebaskan)} dibebaskan (lebih tua dari $umurHariMinimal hari)."
        else ->
            "${dihapus.size} berkas dihapus (${formatUkuranBerkas(byteDibebaskan)} dibebaskan); ${gagal.size} gagal dihapus."
    }
}
