/*
 * Binds an AkunHeaderEntity into a parameterised UPDATE that overwrites every column of the row
 * whose id matches.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.AkunHeaderEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class AkunHeaderUpdateAdapter : EntityDeleteOrUpdateAdapter<AkunHeaderEntity>() {
    /**
     * Keyed by id; the seventh placeholder is the WHERE value.
     */
    protected override fun createQuery(): String = "UPDATE `AkunHeader` SET `id` = ?,`groupId` = ?,`nama` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

    /**
     * Indexes 1 to 6 follow the SET list order. The id is bound twice: at 1 to rewrite the key
     * with its own value, and at 7 to select the row, so both must stay equal.
     */
    protected override fun bind(statement: SQLiteStatement, entity: AkunHeaderEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.groupId.toLong())
        statement.bindText(3, entity.nama)
        statement.bindLong(4, entity.rowVersion)
        statement.bindLong(5, entity.isDeleted.toLong())
        statement.bindLong(6, entity.isSynced.toLong())
        statement.bindLong(7, entity.id.toLong())
    }
}
