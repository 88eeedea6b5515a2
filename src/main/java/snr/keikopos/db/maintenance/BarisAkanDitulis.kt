package snr.keikopos.db.maintenance

/**
 * Perubahan satu nota yang akan ditulis [normalkanMetodeBayarNotaLama].
 *
 * @property metodeBaru null = label sudah benar, [metodeLama] ditulis ulang apa adanya.
 * @property rowVersionLama rowVersion saat dibaca, dasar versi tulis baru.
 */
internal data class BarisAkanDitulis(
    val noTrx: String,
    val metodeBaru: String?,
    val metodeLama: String,
    val bank: String?,
    val kosongkanBank: Boolean,
    val rowVersionLama: Long,
)
