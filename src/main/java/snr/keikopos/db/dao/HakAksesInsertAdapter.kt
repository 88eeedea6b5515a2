/*
 * Binds one HakAksesEntity into a Room insert statement for the HakAkses table. Each field goes to
 * the placeholder at its column's position, and nullable text fields become SQL NULL.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.HakAksesEntity

class HakAksesInsertAdapter : EntityInsertAdapter<HakAksesEntity>() {
    /**
     * The eight placeholders follow this column list, so bind indexes 1 to 8 must stay in the same
     * order.
     */
    protected override fun createQuery(): String = "INSERT INTO `HakAkses` (`id`,`level`,`permissions`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: HakAksesEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.level)
        val _tmpPermissions: String? = entity.permissions
        // A null permissions, serverId or syncError is bound with bindNull, because bindText takes
        // only a non-null value.
        if (_tmpPermissions == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpPermissions)
        }
        statement.bindLong(4, entity.rowVersion)
        // The flags are written as integer columns.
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
    }
}
