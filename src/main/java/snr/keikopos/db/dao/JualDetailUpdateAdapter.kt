/*
 * Writes one JualDetail row back to SQLite, matching it by id. createQuery supplies an UPDATE with
 * 29 SET placeholders and one WHERE placeholder, and bind fills all 30 from a JualDetailEntity.
 * Room's adapter base runs the query and calls bind for each entity it is given, so the two
 * methods must agree on placeholder order and count. Each nullable property is bound as SQL NULL
 * or as its value. The id is bound twice: once as a column value and once as the row filter.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.JualDetailEntity

class JualDetailUpdateAdapter :
    EntityDeleteOrUpdateAdapter<JualDetailEntity>() {
    /**
     * Column order here fixes the bind indexes: the nth ? is the nth column listed, counting from
     * 1, and the WHERE ? is index 30. Adding, removing or moving a column means renumbering every
     * bind below. `id` is set to the same value it is matched on, so this statement never changes
     * a row's id. If no row has that id, nothing is updated.
     */
    protected override fun createQuery(): String =
        "UPDATE `JualDetail` SET `id` = ?,`noTrx` = ?,`idx` = ?,`tanggal` = ?,`jenis` = ?,`kodeBarang` = ?,`namaBarang` = ?,`hpp` = ?,`harga` = ?,`discount` = ?,`qty` = ?,`satuan` = ?,`subHpp` = ?,`subTotal` = ?,`subDiscount` = ?,`bkp` = ?,`pointEnabled` = ?,`satuan2` = ?,`konversi` = ?,`lokasi` = ?,`varianId` = ?,`noBatch` = ?,`tglExpired` = ?,`unitId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    /**
     * Indexes 1 to 3 are bound without null checks because id, noTrx and idx are read as non-null
     * values. idx is widened to Long because SQLite integers bind as Long.
     */
    protected override fun bind(statement: SQLiteStatement, entity: JualDetailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        statement.bindLong(3, entity.idx.toLong())
        // Copying into a local val means the null check and the bind use a single read of the
        // property, and it allows the smart cast to String. A null tanggal becomes SQL NULL at
        // index 4.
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
        // Money and quantity fields at indexes 8 to 15 bind as REAL. For example, hpp = 12500.0
        // binds 12500.0 at 8, while hpp = null binds NULL there, leaving the column empty rather
        // than zero.
        val _tmpHpp: Double? = entity.hpp
        if (_tmpHpp == null) {
            statement.bindNull(8)
        } else {
            statement.bindDouble(8, _tmpHpp)
        }
        val _tmpHarga: Double? = entity.harga
        if (_tmpHarga == null) {
            statement.bindNull(9)
        } else {
            statement.bindDouble(9, _tmpHarga)
        }
        val _tmpDiscount: Double? = entity.discount
        if (_tmpDiscount == null) {
            statement.bindNull(10)
        } else {
            statement.bindDouble(10, _tmpDiscount)
        }
        val _tmpQty: Double? = entity.qty
        if (_tmpQty == null) {
            statement.bindNull(11)
        } else {
            statement.bindDouble(11, _tmpQty)
        }
        val _tmpSatuan: String? = entity.satuan
        if (_tmpSatuan == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpSatuan)
        }
        val _tmpSubHpp: Double? = entity.subHpp
        if (_tmpSubHpp == null) {
            statement.bindNull(13)
        } else {
            statement.bindDouble(13, _tmpSubHpp)
        }
        val _tmpSubTotal: Double? = entity.subTotal
        if (_tmpSubTotal == null) {
            statement.bindNull(14)
        } else {
            statement.bindDouble(14, _tmpSubTotal)
        }
        val _tmpSubDiscount: Double? = entity.subDiscount
        if (_tmpSubDiscount == null) {
            statement.bindNull(15)
        } else {
            statement.bindDouble(15, _tmpSubDiscount)
        }
        // bkp and pointEnabled are nullable Int, so null gives NULL and any other value is stored
        // as a SQLite integer at 16 and 17.
        val _tmpBkp: Int? = entity.bkp
        if (_tmpBkp == null) {
            statement.bindNull(16)
        } else {
            statement.bindLong(16, _tmpBkp.toLong())
        }
        val _tmpPointEnabled: Int? = entity.pointEnabled
        if (_tmpPointEnabled == null) {
            statement.bindNull(17)
        } else {
            statement.bindLong(17, _tmpPointEnabled.toLong())
        }
        val _tmpSatuan2: String? = entity.satuan2
        if (_tmpSatuan2 == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpSatuan2)
        }
        val _tmpKonversi: Double? = entity.konversi
        if (_tmpKonversi == null) {
            statement.bindNull(19)
        } else {
            statement.bindDouble(19, _tmpKonversi)
        }
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, _tmpLokasi)
        }
        val _tmpVarianId: String? = entity.varianId
        if (_tmpVarianId == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, _tmpVarianId)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, _tmpNoBatch)
        }
        val _tmpTglExpired: String? = entity.tglExpired
        if (_tmpTglExpired == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, _tmpTglExpired)
        }
        val _tmpUnitId: String? = entity.unitId
        if (_tmpUnitId == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, _tmpUnitId)
        }
        // rowVersion, isDeleted and isSynced are bound unconditionally at 25 to 27, so every
        // update overwrites the sync bookkeeping with whatever the entity carries.
        statement.bindLong(25, entity.rowVersion)
        statement.bindLong(26, entity.isDeleted.toLong())
        statement.bindLong(27, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, _tmpSyncError)
        }
        // The last index repeats the id for WHERE `id` = ?. Leaving it unbound would make the
        // filter compare against NULL, which matches no row.
        statement.bindText(30, entity.id)
    }
}
