/*
 * Writes one SupplierEntity as a new row of the Supplier table. Room's EntityInsertAdapter gets
 * the SQL from createQuery and calls bind with each entity before running the statement, so the
 * SQL text and the bindings must stay in step. Each of the 21 columns has one placeholder, and
 * bind fills them by 1-based position in the same order the columns are listed.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.SupplierEntity

/**
 * Has no fields of its own, so each bind reads only from the entity it is given.
 */
class SupplierInsertAdapter: EntityInsertAdapter<SupplierEntity>() {
            /**
             * A plain INSERT with no OR clause, so SQLite aborts the statement on any constraint
             * violation instead of replacing the row. If a column is added or the list is
             * reordered, the matching index in bind must change too, because placeholder 10 means
             * saldoAwal only because saldoAwal is the tenth column listed.
             */
            protected override fun createQuery(): String = "INSERT INTO `Supplier` (`id`,`kode`,`nama`,`alamat`,`telepon`,`email`,`npwp`,`cp`,`notes`,`saldoAwal`,`kurangBayar`,`bayar`,`saldo`,`created`,`modified`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            /**
             * Indexes run from 1 to 21 in the column order of createQuery. Each nullable property
             * is copied into a local first, so the null check and the bind see the same value, and
             * a null becomes SQL NULL rather than a default. id and kode are bound directly as
             * non-null text.
             */
            protected override fun bind(statement: SQLiteStatement, entity: SupplierEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.kode)
                val _tmpnama: String? = entity.nama
                if (_tmpnama == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpnama)
                }
                val _tmpalamat: String? = entity.alamat
                if (_tmpalamat == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpalamat)
                }
                val _tmptelepon: String? = entity.telepon
                if (_tmptelepon == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmptelepon)
                }
                val _tmpemail: String? = entity.email
                if (_tmpemail == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpemail)
                }
                val _tmpnpwp: String? = entity.npwp
                if (_tmpnpwp == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpnpwp)
                }
                val _tmpcp: String? = entity.cp
                if (_tmpcp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpcp)
                }
                val _tmpnotes: String? = entity.notes
                if (_tmpnotes == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpnotes)
                }
                // The four Double columns saldoAwal, kurangBayar, bayar and saldo bind as REAL
                // when present, so a null value stays NULL in the table and is not the same as
                // 0.0.
                val _tmpsaldoAwal: Double? = entity.saldoAwal
                if (_tmpsaldoAwal == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindDouble(10, _tmpsaldoAwal)
                }
                val _tmpkurangBayar: Double? = entity.kurangBayar
                if (_tmpkurangBayar == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindDouble(11, _tmpkurangBayar)
                }
                val _tmpbayar: Double? = entity.bayar
                if (_tmpbayar == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindDouble(12, _tmpbayar)
                }
                val _tmpsaldo: Double? = entity.saldo
                if (_tmpsaldo == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindDouble(13, _tmpsaldo)
                }
                val _tmpcreated: String? = entity.created
                if (_tmpcreated == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpcreated)
                }
                val _tmpmodified: String? = entity.modified
                if (_tmpmodified == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpmodified)
                }
                val _tmpuserId: String? = entity.userId
                if (_tmpuserId == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpuserId)
                }
                // rowVersion, isDeleted and isSynced have no null branch and always go in as
                // integers. isDeleted and isSynced pass through toLong first.
                statement.bindLong(17, entity.rowVersion)
                statement.bindLong(18, entity.isDeleted.toLong())
                statement.bindLong(19, entity.isSynced.toLong())
                // serverId and syncError are nullable text, and a null in either is stored as NULL
                // in column 20 or 21.
                val _tmpserverId: String? = entity.serverId
                if (_tmpserverId == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, _tmpserverId)
                }
                val _tmpsyncError: String? = entity.syncError
                if (_tmpsyncError == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpsyncError)
                }
            }
        }
