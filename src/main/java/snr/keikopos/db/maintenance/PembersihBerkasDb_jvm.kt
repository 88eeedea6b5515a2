package snr.keikopos.db.maintenance

import java.io.File

/** Folder `~/.keikopos/`. */
internal fun folderDataDesktop(): File =
    File(System.getProperty("user.home"), ".keikopos")

/**
 * Kumpulkan kandidat salinan DB LAMA di folder data, sub-foldernya,
 * dan folder `tenants/` (per-akun). TIDAK PERNAH menyentuh DB aktif.
 */
internal fun daftarBerkasSalinanDbLama(): List<BerkasCadanganLama> {
    val folderDb = folderDataDesktop()
    return kumpulkanBerkasCadangan(folderDb)
}

/** Hapus berkas fisik di `~/.keikopos/` maupun `tenants/`. Best-effort. */
internal fun hapusBerkasCadangan(berkas: BerkasCadanganLama): Boolean {
    val folderDb = folderDataDesktop()
    return hapusBerkasCadanganDi(folderDb, berkas)
}

/**
 * Kumpulkan semua berkas cadangan lama di [root]: berkas di folder root, di tiap
 * sub-folder langsung, DAN di tiap sub-folder `tenants/<username>/`.
 */
internal fun kumpulkanBerkasCadangan(root: File): List<BerkasCadanganLama> {
    // A missing data folder or a path that is not a directory yields an empty list rather than an
    // error.
    if (!root.isDirectory) return emptyList()
    val hasil = mutableListOf<BerkasCadanganLama>()

    /** Baca berkas cadangan lama (lolos [apakahBerkasCadanganLama]) di satu folder. */
    fun bacaFolder(folder: File, relatif: String) {
        // listFiles returns null on an I/O error; that folder is then skipped silently.
        folder.listFiles()?.forEach { f ->
            if (f.isFile && apakahBerkasCadanganLama(f.name)) {
                hasil.add(
                    BerkasCadanganLama(
                        nama = f.name,
                        folder = relatif,
                        ukuranByte = f.length(),
                        terakhirDiubahMs = f.lastModified(),
                    ),
                )
            }
        }
    }

    // Folder DB utama (legacy single-tenant).
    bacaFolder(root, relatif = "")
    // Folder per-akun `tenants/<username>/`.
    root.listFiles()?.filter { it.isDirectory }?.forEach { sub ->
        if (sub.name == "tenants") {
            // Only one level under tenants is scanned, and files sitting directly in tenants are
            // never collected.
            sub.listFiles()?.filter { it.isDirectory }?.forEach { akun ->
                bacaFolder(akun, relatif = "tenants/${akun.name}")
            }
        } else {
            // folder lain — ikut disapu jika cocok pola.
            bacaFolder(sub, relatif = sub.name)
        }
    }
    // Sorting by path makes the deletion order and the reported lists deterministic across runs.
    return hasil.sortedBy { it.jalur }
}

/** Hapus berkas [berkas] relatif terhadap [root]. Berkas yang sudah tidak ada dianggap berhasil. */
internal fun hapusBerkasCadanganDi(root: File, berkas: BerkasCadanganLama): Boolean {
    return try {
        // A blank folder means the root itself, which matches the relative value recorded by
        // bacaFolder.
        val f = if (berkas.folder.isBlank()) File(root, berkas.nama) else File(File(root, berkas.folder), berkas.nama)
        // A file that is already gone counts as deleted, so a repeated sweep does not report
        // failures.
        if (!f.exists()) true else f.delete()
    } catch (e: Exception) {
        println("[BersihBerkas] gagal menghapus ${berkas.jalur}: ${e.message}")
        false
    }
}
