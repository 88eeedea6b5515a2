/*
 * Room update adapter that rewrites every column of a TicketItem row, matched by id. Slots 1 to 18
 * follow the same order and null handling as the insert adapter. Slot 19 feeds the WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.TicketItemEntity

class TicketItemUpdateAdapter : EntityDeleteOrUpdateAdapter<TicketItemEntity>() {
    /**
     * id appears both in SET and in WHERE. Both take entity.id, so the row is found by its current
     * id and its key value stays the same.
     */
    protected override fun createQuery(): String = "UPDATE `TicketItem` SET `id` = ?,`noTicket` = ?,`urutan` = ?,`tipeItem` = ?,`kodeBarang` = ?,`varianId` = ?,`unitId` = ?,`noBatch` = ?,`namaItem` = ?,`qty` = ?,`harga` = ?,`subTotal` = ?,`mekanikId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    /**
     * Slots 1 to 18 must stay in step with the SET list above, and slot 19 must stay last for the
     * WHERE id.
     */
    protected override fun bind(statement: SQLiteStatement, entity: TicketItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTicket)
        statement.bindLong(3, entity.urutan.toLong())
        statement.bindText(4, entity.tipeItem)
        // A nullable field binds as NULL when absent, so an update can clear a column that
        // previously held text.
        val _tmpKodeBarang: String? = entity.kodeBarang
        if (_tmpKodeBarang == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpKodeBarang)
        }
        val _tmpVarianId: String? = entity.varianId
        if (_tmpVarianId == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpVarianId)
        }
        val _tmpUnitId: String? = entity.unitId
        if (_tmpUnitId == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpUnitId)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpNoBatch)
        }
        val _tmpNamaItem: String? = entity.namaItem
        if (_tmpNamaItem == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpNamaItem)
        }
        // Money and quantity fields bind as doubles in slots 10 to 12, the same as on insert.
        statement.bindDouble(10, entity.qty)
        statement.bindDouble(11, entity.harga)
        statement.bindDouble(12, entity.subTotal)
        val _tmpMekanikId: String? = entity.mekanikId
        if (_tmpMekanikId == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpMekanikId)
        }
        // The row takes whatever rowVersion the entity carries; this adapter does not raise or
        // check it.
        statement.bindLong(14, entity.rowVersion)
        statement.bindLong(15, entity.isDeleted.toLong())
        statement.bindLong(16, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpSyncError)
        }
        // The 19th placeholder is the WHERE key. Leaving it unbound would leave the id condition
        // without a value.
        statement.bindText(19, entity.id)
    }
}
