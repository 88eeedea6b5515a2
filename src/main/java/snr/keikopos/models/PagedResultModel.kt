/*
 * Serializable page of results with paging counts; items default to null when absent.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class PagedResultModel<T>(
    val totalCount: Int,
    val pageSize: Int,
    val currentPage: Int,
    val totalPages: Int,
    val items: List<T>? = null
)
