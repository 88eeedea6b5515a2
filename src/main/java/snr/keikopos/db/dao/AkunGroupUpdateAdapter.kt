/*
 * Overwrites an AkunGroup row from one entity through a Room update adapter: the six SET values
 * are bound first, then the key.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.AkunGroupEntity

class AkunGroupUpdateAdapter : EntityDeleteOrUpdateAdapter<AkunGroupEntity>() {
	protected override fun createQuery(): String = "UPDATE `AkunGroup` SET `id` = ?,`categoryId` = ?,`nama` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

	protected override fun bind(statement: SQLiteStatement, entity: AkunGroupEntity) {
		statement.bindLong(1, entity.id.toLong())
		statement.bindLong(2, entity.categoryId.toLong())
		statement.bindText(3, entity.nama)
		statement.bindLong(4, entity.rowVersion)
		statement.bindLong(5, entity.isDeleted.toLong())
		statement.bindLong(6, entity.isSynced.toLong())
		// Placeholder 7 is the WHERE key, so the entity's own id picks the row it overwrites.
		statement.bindLong(7, entity.id.toLong())
	}
}
