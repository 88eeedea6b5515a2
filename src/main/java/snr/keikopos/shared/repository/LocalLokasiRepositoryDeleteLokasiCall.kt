package snr.keikopos.shared.repository

/**
 * Returns whatever count deleteLokasi reports; no checking or mapping happens here.
 */
suspend fun deleteLokasiCall(server: LokasiRepository , id: String):Int{
    return server.deleteLokasi(id)
}
