package snr.keikopos.db.maintenance

import kotlin.math.abs
import snr.keikopos.db.pesanDbLamaMilikAkunLain
import snr.keikopos.db.sanitizeTenantFolder
import snr.keikopos.db.stempelKeWaktuManusia

/**
 * Analisis murni dari [IsiFolderData] + data sesi & jam.
 *
 * Memburu sumber keluhan "transaksi tersimpan tapi tidak tersinkron":
 * - DB/berkas yang TIDAK dibaca sync karena disimpan di folder yang salah
 * - folder sesi ganda akibat perbedaan huruf besar/kecil email
 * - sisa folder legacy dan data lama
 * - jam perangkat yang jauh melampaui jam server (menggeser kursor sync)
 *
 * @param isi isi folder `~/.keikopos` saat ini.
 * @param emailSesi email sesi aktif, atau null/blank bila belum login.
 * @param folderAktif folder DB yang sedang terbuka/diakses (bila berbeda → peringatan).
 * @param selisihJamMs selisih jam perangkat vs server dalam milidetik.
 */
fun periksaFolderData(
    isi: IsiFolderData,
    emailSesi: String?,
    folderAktif: String? = null,
    selisihJamMs: Long = 0L,
): List<TemuanDiagnosa> {
    val temuan = mutableListOf<TemuanDiagnosa>()

    // A read error still lets every check run; isi then holds no entries, so the remaining
    // findings come only from the session, the clock and the other inputs.
    isi.galat?.let {
        temuan += TemuanDiagnosa(
            TingkatTemuan.BAHAYA,
            "Folder data tidak bisa dibaca",
            "$it (lokasi: ${isi.lokasi}). Periksa hak akses folder dan ruang penyimpanan."
        )
    }

    // A null or blank email means no session folder is expected, and steps 3, 4 and 6 are skipped.
    val folderSeharusnya = emailSesi?.takeIf { it.isNotBlank() }?.let { sanitizeTenantFolder(it) }
    val namaFolder = isi.isi.filter { it.folder }.map { it.nama }

    // 1) keikopos.db di root = database jalur LEGACY yang TIDAK disinkronkan.
    //    Jika berisi data, transaksi kasir yang tertulis di sana tidak akan pernah
    //    sampai ke perangkat lain.
    val dbLamaRoot = isi.isi.firstOrNull { !it.folder && it.nama == "keikopos.db" }
    // An empty root database (0 bytes) is ignored; only a file that holds data counts as danger.
    if (dbLamaRoot != null && dbLamaRoot.ukuranByte > 0) {
        temuan += TemuanDiagnosa(
            TingkatTemuan.BAHAYA,
            "Ada data di database jalur lama",
            "keikopos.db di ${isi.lokasi} berukuran ${dbLamaRoot.ukuranByte} byte. " +
                    "Database jalur lama TIDAK disinkronkan: transaksi yang tertulis di sana " +
                    "tidak akan pernah sampai ke perangkat lain. Pastikan aplikasi selalu " +
                    "membuka DB akun (folder email), lalu pindahkan datanya bila perlu."
        )
    }

    // 2) Folder migrasi email lama yang tak selesai/tak terhapus.
    if (isi.isiTenants.isNotEmpty()) {
        val dbIsi = isi.isiTenants.count { it.nama == "keikopos.db" && it.ukuranByte > 0 }
        temuan += TemuanDiagnosa(
            TingkatTemuan.PERINGATAN,
            "Sisa folder bentuk lama (tenants/)",
            "${isi.isiTenants.size} entri tertinggal di tenants/ ($dbIsi berkas keikopos.db berisi). " +
                    "Migrasi folder akun tidak selesai — data di folder lama tidak dipakai aplikasi dan tidak ikut tersinkron."
        )
    }

    // 3) Folder email ganda beda kapitalisasi: email yang sama ditulis dengan huruf
    //    besar-kecil berbeda membuat folder (dan DB) terpisah.
    if (folderSeharusnya != null) {
        val ganda = namaFolder.filter {
            // Only variants that differ by case alone count; the exact folder name is excluded so
            // the active folder is never reported as its own duplicate.
            it.lowercase() == folderSeharusnya.lowercase() && it != folderSeharusnya
        }
        if (ganda.isNotEmpty()) {
            temuan += TemuanDiagnosa(
                TingkatTemuan.BAHAYA,
                "Folder akun ganda (beda huruf besar-kecil)",
                "Ditemukan ${ganda.joinToString(", ")}, sedangkan yang dipakai $folderSeharusnya. " +
                        "Nama folder dibuat dari email apa adanya, jadi email dengan huruf berbeda " +
                        "membuat DB kedua — data di folder lain itu tidak pernah tersinkron. " +
                        "Samakan penulisan email saat login."
            )
        }
        // The check is case-sensitive: a folder that differs only in case does not count as the
        // session folder, so both this finding and the duplicate finding can appear together.
        if (folderSeharusnya !in namaFolder) {
            temuan += TemuanDiagnosa(
                TingkatTemuan.BAHAYA,
                "Folder akun sesi tidak ditemukan",
                "Folder $folderSeharusnya (untuk $emailSesi) tidak ada di ${isi.lokasi}, " +
                        "jadi DB akun ini belum pernah dibuat di perangkat ini."
            )
        }
    }

    // 4) DB yang terbuka tidak cocok dengan email sesi.
    if (folderAktif != null && folderSeharusnya != null) {
        // Case is ignored here, so a DB opened from a case-variant folder of the session email is
        // not reported in this step; step 3 already flags such duplicate folders.
        if (folderAktif.lowercase() != folderSeharusnya.lowercase()) {
            temuan += TemuanDiagnosa(
                TingkatTemuan.PERINGATAN,
                "Folder DB aktif berbeda dari email sesi",
                "DB yang sedang terbuka: $folderAktif, sedangkan email sesi $emailSesi seharusnya " +
                        "memakai $folderSeharusnya."
            )
        }
    }

    // 5) Jam perangkat jauh dari jam server. Kursor sync = MAX(rowVersion) LOKAL, sehingga
    //    jam yang terlalu cepat bisa membuat kursor melompat di depan jam server dan data
    //    perangkat lain tidak ikut ditarik.
    val selisihAbs = abs(selisihJamMs)
    val ambangPeringatan = 60_000L   // 1 menit
    val ambangInfo = 5_000L          // 5 detik
    // Thresholds are strict: exactly 60 000 ms gives only INFO and exactly 5 000 ms gives nothing.
    // Example: -90 000 ms reports "90 detik, perangkat lebih lambat".
    if (selisihAbs > ambangPeringatan) {
        temuan += TemuanDiagnosa(
            TingkatTemuan.PERINGATAN,
            "Jam perangkat berbeda jauh dari jam server",
            "Selisih ${selisihAbs / 1000} detik (${if (selisihJamMs > 0) "perangkat lebih cepat" else "perangkat lebih lambat"}). " +
                    "Selisih besar bisa membuat kursor sync (MAX(rowVersion) lokal) melompat di depan " +
                    "jam server sehingga data perangkat lain tidak ikut ditarik. Aktifkan jam otomatis " +
                    "di perangkat ini."
        )
    } else if (selisihAbs > ambangInfo) {
        temuan += TemuanDiagnosa(
            TingkatTemuan.INFO,
            "Selisih jam perangkat vs server ${selisihAbs / 1000} detik",
            "Masih aman, tetapi sebaiknya jam perangkat disinkronkan otomatis."
        )
    }

    // 6) Penanda pemindahan DB lama: dipindah ke akun lain (sementara folder sesi kosong)
    //    atau ke akun sesi ini.
    val penanda = isi.penandaDbLama
    val folderSesiRow = if (folderSeharusnya != null) isi.isi.firstOrNull { it.folder && it.nama == folderSeharusnya } else null
    // A missing session folder counts as empty (0 entries), the same as a folder that exists with
    // nothing in it.
    val isiFolderSesi = folderSesiRow?.jumlahIsi?: 0
    if (penanda != null && folderSeharusnya != null) {
        // When the session folder exists but has entries, or the session has no folder at all, a
        // marker for another account produces no finding, so a user already working in their own
        // account is not warned again.
        if(penanda.email != emailSesi && isiFolderSesi == 0){
            temuan += TemuanDiagnosa(
                TingkatTemuan.BAHAYA,
                "DB lama dipindah ke akun lain",
                pesanDbLamaMilikAkunLain(emailSesi, penanda)
            )
        }else if(penanda.email == emailSesi) {
            temuan += TemuanDiagnosa(
                TingkatTemuan.INFO,
                "DB lama dipindah ke akun ini",
                "Pada ${stempelKeWaktuManusia(penanda.stamp)}. Salinan lengkap (termasuk transaksi " +
                        "terakhir dari WAL) disimpan sebagai ${penanda.salinan} di ${isi.lokasi}."
            )
        }
    }

    // 7) Sisa berkas backup/legacy.
    val sisaBackup = isi.isi.filter {
        !it.folder && (it.nama.endsWith(".prebackup") || it.nama.contains(".legacy-migrasi-"))
    }
    if (sisaBackup.isNotEmpty()) {
        val totalByte = sisaBackup.sumOf { it.ukuranByte }
        temuan += TemuanDiagnosa(
            TingkatTemuan.INFO,
            "${sisaBackup.size} berkas backup/cadangan lama",
            "Total ${totalByte / 1024} KB (${sisaBackup.joinToString(", ") { it.nama }}). " +
                    "Boleh dibersihkan lewat tab Info > Bersihkan Berkas Salinan & Cadangan " +
                    "(hanya berkas yang lebih tua dari 30 hari yang dihapus)."
        )
    }

    // 8) Ringkasan DB yang ditemukan (berguna untuk pengguna multi-akun).
    val folderAkun = namaFolder.filter { it != "tenants" }
    if (folderAkun.size > 1) {
        temuan += TemuanDiagnosa(
            TingkatTemuan.INFO,
            "${folderAkun.size} folder akun di perangkat ini",
            folderAkun.joinToString(", ")
        )
    }

    return temuan
}
