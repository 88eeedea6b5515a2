/*
 * Supplies the INSERT statement and per-entity bindings that the upsert adapter in
 * AkunHeaderDao_Impl uses for its insert attempt.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.AkunHeaderEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class AkunHeaderInsertAdapter : EntityInsertAdapter<AkunHeaderEntity>() {
    /**
     * A plain INSERT with no conflict clause, so a duplicate id raises the constraint error that
     * the upsert adapter handles.
     */
    protected override fun createQuery(): String = "INSERT INTO `AkunHeader` (`id`,`groupId`,`nama`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: AkunHeaderEntity) {
        // Positions 1 to 6 follow the column list in createQuery, and id is bound explicitly.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.groupId.toLong())
        statement.bindText(3, entity.nama)
        statement.bindLong(4, entity.rowVersion)
        statement.bindLong(5, entity.isDeleted.toLong())
        statement.bindLong(6, entity.isSynced.toLong())
    }
}
