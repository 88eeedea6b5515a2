/*
 * Overwrites an existing Supplier row with every field of a SupplierEntity. Room's
 * EntityDeleteOrUpdateAdapter prepares the SQL from createQuery and calls bind for each entity, so
 * the 22 placeholders must be filled in the order they appear: the 21 SET values first, then the
 * WHERE key. The row to change is chosen by id, and the same id is also written back into the id
 * column.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.SupplierEntity

class SupplierUpdateAdapter: EntityDeleteOrUpdateAdapter<SupplierEntity>() {
            /**
             * Every column is set, including id, so a field left null on the entity clears that
             * column to NULL rather than keeping its stored value. If no row has the given id,
             * nothing changes and no row is inserted.
             */
            protected override fun createQuery(): String = "UPDATE `Supplier` SET `id` = ?,`kode` = ?,`nama` = ?,`alamat` = ?,`telepon` = ?,`email` = ?,`npwp` = ?,`cp` = ?,`notes` = ?,`saldoAwal` = ?,`kurangBayar` = ?,`bayar` = ?,`saldo` = ?,`created` = ?,`modified` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

            /**
             * Positions 1 to 21 follow the SET list in the same order the insert uses, and
             * position 22 then fills the WHERE clause.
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
                // The four Double columns bind as REAL, or as NULL when the entity holds null,
                // which replaces whatever value the row had before.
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
                // rowVersion is written exactly as the entity holds it. The WHERE clause matches
                // on id alone, so the stored version plays no part in choosing the row.
                statement.bindLong(17, entity.rowVersion)
                statement.bindLong(18, entity.isDeleted.toLong())
                statement.bindLong(19, entity.isSynced.toLong())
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
                // This is the same value as position 1. For an entity with id "S1", the statement
                // sets id to "S1" where id is "S1", so the key itself never changes through this
                // adapter.
                statement.bindText(22, entity.id)
            }
        }
