package snr.keikopos.db.maintenance

import kotlin.time.Clock

/**
 * Pembersih berkas cadangan lama — helper MURNI (common, tanpa `java.io.File`).
 * Default umur: [DEFAULT_UMUR_BERSIH_BERKAS_HARI] hari.
 */

/** Umur minimum default (hari) sebelum berkas cadangan dianggap layak dibersihkan. */
const val DEFAULT_UMUR_BERSIH_BERKAS_HARI: Long = 30L

/**
 * Apakah [nama] berkas **cadangan lama pemindahan/migrasi DB** yang boleh disapu
 * otomatis? Diawali `keikopos.db.backup-` / `keikopos.db.bak-` / `keikopos.db.pindah-`,
 * berakhiran `.prebackup`, atau memuat `-wal.bak-` / `-shm.bak-` / `.legacy-migrasi-`.
 *
 * **TIDAK PERNAH** menyentuh DB aktif (`keikopos.db`) maupun `settings.properties`.
 * Pola yang TIDAK dikenali (mis. `app.log`, `*.tmp`, berkas sembarang)
 * kembalikan `false` agar tidak ikut terhapus.
 */
fun apakahBerkasCadanganLama(nama: String): Boolean {
    // Surrounding whitespace is ignored, so " keikopos.db.bak-1 " still matches; a blank name
    // never does.
    val n = nama.trim()
    if (n.isEmpty()) return false

    // Pola salinan/backup DB lama (sengaja sempit):
    return when {
        // Only these narrow patterns match; the active keikopos.db and settings.properties fit
        // none of them.
        n.startsWith("keikopos.db.pindah-") -> true
        n.startsWith("keikopos.db.backup-") -> true
        n.startsWith("keikopos.db.bak-") -> true
        n.endsWith(".prebackup") -> true
        n.contains("-wal.bak-") -> true
        n.contains("-shm.bak-") -> true
        n.contains(".legacy-migrasi-") -> true
        else -> false
    }
}

/**
 * Pilih HANYA berkas yang **memenuhi syarat hapus**: ([apakahBerkasCadanganLama])
 * DAN sudah lebih tua dari [umurHariMinimal] hari terhadap [sekarangMs] (epoch-ms).
 * Berkas tanpa info `lastModified` (>0) tidak ikut dipilih. Fungsi murni.
 */
fun pilihBerkasKedaluwarsa(
    berkas: List<BerkasCadanganLama>,
    umurHariMinimal: Long,
    sekarangMs: Long,
): List<BerkasCadanganLama> {
    // Negative ages are clamped to zero, so every matching file with a known timestamp qualifies;
    // 30 days gives 2,592,000,000 ms.
    val batasMs = umurHariMinimal.coerceAtLeast(0L) * 24L * 60L * 60L * 1000L
    return berkas.filter { b ->
        apakahBerkasCadanganLama(b.nama) &&
            b.terakhirDiubahMs > 0L &&
            (sekarangMs - b.terakhirDiubahMs) >= batasMs
    }
}

/**
 * Bersihkan berkas cadangan lama. Hanya menyentuh berkas lolos
 * [pilihBerkasKedaluwarsa]; DB aktif & `settings.properties` TIDAK PERNAH dihapus.
 * Best-effort: galat per-berkas dicatat (tidak dituli), tidak menjatuhkan app.
 *
 * [sekarangMs] & [daftar] & [hapus] bisa diganti di tes (tanpa sistem-berkas OS).
 * Default memakai jam sistem + [daftarBerkasSalinanDbLama] + [hapusBerkasCadangan].
 */
fun bersihkanBerkasCadanganLama(
    umurHariMinimal: Long = DEFAULT_UMUR_BERSIH_BERKAS_HARI,
    sekarangMs: Long = Clock.System.now().toEpochMilliseconds(),
    daftar: List<BerkasCadanganLama> = daftarBerkasSalinanDbLama(),
    hapus: (BerkasCadanganLama) -> Boolean = { hapusBerkasCadangan(it) },
): HasilBersihBerkas {
    val kandidat = pilihBerkasKedaluwarsa(daftar, umurHariMinimal, sekarangMs)
    val dihapus = mutableListOf<String>()
    val gagal = mutableListOf<String>()
    var bebas = 0L
    for (b in kandidat) {
        // An exception from the deleter counts as a failure for that file only, so the remaining
        // candidates are still processed.
        val ok = try {
            hapus(b)
        } catch (e: Exception) {
            println("[BersihBerkas] gagal menghapus ${b.jalur}: ${e.message}")
            false
        }
        if (ok) {
            dihapus.add(b.jalur)
            // Freed bytes count only successful deletions; a negative size adds nothing.
            bebas += b.ukuranByte.coerceAtLeast(0L)
        } else {
            gagal.add(b.jalur)
        }
    }
    // The candidate count always equals the deleted count plus the failed count.
    return HasilBersihBerkas(
        umurHariMinimal = umurHariMinimal,
        totalKandidat = kandidat.size,
        dihapus = dihapus,
        gagal = gagal,
        byteDibebaskan = bebas,
    )
}

/** Format ukuran byte ramah-tampil (KB/MB) untuk pesan UI. Murni. */
fun formatUkuranBerkas(byte: Long): String {
    val b = byte.coerceAtLeast(0L)
    return when {
        // Negative input is clamped first, so it shows as "0 B".
        b < 1024L -> "$b B"
        // Integer division truncates: 1,536 bytes shows as "1 KB".
        b < 1024L * 1024L -> "${b / 1024L} KB"
        else -> {
            // MB dengan 1 desimal tanpa String.format (KMP).
            val mb = b / (1024L * 1024L)
            // One truncated decimal: 1,572,864 bytes gives 1 MB with remainder 524,288, so
            // 524,288*10/1,048,576 = 5, shown as "1,5 MB".
            val sisa = (b % (1024L * 1024L)) * 10L / (1024L * 1024L)
            "$mb,$sisa MB"
        }
    }
}
