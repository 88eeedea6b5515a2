/*
 * Binds one AkunGroup entity into a six-column INSERT for Room, where bind fills placeholders 1 to
 * 6 in the order that the createQuery column list names them.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.AkunGroupEntity

class AkunGroupInsertAdapter : EntityInsertAdapter<AkunGroupEntity>() {
	protected override fun createQuery(): String = "INSERT INTO `AkunGroup` (`id`,`categoryId`,`nama`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?)"

	protected override fun bind(statement: SQLiteStatement, entity: AkunGroupEntity) {
		statement.bindLong(1, entity.id.toLong())
		statement.bindLong(2, entity.categoryId.toLong())
		statement.bindText(3, entity.nama)
		statement.bindLong(4, entity.rowVersion)
		// Indexes must stay in step with the column list, or values land in the wrong columns.
		statement.bindLong(5, entity.isDeleted.toLong())
		statement.bindLong(6, entity.isSynced.toLong())
	}
}
