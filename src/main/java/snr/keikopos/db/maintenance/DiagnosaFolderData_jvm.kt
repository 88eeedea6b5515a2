package snr.keikopos.db.maintenance

import java.io.File
import snr.keikopos.db.bacaPenandaDbLamaPindah

/**
 * Baca isi folder data aplikasi di `~/.keikopos` (properti `user.home`).
 *
 * Read-only: daftar isi + ukuran langsung dari FS, tanpa membuka DB satu pun.
 */
fun bacaIsiFolderData(emailSesi: String?): IsiFolderData {
    val root = File(System.getProperty("user.home"), ".keikopos")
    return bacaIsi(root)
}

/** Varian berparameter-root agar bisa dites dengan direktori sementara. */
fun bacaIsi(root: File): IsiFolderData {
    return try {
        if (!root.exists()) {
            IsiFolderData(lokasi = root.absolutePath, galat = "Folder data belum ada")
        } else {
            // listFiles returns null on an I/O error or missing permission, and that case yields
            // an empty list rather than an error. Sorting by name keeps the output order stable.
            val isi = root.listFiles()?.map { it.keInfo() }?.sortedBy { it.nama } ?: emptyList()
            val tenants = File(root, "tenants").takeIf { it.isDirectory }
                ?.listFiles()?.map { it.keInfo() }?.sortedBy { it.nama } ?: emptyList()
            // A marker file that cannot be read is treated as absent and does not fail the whole
            // read.
            val penanda = File(root, "db-lama-pindah-ke.txt").takeIf { it.isFile }
                ?.let { runCatching { it.readText() }.getOrNull() }
            IsiFolderData(root.absolutePath, isi, tenants, bacaPenandaDbLamaPindah(penanda))
        }
    } catch (e: Exception) {
        // Any exception is turned into a galat message, so callers never receive an exception from
        // here.
        IsiFolderData(lokasi = root.absolutePath, galat = "${e::class.simpleName ?: "Exception"}: ${e.message ?: "tidak ada pesan"}")
    }
}

/**
 * Directories report size 0 and count only their direct children; nothing deeper is walked.
 */
private fun File.keInfo() = InfoBerkas(
    nama = name,
    folder = isDirectory,
    ukuranByte = if (isDirectory) 0L else length(),
    jumlahIsi = if (isDirectory) listFiles()?.size ?: 0 else 0,
)
