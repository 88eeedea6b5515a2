/*
 * Binds one PiutangEntity to an UPDATE that rewrites all 22 columns of the row found by id. Room's
 * EntityDeleteOrUpdateAdapter gets the SQL from createQuery and calls bind for each entity.
 * Parameters 1 to 22 use the same order and null handling as PiutangInsertAdapter, and parameter
 * 23 is the key in the WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.PiutangEntity

/**
 * The column order here must stay the same as in PiutangInsertAdapter.
 */
class PiutangUpdateAdapter : EntityDeleteOrUpdateAdapter<PiutangEntity>() {
    /**
     * Every column is set, including id. Because the same id is bound at 1 and 23, the key is
     * rewritten to its own value. If no row has that id, nothing changes and no error is raised.
     */
    protected override fun createQuery(): String = "UPDATE `Piutang` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`customer` = ?,`namaCustomer` = ?,`bayar` = ?,`tunai` = ?,`nonTunai` = ?,`bank` = ?,`keterangan` = ?,`jualId` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`metodeBayar` = ?,`noBG` = ?,`tglBG` = ?,`jatuhTempoBG` = ?,`bankBG` = ? WHERE `id` = ?"

    /**
     * Indexes 1 to 22 follow the SET list. A column added here needs a bind at its new index, and
     * the WHERE key then moves to the last index.
     */
    protected override fun bind(statement: SQLiteStatement, entity: PiutangEntity) {
        // These non-null properties are bound with no null check.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        // A local copy allows the smart cast to non-null, and every nullable column below uses
        // this pattern.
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
        val _tmpNamaCustomer: String? = entity.namaCustomer
        if (_tmpNamaCustomer == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpNamaCustomer)
        }
        // Amounts are written as REAL, and a null amount stays NULL.
        val _tmpBayar: Double? = entity.bayar
        if (_tmpBayar == null) {
            statement.bindNull(6)
        } else {
            statement.bindDouble(6, _tmpBayar)
        }
        val _tmpTunai: Double? = entity.tunai
        if (_tmpTunai == null) {
            statement.bindNull(7)
        } else {
            statement.bindDouble(7, _tmpTunai)
        }
        val _tmpNonTunai: Double? = entity.nonTunai
        if (_tmpNonTunai == null) {
            statement.bindNull(8)
        } else {
            statement.bindDouble(8, _tmpNonTunai)
        }
        val _tmpBank: String? = entity.bank
        if (_tmpBank == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpBank)
        }
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpKeterangan)
        }
        val _tmpJualId: String? = entity.jualId
        if (_tmpJualId == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpJualId)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpUserId)
        }
        // rowVersion is copied from the entity unchanged. This statement does not raise it, so any
        // change must already be set on the entity.
        statement.bindLong(13, entity.rowVersion)
        // The flags are stored as integers that the DAO queries compare with 0.
        statement.bindLong(14, entity.isDeleted.toLong())
        statement.bindLong(15, entity.isSynced.toLong())
        // serverId and syncError can be cleared here by passing null.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpSyncError)
        }
        val _tmpMetodeBayar: String? = entity.metodeBayar
        if (_tmpMetodeBayar == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpMetodeBayar)
        }
        // Indexes 19 to 22 are the BG fields, in the same order as in the insert adapter.
        val _tmpNoBG: String? = entity.noBG
        if (_tmpNoBG == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, _tmpNoBG)
        }
        val _tmpTglBG: String? = entity.tglBG
        if (_tmpTglBG == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, _tmpTglBG)
        }
        val _tmpJatuhTempoBG: String? = entity.jatuhTempoBG
        if (_tmpJatuhTempoBG == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, _tmpJatuhTempoBG)
        }
        val _tmpBankBG: String? = entity.bankBG
        if (_tmpBankBG == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, _tmpBankBG)
        }
        // The WHERE key is matched on the entity's id. For example, an entity with id A updates
        // only the row whose id is A.
        statement.bindText(23, entity.id)
    }
}
