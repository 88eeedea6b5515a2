/*
 * Writes an OrderRestoranEntity back over its stored OrderRestoran row with one UPDATE OR ABORT
 * that rewrites every column. bind fills the fourteen SET parameters in column order, sending SQL
 * NULL for each nullable text field that is null. It then binds the id again as the WHERE key. The
 * same id fills both the SET and WHERE slots, so the row's key itself never changes.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.OrderRestoranEntity

class OrderRestoranDeleteOrUpdateAdapter : EntityDeleteOrUpdateAdapter<OrderRestoranEntity>() {
    /**
     * With OR ABORT, a constraint failure stops this statement and undoes its changes so far. An
     * id with no stored row updates nothing.
     */
    protected override fun createQuery(): String = "UPDATE OR ABORT `OrderRestoran` SET `id` = ?,`noTrx` = ?,`tipeOrder` = ?,`noMeja` = ?,`namaPelayan` = ?,`estimasiSelesai` = ?,`statusDapur` = ?,`waktuMulai` = ?,`waktuSelesai` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: OrderRestoranEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        statement.bindText(3, entity.tipeOrder)
        val _tmpNoMeja: String? = entity.noMeja
        if (_tmpNoMeja == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNoMeja)
        }
        val _tmpNamaPelayan: String? = entity.namaPelayan
        if (_tmpNamaPelayan == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNamaPelayan)
        }
        val _tmpEstimasiSelesai: String? = entity.estimasiSelesai
        if (_tmpEstimasiSelesai == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEstimasiSelesai)
        }
        statement.bindText(7, entity.statusDapur)
        val _tmpWaktuMulai: String? = entity.waktuMulai
        if (_tmpWaktuMulai == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpWaktuMulai)
        }
        val _tmpWaktuSelesai: String? = entity.waktuSelesai
        if (_tmpWaktuSelesai == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWaktuSelesai)
        }
        statement.bindLong(10, entity.rowVersion)
        statement.bindLong(11, entity.isDeleted.toLong())
        statement.bindLong(12, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSyncError)
        }
        // Parameter 15 is the WHERE key, so it must stay the entity's id for the update to reach
        // its own row.
        statement.bindText(15, entity.id)
    }
}
