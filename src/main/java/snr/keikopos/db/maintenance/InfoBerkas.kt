package snr.keikopos.db.maintenance

/**
 * Metadata file/folder untuk tampilan.
 * @property nama nama file
 * @property folder true = direktori
 * @property ukuranByte ukuran file dalam byte
 * @property jumlahIsi jumlah entri direktori (0 untuk file)
 */
data class InfoBerkas(val nama: String, val folder: Boolean, val ukuranByte: Long = 0, val jumlahIsi: Int = 0)
