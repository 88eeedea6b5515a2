/*
 * Binds one stock use detail into a plain INSERT of fifteen columns. createQuery and bind agree on
 * the order: id, noTrx and idx, then the seven line values, then the sync fields. Nullable fields,
 * tanggal through pointused plus serverId and syncError, are written as SQL NULL when null; id,
 * noTrx, idx, rowVersion and the two flags are always bound as values.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.StockUseDetailEntity

class StockUseDetailInsertAdapter : EntityInsertAdapter<StockUseDetailEntity>() {
    /**
     * With no conflict clause, a detail that clashes with a unique key already stored makes the
     * insert fail.
     */
    protected override fun createQuery(): String = "INSERT INTO `StockUseDetail` (`id`,`noTrx`,`idx`,`tanggal`,`kodeBarang`,`namaBarang`,`hpp`,`qty`,`subTotal`,`pointused`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    protected override fun bind(statement: SQLiteStatement, entity: StockUseDetailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        // idx is converted with toLong before binding, since bindLong takes a Long.
        statement.bindLong(3, entity.idx.toLong())
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpTanggal)
        }
        val _tmpKodeBarang: String? = entity.kodeBarang
        if (_tmpKodeBarang == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpKodeBarang)
        }
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpNamaBarang)
        }
        // hpp, qty, subTotal and pointused are nullable here, unlike hpp in the snapshot, so a
        // missing amount is stored as NULL rather than 0.
        val _tmpHpp: Double? = entity.hpp
        if (_tmpHpp == null) {
            statement.bindNull(7)
        } else {
            statement.bindDouble(7, _tmpHpp)
        }
        val _tmpQty: Double? = entity.qty
        if (_tmpQty == null) {
            statement.bindNull(8)
        } else {
            statement.bindDouble(8, _tmpQty)
        }
        val _tmpSubTotal: Double? = entity.subTotal
        if (_tmpSubTotal == null) {
            statement.bindNull(9)
        } else {
            statement.bindDouble(9, _tmpSubTotal)
        }
        val _tmpPointused: Double? = entity.pointused
        if (_tmpPointused == null) {
            statement.bindNull(10)
        } else {
            statement.bindDouble(10, _tmpPointused)
        }
        statement.bindLong(11, entity.rowVersion)
        // The flags go through toLong and are stored as integers, the same form the DAO's
        // isDeleted = 0 and isSynced = 0 filters read on heads.
        statement.bindLong(12, entity.isDeleted.toLong())
        statement.bindLong(13, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpSyncError)
        }
    }
}
