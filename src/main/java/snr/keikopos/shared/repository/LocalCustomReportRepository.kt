/*
 * Serves custom report templates from the local DAO, optionally reading through a remote
 * repository first. Every getter pairs a remote call with its DAO equivalent in one helper, so a
 * remote exception is recorded in the sync tracker and error log before the local answer is
 * returned.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.CustomReportDao
import snr.keikopos.db.entities.CustomReportEntity

class LocalCustomReportRepository(
    private val dao: CustomReportDao,
    private val remoteSource: CustomReportRepository? = null,
) : CustomReportRepository {

    /**
     * Starts false, so a new instance reads only locally until setReadRemote(true) is called.
     */
    private var readRemote: Boolean = false

    fun setReadRemote(enable: Boolean) {
        readRemote = enable
    }

    private fun remoteAktif(): CustomReportRepository? =
        if (readRemote) remoteSource else null

    // Reads from the remote source when enabled; on failure logs the error and falls back to the local DAO.
    private suspend fun <T> baca(
        remote: suspend (CustomReportRepository) -> T,
        lokal: suspend () -> T
    ): T {
        // Either readRemote being false or remoteSource being null yields the local result without
        // any logging.
        val repository = remoteAktif() ?: return lokal()
        return try {
            remote(repository)
        } catch (e: Exception) {
            println("[CustomReport] baca lewat server gagal: ${e.message}")
            SyncTracker.addError("CustomReport", "baca template: ${e.message}")
            AppErrorLog.lapor(
                sumber = "SYNC",
                entity = "CustomReport",
                pesan = "baca template gagal: ${e.message}",
                exceptionName = e::class.simpleName,
            )
            // Exceptions thrown by lokal itself are not caught here, unlike the remote branch.
            lokal()
        }
    }

    override suspend fun getTemplates(): List<CustomReportEntity> = baca(
        { it.getTemplates() },
        { dao.selectAll() },
    )

    override suspend fun getTemplate(id: String): CustomReportEntity? = baca(
        { it.getTemplate(id) },
        { dao.selectById(id) },
    )

    override suspend fun getTemplateByNama(nama: String): CustomReportEntity? = baca(
        { it.getTemplateByNama(nama) },
        { dao.selectByNama(nama) },
    )
}
