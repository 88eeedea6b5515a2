/*
 * Binds a JenisEntity into an UPDATE that rewrites all ten columns of the Jenis row whose id
 * equals entity.id. Parameters 1 to 10 follow the SET list in the same order as the insert
 * adapter, and parameter 11 feeds the WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.JenisEntity

// UPDATE adapter
internal class JenisUpdateAdapter : EntityDeleteOrUpdateAdapter<JenisEntity>() {
    /**
     * If no row has this id, the statement changes nothing rather than inserting a row.
     */
    override fun createQuery(): String =
        "UPDATE `Jenis` SET `id` = ?,`kode` = ?,`nama` = ?,`created` = ?,`modified` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: JenisEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kode)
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
        // rowVersion is written as given, and nothing here increments it.
        statement.bindLong(6, entity.rowVersion)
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
        // The id is bound a second time for the WHERE clause, so the SET of id writes back the
        // same value: a row with id "a1" keeps "a1".
        statement.bindText(11, entity.id)
    }
}
