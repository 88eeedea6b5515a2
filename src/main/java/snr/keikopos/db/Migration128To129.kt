/*
 * Creates StockSnapshot for schema 129 with its indexes, then seeds it from live Stock rows. All
 * steps share one try block and run in order: table, indexes, then the seeding INSERT. The INSERT
 * relies on the unique index to drop duplicates, and any failure is printed and rethrown.
 */
package snr.keikopos.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migrasi 129: tabel StockSnapshot menyimpan stok awal tiap kode per lokasi
 * di setiap tanggal checkpoint.
 *
 * Backfill: baris Stock yang belum dihapus dicatat sebagai checkpoint
 * (tanggal = hari migrasi dijalankan, lokasi kosong jadi 'TK').
 */
val MIGRATION_128_129 = object : Migration(128, 129) {
    override fun migrate(connection: SQLiteConnection) {
        try {
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `StockSnapshot` (`id` TEXT NOT NULL, " +
                    "`kode` TEXT NOT NULL, `lokasi` TEXT NOT NULL, " +
                    "`tanggalCheckpoint` TEXT NOT NULL, `stokAwal` REAL NOT NULL, " +
                    "`hpp` REAL NOT NULL, `rowVersion` INTEGER NOT NULL, " +
                    "`isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, " +
                    "`serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))"
            )
            // One snapshot per kode, lokasi and checkpoint day; the INSERT OR IGNORE below depends
            // on this uniqueness.
            connection.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_StockSnapshot_kode_lokasi_tanggalCheckpoint` " +
                    "ON `StockSnapshot` (`kode`, `lokasi`, `tanggalCheckpoint`)"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_StockSnapshot_kode_lokasi` " +
                    "ON `StockSnapshot` (`kode`, `lokasi`)"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_StockSnapshot_tanggalCheckpoint` " +
                    "ON `StockSnapshot` (`tanggalCheckpoint`)"
            )
            // Id is 'SNAP-' plus the Stock id, an empty lokasi becomes 'TK', the date is today in
            // UTC, and isSynced is 1. Stock rows with lokasi '' and 'TK' for the same kode
            // collide, so only one is kept.
            connection.execSQL(
                "INSERT OR IGNORE INTO `StockSnapshot` " +
                    "(`id`, `kode`, `lokasi`, `tanggalCheckpoint`, `stokAwal`, `hpp`, " +
                    "`rowVersion`, `isDeleted`, `isSynced`) " +
                    "SELECT 'SNAP-' || `id`, `kode`, COALESCE(NULLIF(`lokasi`, ''), 'TK'), " +
                    "strftime('%Y-%m-%d', 'now'), `stok`, `hpp`, `rowVersion`, `isDeleted`, 1 " +
                    "FROM `Stock` WHERE `isDeleted` = 0 AND `kode` IS NOT NULL AND `kode` != ''"
            )
        } catch (e: Exception) {
            println("[MIGRATION_128_129] gagal membuat StockSnapshot: ${e.message}")
            // Rethrowing makes Room fail the open instead of reaching 129 without the table.
            throw e
        }
    }
}
