/*
 * Binds an OrderRestoranEntity to an INSERT OR REPLACE into OrderRestoran, filling the fourteen
 * parameters in the same column order as the SQL text. Nullable text fields go in as SQL NULL when
 * null, and rowVersion and the two flags go in as integers.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.OrderRestoranEntity

class OrderRestoranInsertAdapter : EntityInsertAdapter<OrderRestoranEntity>() {
    /**
     * OR REPLACE deletes any row that clashes on the key or a unique column and stores the new
     * one. Inserting an existing id therefore overwrites the whole row instead of failing.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OrderRestoran` (`id`,`noTrx`,`tipeOrder`,`noMeja`,`namaPelayan`,`estimasiSelesai`,`statusDapur`,`waktuMulai`,`waktuSelesai`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OrderRestoranEntity) {
        // Indexes are 1-based and must follow the column list above; moving a column in the SQL
        // without moving its bind would store values in the wrong columns.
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
    }
}
