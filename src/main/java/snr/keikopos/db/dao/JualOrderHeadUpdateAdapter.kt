/*
 * Writes every column of a JualOrderHeadEntity back to JualOrderHead through a single UPDATE keyed
 * by id, for use by Room's EntityDeleteOrUpdateAdapter. Placeholders 1 to 23 follow the same
 * column order and binding rules as the insert adapter, and placeholder 24 holds the id for the
 * WHERE clause. Because placeholder 1 also receives entity.id, the row keeps the id it was matched
 * on.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.JualOrderHeadEntity

class JualOrderHeadUpdateAdapter : EntityDeleteOrUpdateAdapter<JualOrderHeadEntity>() {
    /**
     * Every column is overwritten with the entity's current value, so a null field in the entity
     * replaces whatever the row held.
     */
    protected override fun createQuery(): String = "UPDATE `JualOrderHead` SET `id` = ?,`noOrder` = ?,`tanggal` = ?,`tglKirim` = ?,`customer` = ?,`namaCustomer` = ?,`salesman` = ?,`lokasi` = ?,`catatan` = ?,`total` = ?,`discount` = ?,`discAkhir` = ?,`dpp` = ?,`ppnRate` = ?,`ppnAmount` = ?,`status` = ?,`noTrx` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    /**
     * Binding order must track the SET list exactly; moving a column in one place without the
     * other writes values into the wrong column.
     */
    protected override fun bind(statement: SQLiteStatement, entity: JualOrderHeadEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noOrder)
        // The field is read into a local once, and a null value is bound as SQL NULL rather than
        // skipped.
        val _tmptanggal = entity.tanggal
        if (_tmptanggal == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmptanggal)
        }
        val _tmptglKirim = entity.tglKirim
        if (_tmptglKirim == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmptglKirim)
        }
        val _tmpcustomer = entity.customer
        if (_tmpcustomer == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpcustomer)
        }
        val _tmpnamaCustomer = entity.namaCustomer
        if (_tmpnamaCustomer == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpnamaCustomer)
        }
        val _tmpsalesman = entity.salesman
        if (_tmpsalesman == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpsalesman)
        }
        val _tmplokasi = entity.lokasi
        if (_tmplokasi == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmplokasi)
        }
        val _tmpcatatan = entity.catatan
        if (_tmpcatatan == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpcatatan)
        }
        // Placeholders 10 to 15 are non-null doubles, bound without null checks.
        statement.bindDouble(10, entity.total)
        statement.bindDouble(11, entity.discount)
        statement.bindDouble(12, entity.discAkhir)
        statement.bindDouble(13, entity.dpp)
        statement.bindDouble(14, entity.ppnRate)
        statement.bindDouble(15, entity.ppnAmount)
        statement.bindText(16, entity.status)
        val _tmpnoTrx = entity.noTrx
        if (_tmpnoTrx == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpnoTrx)
        }
        val _tmpuserId = entity.userId
        if (_tmpuserId == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpuserId)
        }
        // rowVersion is copied from the entity as is and is not raised here, and isDeleted and
        // isSynced are widened with toLong.
        statement.bindLong(19, entity.rowVersion)
        statement.bindLong(20, entity.isDeleted.toLong())
        statement.bindLong(21, entity.isSynced.toLong())
        val _tmpserverId = entity.serverId
        if (_tmpserverId == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, _tmpserverId)
        }
        val _tmpsyncError = entity.syncError
        if (_tmpsyncError == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, _tmpsyncError)
        }
        // Placeholder 24 is the WHERE key; if no row has this id, the statement changes nothing.
        statement.bindText(24, entity.id)
    }
}
