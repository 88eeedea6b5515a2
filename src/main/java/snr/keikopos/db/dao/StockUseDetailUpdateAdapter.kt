/*
 * Binds one stock use detail into an UPDATE that overwrites all fifteen columns of the row whose
 * id matches, in the insert adapter's column order. Nullable values, tanggal through pointused
 * plus serverId and syncError, are written as SQL NULL when null, so updating with a null amount
 * clears the stored one.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.StockUseDetailEntity

class StockUseDetailUpdateAdapter : EntityDeleteOrUpdateAdapter<StockUseDetailEntity>() {
    /**
     * A detail whose id matches no stored row changes nothing, so this statement cannot create a
     * missing detail.
     */
    protected override fun createQuery(): String = "UPDATE `StockUseDetail` SET `id` = ?,`noTrx` = ?,`idx` = ?,`tanggal` = ?,`kodeBarang` = ?,`namaBarang` = ?,`hpp` = ?,`qty` = ?,`subTotal` = ?,`pointused` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"
    protected override fun bind(statement: SQLiteStatement, entity: StockUseDetailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        // idx is converted with toLong, the form bindLong accepts.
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
        // rowVersion is written as given, and nothing in this statement raises it, so the caller
        // sets any new version.
        statement.bindLong(11, entity.rowVersion)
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
        // Position 16 is the WHERE id that follows the fifteen SET values. It repeats the id bound
        // at position 1, so the key is written back unchanged.
        statement.bindText(16, entity.id)
    }
}
