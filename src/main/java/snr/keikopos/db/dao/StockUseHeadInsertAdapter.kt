/*
 * Binds one stock use head into a plain INSERT of thirteen columns, with createQuery and bind
 * following the same order. Only id, noTrx, rowVersion and the two flags are bound without a null
 * check; tanggal, customer, namaCustomer, total, pointused, userId, serverId and syncError become
 * SQL NULL when null.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.StockUseHeadEntity

class StockUseHeadInsertAdapter : EntityInsertAdapter<StockUseHeadEntity>() {
    /**
     * Without a conflict clause, a head that clashes with a unique key already stored makes the
     * insert fail.
     */
    protected override fun createQuery(): String = "INSERT INTO `StockUseHead` (`id`,`noTrx`,`tanggal`,`customer`,`namaCustomer`,`total`,`pointused`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
    protected override fun bind(statement: SQLiteStatement, entity: StockUseHeadEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        // A null tanggal is stored as NULL, so the DAO's tanggal >= :from and tanggal <= :to
        // filters never match that head when a bound is given. It also sorts after dated heads
        // under ORDER BY tanggal DESC.
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpTanggal)
        }
        val _tmpCustomer: String? = entity.customer
        if (_tmpCustomer == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpCustomer)
        }
        // A null namaCustomer leaves only noTrx for the DAO's search to match.
        val _tmpNamaCustomer: String? = entity.namaCustomer
        if (_tmpNamaCustomer == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpNamaCustomer)
        }
        val _tmpTotal: Double? = entity.total
        if (_tmpTotal == null) {
            statement.bindNull(6)
        } else {
            statement.bindDouble(6, _tmpTotal)
        }
        val _tmpPointused: Double? = entity.pointused
        if (_tmpPointused == null) {
            statement.bindNull(7)
        } else {
            statement.bindDouble(7, _tmpPointused)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpUserId)
        }
        statement.bindLong(9, entity.rowVersion)
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpSyncError)
        }
    }
}
