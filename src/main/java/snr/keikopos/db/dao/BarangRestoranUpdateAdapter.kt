/*
 * Overwrites an existing `BarangRestoran` row with every field of a BarangRestoranEntity, matching
 * the row by id. Room prepares the statement from createQuery, then bind fills 19 placeholders.
 * Indices 1 to 18 are the SET values, in the same order as the insert adapter, and index 19 is the
 * key for the WHERE clause. OR ABORT means a constraint violation stops this statement and undoes
 * its changes.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BarangRestoranEntity

class BarangRestoranUpdateAdapter :
    EntityDeleteOrUpdateAdapter<BarangRestoranEntity>() {
    /**
     * When no row has the entity's id, nothing is changed and no row is inserted.
     */
    protected override fun createQuery(): String = "UPDATE OR ABORT `BarangRestoran` SET `id` = ?,`kodeBarang` = ?,`kategoriMenu` = ?,`waktuMasak` = ?,`porsi` = ?,`porsiPerPorsi` = ?,`bahanUtama` = ?,`isAvailable` = ?,`isFeatured` = ?,`isPromo` = ?,`hargaPromo` = ?,`gambarPath` = ?,`gambarBlob` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: BarangRestoranEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.kategoriMenu)
        statement.bindLong(4, entity.waktuMasak.toLong())
        statement.bindText(5, entity.porsi)
        statement.bindDouble(6, entity.porsiPerPorsi)
        statement.bindText(7, entity.bahanUtama)
        statement.bindLong(8, entity.isAvailable.toLong())
        statement.bindLong(9, entity.isFeatured.toLong())
        statement.bindLong(10, entity.isPromo.toLong())
        statement.bindDouble(11, entity.hargaPromo)
        val _tmpGambarPath: String? = entity.gambarPath
        if (_tmpGambarPath == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpGambarPath)
        }
        val _tmpGambarBlob: ByteArray? = entity.gambarBlob
        if (_tmpGambarBlob == null) {
            statement.bindNull(13)
        } else {
            statement.bindBlob(13, _tmpGambarBlob)
        }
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
        // The WHERE key is the entity's own id, which is also written back at index 1. For
        // example, id "A1" gives SET id = 'A1' ... WHERE id = 'A1', so the id is never changed.
        // Dropping this bind would leave placeholder 19 unbound.
        statement.bindText(19, entity.id)
    }
}
