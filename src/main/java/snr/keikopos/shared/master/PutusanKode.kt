@file:JvmName("PutusanKodeKt")
@file:JvmMultifileClass

package snr.keikopos.shared.master

/**
 * Putusan pra-cek bentrok-kode sebuah master. Aturannya: kode harus unik per-master,
 * kecuali dipegang baris yang sama yang sedang di-edit.
 *
 *  - [Terima]: kode boleh dipakai.
 *  - [Tolak]: kode yang dikirim sudah dipakai baris LAIN; [Tolak.sumber] menjelaskan di mana
 *    pemegangnya berada (lokal = di perangkat ini, server = di server) supaya pesan
 *    yang ditampilkan tepat.
 */
sealed interface PutusanKode {
    data object Terima : PutusanKode

    /**
     * Fields are nullable because the holder may be known only by the clash itself; the message
     * then omits the name.
     */
    data class Tolak(
        /** id/uuid baris pemegang kode; null bila tidak diketahui. */
        val idPemegang: String?,
        /** nama pemegang untuk pesan ke user. */
        val namaPemegang: String?,
        /** tempat pemegang kode berada: di server atau di perangkat ini. */
        val sumber: Sumber,
    ) : PutusanKode

    /**
     * Only SERVER changes the message wording; any other value reads as this device.
     */
    enum class Sumber {
        LOKAL,
        SERVER,
    }
}

/**
 * Putuskan dari [idBarisIni] (baris yang sedang di-edit client; null/blank bila baris baru)
 * dan snapshot pemegang kode, apakah kode boleh dipakai.
 */
fun putusanKode(
    idBarisIni: String?,
    idPemegang: String?,
    namaPemegang: String?,
    sumber: PutusanKode.Sumber,
): PutusanKode = when {
    // A null or blank holder means nobody holds the code, so it is accepted whatever the row id
    // is.
    idPemegang.isNullOrBlank() -> PutusanKode.Terima
    // A blank row id never matches, so a new row cannot be treated as the holder when the holder
    // id is also empty.
    !idBarisIni.isNullOrBlank() && idPemegang == idBarisIni -> PutusanKode.Terima
    else -> PutusanKode.Tolak(idPemegang, namaPemegang, sumber)
}
