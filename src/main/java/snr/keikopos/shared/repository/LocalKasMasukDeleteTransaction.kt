package snr.keikopos.shared.repository

/**
 * Same forwarding as the Kas Keluar delete, but acting on the Kas Masuk repository.
 */
suspend fun localKasMasukDeleteTransaction(
    server: KasMasukRepository,
    id: String
) {
    server.deleteTransaction(id)
}
