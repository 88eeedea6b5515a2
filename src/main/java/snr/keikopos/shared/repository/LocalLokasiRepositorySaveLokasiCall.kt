package snr.keikopos.shared.repository

import snr.keikopos.models.LokasiModel

/**
 * Forwards the model unchanged; any failure from saveLokasi propagates to the caller.
 */
suspend fun saveLokasiCall(server: LokasiRepository, lokasi: LokasiModel){
    server.saveLokasi(lokasi)
}
