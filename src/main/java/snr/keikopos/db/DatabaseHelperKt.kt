@file:JvmName("DatabaseHelperKt")

package snr.keikopos.db

/**
 * Pesan yang di-throw [DatabaseHelper.database] bila jalur lama TIDAK boleh
 * dipakai. Fungsi murni tanpa [DatabaseHelper]/Room.
 *
 * @return null kalau jalur lama memang boleh dipakai; jika tidak, pesan
 *         kesalahan untuk pemanggil.
 */
internal fun pesanTidakBolehBukaJalurLama(
    emailWajib: String?,
    sedangGantiFile: Boolean,
    galat: String?,
): String? = when {
    // Checked before sedangGantiFile, so a required account's message wins when both apply.
    !emailWajib.isNullOrBlank() -> {
        // Ada akun yang wajib dibuka: jalur lama tetap ditutup walau galat null.
        "Database akun $emailWajib gagal dibuka (${galat ?: "tidak ada keterangan"}). " +
            "Aplikasi TIDAK dijalankan di database jalur lama karena database itu tidak disinkronkan ke server — " +
            "data yang ditulis di sana tidak akan pernah sampai ke perangkat lain. " +
            "Perbaiki berkas/ruang penyimpanan, lalu buka ulang aplikasi."
    }
    // Swap window without a required account; the caller should retry after the new file is
    // opened.
    sedangGantiFile ->
        "Database sedang diganti dari berkas server/cadangan. Tunggu sampai prosesnya selesai, lalu coba lagi."
    else -> null
}

/**
 * Pesan kesalahan saat pembukaan DB akun di [DatabaseHelper.openFor] gagal.
 *
 * @return pesan kesalahan; pemanggil melemparnya sebagai exception.
 */
internal fun pesanGagalBukaDbAkun(email: String, galat: String): String =
    "Database akun $email gagal dibuka: $galat. " +
        "Aplikasi dihentikan supaya tidak menulis ke database jalur lama (tidak tersinkron)."
