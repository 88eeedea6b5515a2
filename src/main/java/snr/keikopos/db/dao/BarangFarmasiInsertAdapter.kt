/*
 * Turns a BarangFarmasiEntity into one row of the BarangFarmasi table. Room takes the SQL text
 * from createQuery and prepares the statement. It then calls bind for each entity, which fills the
 * sixteen placeholders in the same order as the column list before the insert runs.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.BarangFarmasiEntity

class BarangFarmasiInsertAdapter : EntityInsertAdapter<BarangFarmasiEntity>() {

    /**
     * The order of the columns here fixes the placeholder indexes used in bind. Adding, removing
     * or reordering a column means renumbering every bind call after it, or values will land in
     * the wrong columns.
     */
    override fun createQuery(): String = "INSERT INTO `BarangFarmasi` (`id`,`kodeBarang`,`kategoriObat`,`bentukSediaan`,`indikasi`,`komposisi`,`dosis`,`aturanPakai`,`noRegBpom`,`het`,`kemasan`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: BarangFarmasiEntity) {
        // id and kodeBarang are bound directly with no null check, so the entity must supply both
        // as non-null text.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        // Each nullable field follows the same pattern: null becomes SQL NULL through bindNull,
        // and otherwise the value is bound at its fixed index. For example, kategoriObat always
        // goes to placeholder 3.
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
        // het is the only optional numeric field, so a present value is bound with bindDouble
        // rather than bindText.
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
        statement.bindLong(12, entity.rowVersion)
        // Both flags are widened to Long and stored as integers, so SQL conditions can compare
        // them with 0 or 1.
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
    }
}
