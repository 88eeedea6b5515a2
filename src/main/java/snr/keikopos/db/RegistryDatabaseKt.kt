package snr.keikopos.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

val REGISTRY_MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        // ALTER gagal kalau kolom sudah ada; error diabaikan.
        try { connection.execSQL("ALTER TABLE UsersMaster ADD COLUMN licenseToken TEXT") } catch (e: Exception) {}
    }
}

val REGISTRY_MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        // Here email is the primary key, so one config per email; 4→5 lifts this.
        connection.execSQL("CREATE TABLE IF NOT EXISTS OcrConfig (email TEXT NOT NULL PRIMARY KEY, apiKey TEXT, model TEXT NOT NULL, providers TEXT NOT NULL, baseUrl TEXT NOT NULL, updatedAt INTEGER NOT NULL)")
    }
}

val REGISTRY_MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) {
        // ALTER gagal kalau kolom sudah ada; error diabaikan.
        try {
            // NOT NULL needs a DEFAULT when adding a column, so existing rows get this URL.
            connection.execSQL("ALTER TABLE OcrConfig ADD COLUMN baseUrl TEXT NOT NULL DEFAULT 'https://opencode.ai/zen/go/v1/chat/completions'")
        } catch (e: Exception) { }
    }
}

// Migrate OcrConfig: change PK from email to id, add sortOrder and isActive columns
val REGISTRY_MIGRATION_4_5 = object : Migration(4, 5) {
    // SQLite cannot change a primary key in place, so the table is rebuilt, copied, dropped and
    // renamed. Order matters: dropping before copying would lose the data.
    override fun migrate(connection: SQLiteConnection) {
        // Create new table with id primary key
        connection.execSQL("CREATE TABLE IF NOT EXISTS OcrConfig_new (id TEXT NOT NULL PRIMARY KEY, email TEXT NOT NULL, apiKey TEXT, model TEXT NOT NULL, providers TEXT NOT NULL, baseUrl TEXT NOT NULL, sortOrder INTEGER NOT NULL DEFAULT 0, isActive INTEGER NOT NULL DEFAULT 1, updatedAt INTEGER NOT NULL)")

        // Copy existing data: use email as id, sortOrder=0, isActive=1
        connection.execSQL("INSERT INTO OcrConfig_new (id, email, apiKey, model, providers, baseUrl, sortOrder, isActive, updatedAt) SELECT email, email, apiKey, model, providers, baseUrl, 0, 1, updatedAt FROM OcrConfig")

        // Drop old table
        connection.execSQL("DROP TABLE OcrConfig")

        // Rename new table to old name
        connection.execSQL("ALTER TABLE OcrConfig_new RENAME TO OcrConfig")

        // Add index on email+sortOrder
        connection.execSQL("CREATE INDEX IF NOT EXISTS index_OcrConfig_email_sortOrder ON OcrConfig(email, sortOrder)")
    }
}

// Tabel Promotion (kode promo) beserta index pada kodePromo.
val REGISTRY_MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
        // AUTOINCREMENT never reuses ids of deleted promotions.
        connection.execSQL("CREATE TABLE IF NOT EXISTS Promotion (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, kodePromo TEXT NOT NULL, tipe TEXT NOT NULL, mulai TEXT NOT NULL, berakhir TEXT NOT NULL, createdAt INTEGER NOT NULL)")
        // This index is not unique, so the same kodePromo may appear in several rows.
        connection.execSQL("CREATE INDEX IF NOT EXISTS index_Promotion_kodePromo ON Promotion(kodePromo)")
    }
}
