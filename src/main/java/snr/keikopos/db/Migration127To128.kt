/*
 * Upgrades ProductionOverheadCost from schema 127 to 128 with three added columns, then backfills
 * metodeBayar. Each step's error is printed, not rethrown, so the migration continues past
 * failures.
 */
package snr.keikopos.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migrasi 128: kolom `tanggal`/`userId` di ProductionOverheadCost,
 * plus kolom `metodeBayar` (default 'KAS'). Backfill 'KAS' untuk baris lama
 * yang `metodeBayar`-nya kosong.
 */
val MIGRATION_127_128 = object : Migration(127, 128) {
    override fun migrate(connection: SQLiteConnection) {
        // An ALTER that fails, for example because the column already exists, is printed and
        // skipped, so later columns are still added.
        listOf(
            "ALTER TABLE `ProductionOverheadCost` ADD COLUMN `tanggal` TEXT",
            "ALTER TABLE `ProductionOverheadCost` ADD COLUMN `userId` TEXT",
            "ALTER TABLE `ProductionOverheadCost` ADD COLUMN `metodeBayar` TEXT NOT NULL DEFAULT 'KAS'"
        ).forEach { sql ->
            try {
                connection.execSQL(sql)
            } catch (e: Exception) {
                println("[MIGRATION_127_128] ${e.message} pada: $sql")
            }
        }
        try {
            // Covers rows the DEFAULT never set, such as when metodeBayar already existed, its
            // ALTER failed, and the rows hold NULL or ''.
            connection.execSQL("UPDATE `ProductionOverheadCost` SET `metodeBayar` = 'KAS' WHERE `metodeBayar` IS NULL OR `metodeBayar` = ''")
        } catch (e: Exception) {
            println("[MIGRATION_127_128] backfill metodeBayar gagal: ${e.message}")
        }
    }
}
