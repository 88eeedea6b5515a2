/*
 * Declares the Room registry database for users, OCR configuration and promotions, created via
 * RegistryDatabaseConstructor; callers reach each table through its DAO accessor.
 */
package snr.keikopos.db

import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase
import snr.keikopos.db.dao.OcrConfigDao
import snr.keikopos.db.dao.PromotionDao
import snr.keikopos.db.dao.UsersMasterDao
import snr.keikopos.db.entities.OcrConfigEntity
import snr.keikopos.db.entities.PromotionEntity
import snr.keikopos.db.entities.UsersMasterEntity

/**
 * Version 6 matches REGISTRY_MIGRATION_5_6, the highest registry step; raising it needs a new
 * migration.
 */
@Database(entities = [UsersMasterEntity::class, OcrConfigEntity::class, PromotionEntity::class], version = 6)
@ConstructedBy(RegistryDatabaseConstructor::class)
abstract class RegistryDatabase : RoomDatabase() {
    abstract fun usersMasterDao(): UsersMasterDao
    abstract fun ocrConfigDao(): OcrConfigDao
    abstract fun promotionDao(): PromotionDao
}
