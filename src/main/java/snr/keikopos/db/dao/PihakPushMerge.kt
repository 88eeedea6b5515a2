package snr.keikopos.db.dao

import snr.keikopos.db.KeikoDatabase
import snr.keikopos.models.BarisDitolak

/**
 * Memisahkan baris Customer/Supplier kiriman menjadi yang diterima dan yang ditolak.
 * Baris ditolak bila versinya lebih tua dari epoch koreksi saldo pihak dan barisnya
 * sudah ada di server.
 */
suspend fun <T> KeikoDatabase.pisahkanBasiKoreksiPihak(
    tabel: String,
    entities: List<T>,
    idDari: (T) -> String,
    versiDari: (T) -> Long,
    adaDiServer: suspend (String) -> Boolean,
): Pair<List<T>, List<BarisDitolak>> {
    // Empty input returns early without reading the epoch or querying the server.
    if (entities.isEmpty()) return emptyList<T>() to emptyList()
    // A failed epoch read is logged and treated as 0, which passes every row.
    val epoch = try {
        bacaEpochPerbaikanPihak(settingTokoDao())
    } catch (e: Exception) {
        println("[Pihak] baca epoch koreksi saldo pihak gagal: ${e.message}")
        0L
    }
    // With no saldo correction recorded (epoch 0 or below), nothing is rejected.
    if (epoch <= 0L) return entities to emptyList() // belum ada koreksi saldo pihak
    val lolos = mutableListOf<T>()
    val ditolak = mutableListOf<BarisDitolak>()
    for (entity in entities) {
        val id = idDari(entity)
        val versiEntity = versiDari(entity)
        // A failed existence check counts as "not on the server", so that row passes.
        val sudahAdaDiServer = try {
            adaDiServer(id)
        } catch (e: Exception) {
            println("[Pihak] cek keberadaan $tabel/$id gagal: ${e.message}")
            false
        }
        // Strictly older only: version 5 against epoch 5 passes, version 4 against epoch 5 is
        // rejected when the row already exists on the server.
        if (versiEntity < epoch && sudahAdaDiServer) {
            println("[Pihak] push DITOLAK (belum melihat koreksi saldo pihak): $tabel/$id versi kiriman=$versiEntity < epoch koreksi=$epoch — perangkat itu harus menarik Customer/Supplier dulu")
            ditolak += BarisDitolak(id = id, sebab = "VERSI_LEBIH_TUA")
        } else {
            lolos += entity
        }
    }
    return lolos to ditolak
}
