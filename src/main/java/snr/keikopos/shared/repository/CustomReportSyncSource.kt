/*
 * Pushes custom report models to a remote and pulls back those after a version.
 */
package snr.keikopos.shared.repository

import snr.keikopos.models.CustomReportModel

interface CustomReportSyncSource {
    suspend fun pushCustomReport(list: List<CustomReportModel>)
    suspend fun pullCustomReport(lastVersion: Long): List<CustomReportModel>
}
