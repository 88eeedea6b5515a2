/*
 * Inserts a new JualOrderDetail row from a JualOrderDetailEntity. createQuery lists 29 columns
 * with 29 placeholders, and bind fills them in that same order starting at index 1. Room's adapter
 * base prepares the statement and calls bind for each entity, so the column list and the bind
 * indexes must be changed together. Nullable properties become SQL NULL when null, while id,
 * noOrder, idx, rowVersion and the two flags are always bound with a value. The column order
 * differs from the JualDetail update adapter, so indexes cannot be copied between the two.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.JualOrderDetailEntity

class JualOrderDetailInsertAdapter :
    EntityInsertAdapter<JualOrderDetailEntity>() {
    /**
     * The INSERT has no conflict clause and no WHERE, so unlike the update adapters there is no
     * trailing id bind. A row that violates a table constraint makes the statement fail rather
     * than replace the existing row.
     */
    protected override fun createQuery(): String =
        "INSERT INTO `JualOrderDetail` (`id`,`noOrder`,`idx`,`tanggal`,`jenis`,`kodeBarang`,`namaBarang`,`varianId`,`unitId`,`noBatch`,`tglExpired`,`hpp`,`harga`,`discount`,`qty`,`satuan`,`satuan2`,`konversi`,`subHpp`,`subTotal`,`subDiscount`,`bkp`,`pointEnabled`,`lokasi`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indexes 1 to 3 take non-null values; idx is widened to Long for SQLite's integer binding.
     */
    protected override fun bind(statement: SQLiteStatement, entity: JualOrderDetailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noOrder)
        statement.bindLong(3, entity.idx.toLong())
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpTanggal)
        }
        val _tmpJenis: String? = entity.jenis
        if (_tmpJenis == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpJenis)
        }
        val _tmpKodeBarang: String? = entity.kodeBarang
        if (_tmpKodeBarang == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpKodeBarang)
        }
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpNamaBarang)
        }
        // Unlike JualDetail, varianId, unitId, noBatch and tglExpired sit at 8 to 11 here, right
        // after namaBarang, matching this table's column list.
        val _tmpVarianId: String? = entity.varianId
        if (_tmpVarianId == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpVarianId)
        }
        val _tmpUnitId: String? = entity.unitId
        if (_tmpUnitId == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpUnitId)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpNoBatch)
        }
        val _tmpTglExpired: String? = entity.tglExpired
        if (_tmpTglExpired == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpTglExpired)
        }
        // Prices and quantities bind as REAL at 12 to 15. For example, harga = 15000.0 and qty =
        // 2.0 bind those doubles at 13 and 15, and a null leaves NULL rather than 0.
        val _tmpHpp: Double? = entity.hpp
        if (_tmpHpp == null) {
            statement.bindNull(12)
        } else {
            statement.bindDouble(12, _tmpHpp)
        }
        val _tmpHarga: Double? = entity.harga
        if (_tmpHarga == null) {
            statement.bindNull(13)
        } else {
            statement.bindDouble(13, _tmpHarga)
        }
        val _tmpDiscount: Double? = entity.discount
        if (_tmpDiscount == null) {
            statement.bindNull(14)
        } else {
            statement.bindDouble(14, _tmpDiscount)
        }
        val _tmpQty: Double? = entity.qty
        if (_tmpQty == null) {
            statement.bindNull(15)
        } else {
            statement.bindDouble(15, _tmpQty)
        }
        val _tmpSatuan: String? = entity.satuan
        if (_tmpSatuan == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpSatuan)
        }
        val _tmpSatuan2: String? = entity.satuan2
        if (_tmpSatuan2 == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpSatuan2)
        }
        // konversi follows satuan2 at 18. The subtotals at 19 to 21 are stored exactly as given;
        // nothing is recomputed from harga, qty or discount here.
        val _tmpKonversi: Double? = entity.konversi
        if (_tmpKonversi == null) {
            statement.bindNull(18)
        } else {
            statement.bindDouble(18, _tmpKonversi)
        }
        val _tmpSubHpp: Double? = entity.subHpp
        if (_tmpSubHpp == null) {
            statement.bindNull(19)
        } else {
            statement.bindDouble(19, _tmpSubHpp)
        }
        val _tmpSubTotal: Double? = entity.subTotal
        if (_tmpSubTotal == null) {
            statement.bindNull(20)
        } else {
            statement.bindDouble(20, _tmpSubTotal)
        }
        val _tmpSubDiscount: Double? = entity.subDiscount
        if (_tmpSubDiscount == null) {
            statement.bindNull(21)
        } else {
            statement.bindDouble(21, _tmpSubDiscount)
        }
        // The nullable Int flags bind NULL or an integer at 22 and 23.
        val _tmpBkp: Int? = entity.bkp
        if (_tmpBkp == null) {
            statement.bindNull(22)
        } else {
            statement.bindLong(22, _tmpBkp.toLong())
        }
        val _tmpPointEnabled: Int? = entity.pointEnabled
        if (_tmpPointEnabled == null) {
            statement.bindNull(23)
        } else {
            statement.bindLong(23, _tmpPointEnabled.toLong())
        }
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, _tmpLokasi)
        }
        // Sync bookkeeping at 25 to 27 is taken from the entity as is, so whatever the caller put
        // in rowVersion, isDeleted and isSynced becomes the stored value.
        statement.bindLong(25, entity.rowVersion)
        statement.bindLong(26, entity.isDeleted.toLong())
        statement.bindLong(27, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpServerId)
        }
        // syncError at 29 is the last placeholder; the statement has exactly 29, so no bind
        // follows.
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, _tmpSyncError)
        }
    }
}
