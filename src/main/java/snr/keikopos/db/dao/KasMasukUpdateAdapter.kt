/*
 * Builds the UPDATE for KasMasuk that rewrites every column of the row matched by id. bind fills
 * the thirteen SET placeholders in the same order as the insert adapter, then adds a fourteenth
 * for the WHERE clause. Room runs it once per entity.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.KasMasukEntity

class KasMasukUpdateAdapter : EntityDeleteOrUpdateAdapter<KasMasukEntity>() {
    /**
     * id appears twice: once in SET, where it is rewritten with the same value, and once in WHERE
     * at position 14. A row whose id is absent updates nothing.
     */
    protected override fun createQuery(): String = "UPDATE `KasMasuk` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`kodeAkun` = ?,`jumlah` = ?,`keterangan` = ?,`userId` = ?,`lokasi` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"
    protected override fun bind(statement: SQLiteStatement, entity: KasMasukEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpTanggal)
        }
        // A null kodeAkun clears the stored account code to NULL.
        val _tmpKodeAkun: String? = entity.kodeAkun
        if (_tmpKodeAkun == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpKodeAkun)
        }
        statement.bindDouble(5, entity.jumlah)
        statement.bindText(6, entity.keterangan)
        statement.bindText(7, entity.userId)
        statement.bindText(8, entity.lokasi)
        statement.bindLong(9, entity.rowVersion)
        // These two flags are bound as longs at positions 10 and 11, the same as in the insert
        // adapter.
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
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
        // Position 14 is the WHERE key, so this must stay the last binding and must use the same
        // id as position 1.
        statement.bindText(14, entity.id)
    }
}
