package snr.keikopos.shared.repository

/**
 * Deferred delete; the server request is made only when the lambda runs.
 */
internal fun localCoARepositoryDeleteCategory2(server: CoARepository, id: Int): suspend () -> Unit = {
    server.deleteCategory(id)
}
