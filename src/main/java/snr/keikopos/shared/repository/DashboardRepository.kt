package snr.keikopos.shared.repository

import snr.keikopos.models.DashboardModel
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.StockModel

interface DashboardRepository {

    /**
     * Get all dashboard data for the given period.
     */
    suspend fun getDashboardData(from: String, to: String): DashboardModel?

    /**
     * Get stock alert data, optionally for one location.
     */
    suspend fun getStockAlert(lokasi: String? = null): PagedResultModel<StockModel>?

    suspend fun getAllStock(): PagedResultModel<StockModel>?
}
