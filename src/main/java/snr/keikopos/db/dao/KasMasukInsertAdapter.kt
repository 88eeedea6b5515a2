/*
 * Builds the INSERT statement for the KasMasuk table and binds one entity to its thirteen
 * placeholders. Room's insert code calls createQuery for the SQL and then bind for each row, so
 * the column list and the bind positions must stay in step. Each nullable text field is written as
 * SQL NULL when absent.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.KasMasukEntity

class KasMasukInsertAdapter : EntityInsertAdapter<KasMasukEntity>() {
    /**
     * Placeholders 1 to 13 follow this column order exactly. A new column needs both a name here
     * and a matching bind call below.
     */
    protected override fun createQuery(): String = "INSERT INTO `KasMasuk` (`id`,`noTrx`,`tanggal`,`kodeAkun`,`jumlah`,`keterangan`,`userId`,`lokasi`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
    protected override fun bind(statement: SQLiteStatement, entity: KasMasukEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        // Copying the field into a local lets the null check smart-cast, so a missing date is
        // stored as NULL and not as text.
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpTanggal)
        }
        val _tmpKodeAkun: String? = entity.kodeAkun
        if (_tmpKodeAkun == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpKodeAkun)
        }
        // Binding a double keeps fractional amounts, so 12500.5 is stored as 12500.5.
        statement.bindDouble(5, entity.jumlah)
        statement.bindText(6, entity.keterangan)
        statement.bindText(7, entity.userId)
        statement.bindText(8, entity.lokasi)
        statement.bindLong(9, entity.rowVersion)
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpSyncError)
        }
    }
}
