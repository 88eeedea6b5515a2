/*
 * Declares sync operations for restaurant orders, order item notes, cart rows, reservations and
 * store settings. Each of the five kinds pairs a push that sends a list with a pull that takes the
 * last known version and returns that kind's records as a list.
 */
package snr.keikopos.shared.repository

import snr.keikopos.models.OrderItemNoteModel
import snr.keikopos.models.OrderRestoranModel
import snr.keikopos.models.ReservasiModel
import snr.keikopos.models.RestoCartModel
import snr.keikopos.models.SettingTokoModel

interface RestoSyncSource {
    suspend fun pushOrderRestoran(list: List<OrderRestoranModel>)
    suspend fun pushOrderItemNote(list: List<OrderItemNoteModel>)
    suspend fun pushRestoCart(list: List<RestoCartModel>)
    suspend fun pushReservasi(list: List<ReservasiModel>)
    suspend fun pushSettingToko(list: List<SettingTokoModel>)

    suspend fun pullOrderRestoran(lastVersion: Long): List<OrderRestoranModel>
    suspend fun pullOrderItemNote(lastVersion: Long): List<OrderItemNoteModel>
    suspend fun pullRestoCart(lastVersion: Long): List<RestoCartModel>
    suspend fun pullReservasi(lastVersion: Long): List<ReservasiModel>
    suspend fun pullSettingToko(lastVersion: Long): List<SettingTokoModel>
}
