/*
 * Defines the Room table of per-email OCR endpoint settings (key, model, provider, URL), indexed
 * on email then sortOrder to suit lookups by email ordered by sortOrder.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "OcrConfig",
    indices = [Index("email", "sortOrder")]
)
/**
 * Flags are Int rather than Boolean; a new row is active (isActive 1), has no apiKey and has
 * updatedAt 0.
 */
data class OcrConfigEntity(
    @PrimaryKey val id: String,
    val email: String,
    val apiKey: String? = null,
    val model: String = "agnes/agnes-3.0-flash",
    val providers: String = "Agnes",
    val baseUrl: String = "https://ocr-gateway.example/v1/chat/completions",
    val sortOrder: Int = 0,
    val isActive: Int = 1,
    val updatedAt: Long = 0
)
