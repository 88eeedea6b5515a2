package snr.keikopos.db

/** Nama berkas database. */
const val DB_FILE_NAME = "keikopos.db"

/** Folder induk lama untuk data per-akun. */
const val TENANT_LEGACY_PARENT_DIR = "tenants"

/**
 * Penanda yang ditinggalkan jalur-tunggal di folder data aplikasi saat database
 * `keikopos.db` miliknya dipindah ke salinan milik akun yang dulu mengklaimnya. Berisi:
 * akun peng-klaim, lokasi salinan database, dan stempel waktu.
 */
const val DB_LEGACY_MARKER_NAME = "db-lama-pindah-ke.txt"

/** Awalan nama salinan berkas database yang ditinggalkan jalur-tunggal. */
const val DB_LEGACY_COPY_PREFIX = "keikopos.db.pindah-"

/** Nama folder per-tenant dari email. */
fun sanitizeTenantFolder(email: String): String = email.trim().replace("@", "_").replace(".", "_")

/** Nama-nama berkas yang membentuk satu database SQLite mode WAL (utama + sidecar). */
fun berkasSetDb(namaDb: String = DB_FILE_NAME): List<String> =
    listOf(namaDb, "$namaDb-wal", "$namaDb-shm")

/**
 * Nama berkas dengan akhiran disisipkan SEBELUM sidecar (`-wal`/`-shm`) agar sisipan tetap
 * terproses SQLite mode WAL sebagai satu database:
 *  - `keikopos.db`      → `keikopos.db.akhiran`
 *  - `keikopos.db-wal`  → `keikopos.db.akhiran-wal`   (BUKAN `keikopos.db-wal.akhiran`,
 *    yang oleh SQLite dibaca mandiri sebagai database kosong → data hilang diam-diam)
 *  - `keikopos.db-shm`  → `keikopos.db.akhiran-shm`
 */
fun namaBerkasSetDenganAkhiran(nama: String, akhiran: String): String {
    // Only one of the two suffixes can match, so the order of this list does not matter; a name
    // ending in neither is treated as the main file.
    val sidecar = listOf("-wal", "-shm").firstOrNull { nama.endsWith(it) }
    return if (sidecar != null) {
        // The suffix goes between the base name and the sidecar, e.g. "keikopos.db-wal" with
        // ".pindah-x" becomes "keikopos.db.pindah-x-wal".
        val basis = nama.removeSuffix(sidecar)
        "$basis$akhiran$sidecar"
    } else {
        "$nama$akhiran"
    }
}

/** Muatan penanda DB lama yang dipindah (lihat [DB_LEGACY_MARKER_NAME]). */
data class PenandaDbLamaPindah(
    val email: String,
    val salinan: String,
    val stamp: String,
)

/** Tulis isi penanda (teks polos `key=value`, mudah dibaca manusia & admin). */
fun tulisPenandaDbLamaPindah(email: String, salinan: String, stamp: String): String = buildString {
    appendLine("email=$email")
    appendLine("salinan=$salinan")
    appendLine("stamp=$stamp")
}

/** Baca kembali isi penanda; null kalau isinya bukan penanda yang valid. */
fun bacaPenandaDbLamaPindah(isi: String?): PenandaDbLamaPindah? {
    if (isi.isNullOrBlank()) return null
    var email = ""
    var salinan = ""
    var stamp = ""
    isi.lineSequence().forEach { baris ->
        val sama = baris.indexOf('=')
        // Lines without '=', or starting with '=' (empty key), are skipped rather than rejecting
        // the whole marker.
        if (sama <= 0) return@forEach
        val kunci = baris.substring(0, sama).trim()
        // Only the first '=' splits the line, so a value may itself contain '='; a repeated key
        // keeps its last value.
        val nilai = baris.substring(sama + 1).trim()
        when (kunci) {
            "email" -> email = nilai
            "salinan" -> salinan = nilai
            "stamp" -> stamp = nilai
        }
    }
    // Only the email is required; a blank salinan or stamp is still accepted and given a fallback
    // text when the message is built.
    return if (email.isBlank()) null else PenandaDbLamaPindah(email, salinan, stamp)
}

/**
 * Stempel `yyyyMMdd-HHmmss` jadi `yyyy-MM-dd HH:mm:ss` agar ramah dibaca; format lain
 * dibiarkan apa adanya.
 */
fun stempelKeWaktuManusia(stamp: String): String {
    // The stamp must be exactly eight digits, a dash and six digits; ranges are not checked, so
    // "12345678-123456" becomes "1234-56-78 12:34:56".
    val m = Regex("^(\\d{4})(\\d{2})(\\d{2})-(\\d{2})(\\d{2})(\\d{2})$").find(stamp.trim())
        ?: return stamp.trim().ifBlank { "tidak diketahui" }
    val (y, mo, d, h, mi, s) = m.destructured
    return "$y-$mo-$d $h:$mi:$s"
}

/**
 * Pesan error untuk jalur tunggal saat database `keikopos.db` lama sudah dipindah ke salinan
 * akun lain (penanda [DB_LEGACY_MARKER_NAME] ada). Menjelaskan: data akun INI tidak hilang,
 * lokasi salinan, siapa peng-klaimnya dan kapan, serta langkah lanjutnya.
 */
fun pesanDbLamaMilikAkunLain(email: String, penanda: PenandaDbLamaPindah): String {
    val waktu = stempelKeWaktuManusia(penanda.stamp)
    // An older marker may lack a copy path, so the message falls back to a generic location.
    val lokasiSalinan = penanda.salinan.ifBlank { "folder data aplikasi" }
    return "Database akun $email BELUM ADA di komputer ini. Database jalur-tunggal yang lama " +
        "sudah dipindah ke akun ${penanda.email} pada $waktu (satu PC satu database per akun — " +
        "akun lain TIDAK ikut memakai data itu). Data akun ini tidak hilang: salinan lengkapnya " +
        "(termasuk transaksi terakhir dari WAL) ada di $lokasiSalinan. " +
        "Langkah berikutnya: login ke akun ini dalam mode jaringan lalu pakai Tools > Kelola " +
        "Database > Salin DB dari Server; atau, kalau memang data lama itu milik akun ini, salin " +
        "berkas salinan tersebut ke folder akun ini sebagai $DB_FILE_NAME."
}
