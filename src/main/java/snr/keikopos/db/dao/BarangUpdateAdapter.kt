/*
 * Overwrites a whole Barang row from one BarangEntity through Room's update adapter. bind fills
 * the 25 SET placeholders in the column order of createQuery, then binds the entity's id again as
 * placeholder 26 for the WHERE clause. Nullable fields are null-checked and stored as SQL NULL, so
 * an update can clear a column, and there is no way to leave a column unchanged.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BarangEntity

class BarangUpdateAdapter : EntityDeleteOrUpdateAdapter<BarangEntity>() {
	/**
	 * Every column is rewritten, including id itself. Since the same id also fills the WHERE, the
	 * key is set to its current value.
	 */
	protected override fun createQuery(): String = "UPDATE `Barang` SET `id` = ?,`kode` = ?,`nama` = ?,`jenis` = ?,`satuan` = ?,`hpp` = ?,`harga` = ?,`disc` = ?,`supplier` = ?,`stocked` = ?,`bkp` = ?,`status` = ?,`pointEnabled` = ?,`created` = ?,`modified` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`tipeProduk` = ?,`lastHpp` = ?,`beratSatuan` = ?,`ongkosAngkut` = ? WHERE `id` = ?"

	/**
	 * Position n in bind must equal the nth placeholder in the query: 1 to 25 follow the SET list
	 * and 26 is the key.
	 */
	protected override fun bind(statement: SQLiteStatement, entity: BarangEntity) {
		statement.bindText(1, entity.id)
		statement.bindText(2, entity.kode)
		// Reading into a local first gives one value for both the null test and the bind. A null
		// nama writes NULL over any stored name.
		val _tmpNama: String? = entity.nama
		if (_tmpNama == null) {
			statement.bindNull(3)
		} else {
			statement.bindText(3, _tmpNama)
		}
		val _tmpJenis: String? = entity.jenis
		if (_tmpJenis == null) {
			statement.bindNull(4)
		} else {
			statement.bindText(4, _tmpJenis)
		}
		val _tmpSatuan: String? = entity.satuan
		if (_tmpSatuan == null) {
			statement.bindNull(5)
		} else {
			statement.bindText(5, _tmpSatuan)
		}
		val _tmpHpp: Double? = entity.hpp
		if (_tmpHpp == null) {
			statement.bindNull(6)
		} else {
			statement.bindDouble(6, _tmpHpp)
		}
		val _tmpHarga: Double? = entity.harga
		if (_tmpHarga == null) {
			statement.bindNull(7)
		} else {
			statement.bindDouble(7, _tmpHarga)
		}
		val _tmpDisc: Double? = entity.disc
		if (_tmpDisc == null) {
			statement.bindNull(8)
		} else {
			statement.bindDouble(8, _tmpDisc)
		}
		val _tmpSupplier: String? = entity.supplier
		if (_tmpSupplier == null) {
			statement.bindNull(9)
		} else {
			statement.bindText(9, _tmpSupplier)
		}
		// Int fields are widened for bindLong. For example, status 1 is stored as 1, while a null
		// status writes NULL.
		val _tmpStocked: Int? = entity.stocked
		if (_tmpStocked == null) {
			statement.bindNull(10)
		} else {
			statement.bindLong(10, _tmpStocked.toLong())
		}
		val _tmpBkp: Int? = entity.bkp
		if (_tmpBkp == null) {
			statement.bindNull(11)
		} else {
			statement.bindLong(11, _tmpBkp.toLong())
		}
		val _tmpStatus: Int? = entity.status
		if (_tmpStatus == null) {
			statement.bindNull(12)
		} else {
			statement.bindLong(12, _tmpStatus.toLong())
		}
		val _tmpPointEnabled: Int? = entity.pointEnabled
		if (_tmpPointEnabled == null) {
			statement.bindNull(13)
		} else {
			statement.bindLong(13, _tmpPointEnabled.toLong())
		}
		val _tmpCreated: String? = entity.created
		if (_tmpCreated == null) {
			statement.bindNull(14)
		} else {
			statement.bindText(14, _tmpCreated)
		}
		val _tmpModified: String? = entity.modified
		if (_tmpModified == null) {
			statement.bindNull(15)
		} else {
			statement.bindText(15, _tmpModified)
		}
		val _tmpUserId: String? = entity.userId
		if (_tmpUserId == null) {
			statement.bindNull(16)
		} else {
			statement.bindText(16, _tmpUserId)
		}
		// rowVersion, isDeleted and isSynced have no null branch and are always written with the
		// entity's values.
		statement.bindLong(17, entity.rowVersion)
		statement.bindLong(18, entity.isDeleted.toLong())
		statement.bindLong(19, entity.isSynced.toLong())
		val _tmpServerId: String? = entity.serverId
		if (_tmpServerId == null) {
			statement.bindNull(20)
		} else {
			statement.bindText(20, _tmpServerId)
		}
		// A null syncError clears any error text stored earlier.
		val _tmpSyncError: String? = entity.syncError
		if (_tmpSyncError == null) {
			statement.bindNull(21)
		} else {
			statement.bindText(21, _tmpSyncError)
		}
		val _tmpTipeProduk: String? = entity.tipeProduk
		if (_tmpTipeProduk == null) {
			statement.bindNull(22)
		} else {
			statement.bindText(22, _tmpTipeProduk)
		}
		val _tmpLastHpp: Double? = entity.lastHpp
		if (_tmpLastHpp == null) {
			statement.bindNull(23)
		} else {
			statement.bindDouble(23, _tmpLastHpp)
		}
		val _tmpBeratSatuan: Double? = entity.beratSatuan
		if (_tmpBeratSatuan == null) {
			statement.bindNull(24)
		} else {
			statement.bindDouble(24, _tmpBeratSatuan)
		}
		val _tmpOngkosAngkut: Double? = entity.ongkosAngkut
		if (_tmpOngkosAngkut == null) {
			statement.bindNull(25)
		} else {
			statement.bindDouble(25, _tmpOngkosAngkut)
		}
		// Binds the key for WHERE, and if no row has this id, nothing is changed.
		statement.bindText(26, entity.id)
	}
}
