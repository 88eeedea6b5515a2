/*
 * Overwrites an existing BarangMultiPrice row from a BarangMultiPriceEntity. The UPDATE sets all
 * ten columns and selects the row by id, which bind places in an extra 11th placeholder. Fields 1
 * to 10 are bound the same way as in the insert adapter, so a column change needs edits in both.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.BarangMultiPriceEntity

class BarangMultiPriceUpdateAdapter : EntityDeleteOrUpdateAdapter<BarangMultiPriceEntity>() {

    /**
     * Because id is also in the SET list, it is rewritten with the same value. An id that matches
     * no row leaves the table unchanged.
     */
    override fun createQuery(): String = "UPDATE `BarangMultiPrice` SET `id` = ?,`kode` = ?,`satuan` = ?,`qty` = ?,`harga` = ?,`hargaGab` = ?,`barcode` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: BarangMultiPriceEntity) {
        statement.bindText(1, entity.id)
        val _tmpKode: String? = entity.kode
        if (_tmpKode == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpKode)
        }
        val _tmpSatuan: String? = entity.satuan
        if (_tmpSatuan == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpSatuan)
        }
        // A null overwrites the stored number with NULL; the update never keeps an earlier value
        // for a missing field.
        val _tmpQty: Double? = entity.qty
        if (_tmpQty == null) {
            statement.bindNull(4)
        } else {
            statement.bindDouble(4, _tmpQty)
        }
        val _tmpHarga: Double? = entity.harga
        if (_tmpHarga == null) {
            statement.bindNull(5)
        } else {
            statement.bindDouble(5, _tmpHarga)
        }
        val _tmpHargaGab: Double? = entity.hargaGab
        if (_tmpHargaGab == null) {
            statement.bindNull(6)
        } else {
            statement.bindDouble(6, _tmpHargaGab)
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpBarcode)
        }
        statement.bindLong(8, entity.rowVersion)
        statement.bindLong(9, entity.isDeleted.toLong())
        statement.bindLong(10, entity.isSynced.toLong())
        // This is the key for the WHERE clause and must stay one index past the last SET
        // placeholder.
        statement.bindText(11, entity.id)
    }
}
