/*
 * Turns a JenisEntity into the parameters of a ten-column INSERT that Room runs on the Jenis
 * table. Each bind index must match its column's position in createQuery, so adding or reordering
 * a column means changing both together.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.JenisEntity

// INSERT adapter
internal class JenisInsertAdapter : EntityInsertAdapter<JenisEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `Jenis` (`id`,`kode`,`nama`,`created`,`modified`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    /**
     * SQLite parameter indices start at 1, not 0.
     */
    override fun bind(statement: SQLiteStatement, entity: JenisEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kode)
        // Each nullable text field is bound with bindNull when it is null and with bindText
        // otherwise; columns 4, 5, 9 and 10 follow the same pattern.
        val _tmpNama: String? = entity.nama
        if (_tmpNama == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpNama)
        }
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpCreated)
        }
        val _tmpModified: String? = entity.modified
        if (_tmpModified == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpModified)
        }
        statement.bindLong(6, entity.rowVersion)
        // bindLong only accepts a Long, so the flag values are converted with toLong.
        statement.bindLong(7, entity.isDeleted.toLong())
        statement.bindLong(8, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpSyncError)
        }
    }
}
