/*
 * Writes a BarangRestoranEntity as a row of the `BarangRestoran` table. Room builds the statement
 * from createQuery and then calls bind to fill all 18 placeholders from the entity. OR REPLACE
 * means that when the new row conflicts with an existing row on a uniqueness constraint, the old
 * row is deleted and the new one is written in its place.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BarangRestoranEntity

class BarangRestoranInsertAdapter :
    EntityInsertAdapter<BarangRestoranEntity>() {
    /**
     * The order of the column list fixes the placeholder indices 1 to 18 used in bind. A column
     * that is added or moved must change both places in step.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `BarangRestoran` (`id`,`kodeBarang`,`kategoriMenu`,`waktuMasak`,`porsi`,`porsiPerPorsi`,`bahanUtama`,`isAvailable`,`isFeatured`,`isPromo`,`hargaPromo`,`gambarPath`,`gambarBlob`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: BarangRestoranEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.kategoriMenu)
        // Numeric and flag properties are stored as SQLite INTEGER through toLong.
        statement.bindLong(4, entity.waktuMasak.toLong())
        statement.bindText(5, entity.porsi)
        statement.bindDouble(6, entity.porsiPerPorsi)
        statement.bindText(7, entity.bahanUtama)
        statement.bindLong(8, entity.isAvailable.toLong())
        statement.bindLong(9, entity.isFeatured.toLong())
        statement.bindLong(10, entity.isPromo.toLong())
        statement.bindDouble(11, entity.hargaPromo)
        // Nullable properties need an explicit bindNull because bindText and bindBlob take
        // non-null values. The same pattern repeats for indices 13, 17 and 18.
        val _tmpGambarPath: String? = entity.gambarPath
        if (_tmpGambarPath == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpGambarPath)
        }
        val _tmpGambarBlob: ByteArray? = entity.gambarBlob
        if (_tmpGambarBlob == null) {
            statement.bindNull(13)
        } else {
            statement.bindBlob(13, _tmpGambarBlob)
        }
        statement.bindLong(14, entity.rowVersion)
        statement.bindLong(15, entity.isDeleted.toLong())
        statement.bindLong(16, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpSyncError)
        }
    }
}
