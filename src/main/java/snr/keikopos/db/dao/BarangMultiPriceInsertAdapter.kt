/*
 * Binds a BarangMultiPriceEntity into a ten-column INSERT on BarangMultiPrice. Room reuses the
 * query text from createQuery and calls bind for each entity, filling placeholders in the column
 * order listed there.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.BarangMultiPriceEntity

class BarangMultiPriceInsertAdapter : EntityInsertAdapter<BarangMultiPriceEntity>() {

    override fun createQuery(): String = "INSERT INTO `BarangMultiPrice` (`id`,`kode`,`satuan`,`qty`,`harga`,`hargaGab`,`barcode`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: BarangMultiPriceEntity) {
        // Only id is required. Every other field up to barcode may be null, and a null is stored
        // as SQL NULL.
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
        // qty, harga and hargaGab are bound as doubles, so a missing value is stored as NULL, not
        // as 0.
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
        // The last three values are bound without null checks, and the two flags are widened to
        // Long.
        statement.bindLong(8, entity.rowVersion)
        statement.bindLong(9, entity.isDeleted.toLong())
        statement.bindLong(10, entity.isSynced.toLong())
    }
}
