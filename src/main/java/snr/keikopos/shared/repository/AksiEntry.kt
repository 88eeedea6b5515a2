package snr.keikopos.shared.repository

import kotlinx.serialization.Serializable

/**
 * Baris jurnal aksi (audit) LOKAL. Satu baris = satu bukti "apa berubah (sebelum → sesudah),
 * siapa, kapan, dari terminal mana".
 */
@Serializable
data class AksiEntry(
    val id: String,
    /** Waktu saat terjadi. */
    val waktu: Long,
    val zona: String = "",
    val jenis: String = "AKSI",
    val aksi: String = "",
    val entity: String = "",
    val kunci: String = "",
    val n: Int = 0,
    val sebelum: String = "",
    val sesudah: String = "",
    val ket: String = "",
    val perangkat: String = "",
    val terminal: String = "",
    val user: String = "",
    val tenant: String = "",
    val appVersion: String = "",
    val mode: String = "",
    /** Potret baris sebelum/sesudah. */
    val potret: Map<String, PotretBaris> = emptyMap(),
    val terkirim: Boolean = false,
)
