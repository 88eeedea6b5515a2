/*
 * Writes the current state of a BarangFarmasiEntity over its existing row. createQuery supplies an
 * UPDATE that sets all sixteen columns and selects the row by id. bind fills placeholders 1 to 16
 * with the new values and placeholder 17 with the key. The binding for 1 to 16 matches the insert
 * adapter field for field, so a column change must be made in both places.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.BarangFarmasiEntity

class BarangFarmasiUpdateAdapter : EntityDeleteOrUpdateAdapter<BarangFarmasiEntity>() {

    /**
     * id appears in both SET and WHERE with the same value, so the key is rewritten to itself. If
     * no row has that id, the table is left unchanged and no row is created.
     */
    override fun createQuery(): String = "UPDATE `BarangFarmasi` SET `id` = ?,`kodeBarang` = ?,`kategoriObat` = ?,`bentukSediaan` = ?,`indikasi` = ?,`komposisi` = ?,`dosis` = ?,`aturanPakai` = ?,`noRegBpom` = ?,`het` = ?,`kemasan` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: BarangFarmasiEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        val _tmpKategoriObat: String? = entity.kategoriObat
        if (_tmpKategoriObat == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpKategoriObat)
        }
        val _tmpBentukSediaan: String? = entity.bentukSediaan
        if (_tmpBentukSediaan == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpBentukSediaan)
        }
        val _tmpIndikasi: String? = entity.indikasi
        if (_tmpIndikasi == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpIndikasi)
        }
        val _tmpKomposisi: String? = entity.komposisi
        if (_tmpKomposisi == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpKomposisi)
        }
        val _tmpDosis: String? = entity.dosis
        if (_tmpDosis == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpDosis)
        }
        val _tmpAturanPakai: String? = entity.aturanPakai
        if (_tmpAturanPakai == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpAturanPakai)
        }
        val _tmpNoRegBpom: String? = entity.noRegBpom
        if (_tmpNoRegBpom == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpNoRegBpom)
        }
        // A null het clears the stored price to SQL NULL instead of keeping the old value, as with
        // every other optional column here.
        val _tmpHet: Double? = entity.het
        if (_tmpHet == null) {
            statement.bindNull(10)
        } else {
            statement.bindDouble(10, _tmpHet)
        }
        val _tmpKemasan: String? = entity.kemasan
        if (_tmpKemasan == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpKemasan)
        }
        // rowVersion is written exactly as the entity holds it; this statement does not increase
        // it.
        statement.bindLong(12, entity.rowVersion)
        statement.bindLong(13, entity.isDeleted.toLong())
        statement.bindLong(14, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpSyncError)
        }
        // The WHERE placeholder is the 17th, coming after the sixteen SET values. If the SET list
        // grows, this index must move with it.
        statement.bindText(17, entity.id)
    }
}
