/*
 * Binds a HakAksesEntity into a Room update statement that rewrites every HakAkses column of the
 * row whose id matches. The entity's id fills both the SET list and the WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.HakAksesEntity

class HakAksesUpdateAdapter : EntityDeleteOrUpdateAdapter<HakAksesEntity>() {
    /**
     * Placeholders 1 to 8 are the SET values in column order, and placeholder 9 is the WHERE key.
     */
    protected override fun createQuery(): String = "UPDATE `HakAkses` SET `id` = ?,`level` = ?,`permissions` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: HakAksesEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.level)
        val _tmpPermissions: String? = entity.permissions
        // Nullable text fields are bound with bindNull when they are null.
        if (_tmpPermissions == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpPermissions)
        }
        statement.bindLong(4, entity.rowVersion)
        statement.bindLong(5, entity.isDeleted.toLong())
        statement.bindLong(6, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpSyncError)
        }
        // Binding the id again picks the target row, and if no row matches, the update changes
        // nothing.
        statement.bindText(9, entity.id)
    }
}
