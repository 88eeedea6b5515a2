/*
 * Turns one BarangEntity into a 25-column INSERT into the Barang table for Room. createQuery gives
 * the SQL, and bind fills its placeholders for each entity by position, so placeholder n takes the
 * nth column in the list. id, kode, rowVersion, isDeleted and isSynced are bound directly. Each of
 * the other twenty fields is null-checked and bound as SQL NULL when absent.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BarangEntity

class BarangInsertAdapter : EntityInsertAdapter<BarangEntity>() {
	/**
	 * Plain INSERT with no conflict clause, and this column order is the contract that every bind
	 * index below follows.
	 */
	protected override fun createQuery(): String = "INSERT INTO `Barang` (`id`,`kode`,`nama`,`jenis`,`satuan`,`hpp`,`harga`,`disc`,`supplier`,`stocked`,`bkp`,`status`,`pointEnabled`,`created`,`modified`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`tipeProduk`,`lastHpp`,`beratSatuan`,`ongkosAngkut`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

	protected override fun bind(statement: SQLiteStatement, entity: BarangEntity) {
		statement.bindText(1, entity.id)
		statement.bindText(2, entity.kode)
		// Each nullable field is copied to a local before the check, so the value tested is the
		// value bound. A null nama stores NULL, not an empty string.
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
		// Money and measure fields go through bindDouble. For example, a null hpp leaves column 6
		// NULL rather than 0.0, so readers can tell unset from zero.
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
		// stocked, bkp, status and pointEnabled are widened to Long for bindLong, and a null
		// leaves the column NULL instead of 0.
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
		// These sync fields have no null path, so the entity always supplies a value for them.
		statement.bindLong(17, entity.rowVersion)
		statement.bindLong(18, entity.isDeleted.toLong())
		statement.bindLong(19, entity.isSynced.toLong())
		val _tmpServerId: String? = entity.serverId
		if (_tmpServerId == null) {
			statement.bindNull(20)
		} else {
			statement.bindText(20, _tmpServerId)
		}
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
		// The last placeholder, 25, must match the 25th column, ongkosAngkut. Adding a column
		// means extending both the list and this chain.
		val _tmpOngkosAngkut: Double? = entity.ongkosAngkut
		if (_tmpOngkosAngkut == null) {
			statement.bindNull(25)
		} else {
			statement.bindDouble(25, _tmpOngkosAngkut)
		}
	}
}
