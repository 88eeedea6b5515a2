/*
 * Declares suspend operations over OcrResolverEntity: nullable lookup by OCR code, optionally
 * narrowed by supplier code, single and batch saves, and the getAfter, upload and download sync
 * calls.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.OcrResolverEntity

interface OcrResolverRepository {
    suspend fun findByOcrAndSupplier(kodeOcr: String, kodeSupplier: String): OcrResolverEntity?
    suspend fun findByOcr(kodeOcr: String): OcrResolverEntity?
    suspend fun save(entity: OcrResolverEntity)
    suspend fun saveBatch(list: List<OcrResolverEntity>)

    suspend fun getAfter(version: Long): List<OcrResolverEntity>
    suspend fun uploadUnsynced()
    suspend fun downloadDelta()
}
