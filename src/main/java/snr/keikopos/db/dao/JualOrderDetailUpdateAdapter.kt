/*
 * Rewrites an existing JualOrderDetail row identified by id. createQuery gives an UPDATE that sets
 * 29 columns and filters WHERE `id` = ?. bind fills indexes 1 to 29 in column-list order and then
 * index 30 with the id. Room's adapter base calls bind for each entity it updates, so the SET
 * list, the bind indexes and the final id bind must stay aligned. Every column is overwritten, so
 * a null property clears its column to NULL rather than keeping the stored value.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.JualOrderDetailEntity

class JualOrderDetailUpdateAdapter :
    EntityDeleteOrUpdateAdapter<JualOrderDetailEntity>() {
    /**
     * Columns follow the same order as the JualOrderDetail insert adapter, so indexes 1 to 29
     * match it; only the WHERE placeholder at 30 is extra. Setting `id` to the id it is matched by
     * leaves the key unchanged. A missing id updates zero rows without error.
     */
    protected override fun createQuery(): String =
        "UPDATE `JualOrderDetail` SET `id` = ?,`noOrder` = ?,`idx` = ?,`tanggal` = ?,`jenis` = ?,`kodeBarang` = ?,`namaBarang` = ?,`varianId` = ?,`unitId` = ?,`noBatch` = ?,`tglExpired` = ?,`hpp` = ?,`harga` = ?,`discount` = ?,`qty` = ?,`satuan` = ?,`satuan2` = ?,`konversi` = ?,`subHpp` = ?,`subTotal` = ?,`subDiscount` = ?,`bkp` = ?,`pointEnabled` = ?,`lokasi` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: JualOrderDetailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noOrder)
        statement.bindLong(3, entity.idx.toLong())
        // Each nullable field is read once into a local, so the null test and the bind see the
        // same value. For example, tanggal = null binds NULL at 4, which erases any date stored
        // earlier.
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
        // Doubles at 12 to 21 bind as REAL. With hpp = 10000.0 and qty = 3.0, 10000.0 goes to 12
        // and 3.0 goes to 15. subHpp at 19 is stored only as the entity gives it, not derived from
        // those two.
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
        // bkp and pointEnabled are Int? and become NULL or an integer at 22 and 23.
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
        // rowVersion, isDeleted and isSynced are always overwritten from the entity at 25 to 27.
        // Writing isSynced = 0 here makes the row match selectUnsynced in JualOrderDetailDao.
        statement.bindLong(25, entity.rowVersion)
        statement.bindLong(26, entity.isDeleted.toLong())
        statement.bindLong(27, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpServerId)
        }
        // syncError at 29 is overwritten too, so a null clears any earlier error text.
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, _tmpSyncError)
        }
        // Binds the WHERE placeholder. Without it the filter compares id to NULL and no row is
        // updated.
        statement.bindText(30, entity.id)
    }
}
