/*
 * Writes a RestoCartEntity into RestoCart with a positional INSERT OR REPLACE. A row whose id
 * already exists is replaced whole. Every field, including the two nullable ones, is bound on each
 * call.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.RestoCartEntity

class RestoCartInsertAdapter internal constructor() : EntityInsertAdapter<RestoCartEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `RestoCart` (`id`,`mejaId`,`kodeBarang`,`namaBarang`,`harga`,`qty`,`catatan`,`stocked`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: RestoCartEntity
    ) {
        // Indexes are 1-based and follow the column list in createQuery. Adding or reordering a
        // column means changing both places.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mejaId)
        statement.bindText(3, entity.kodeBarang)
        statement.bindText(4, entity.namaBarang)
        statement.bindDouble(5, entity.harga)
        statement.bindLong(6, entity.qty.toLong())
        statement.bindText(7, entity.catatan)
        // The column stocked receives sentToKitchen, stored as a long.
        statement.bindLong(8, entity.sentToKitchen.toLong())
        statement.bindLong(9, entity.rowVersion)
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
        // bindText needs a non-null String, so a null serverId is bound explicitly as NULL.
        // syncError below is handled the same way.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpSyncError)
        }
    }
}
