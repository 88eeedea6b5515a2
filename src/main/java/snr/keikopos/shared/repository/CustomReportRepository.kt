/*
 * Read-only access to custom report templates, as a full list or looked up by id or nama, with
 * null when nothing matches.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.CustomReportEntity

interface CustomReportRepository {
    suspend fun getTemplates(): List<CustomReportEntity>
    suspend fun getTemplate(id: String): CustomReportEntity?
    suspend fun getTemplateByNama(nama: String): CustomReportEntity?
}
