/*
 * Reads and writes per-customer-type product prices in BarangHargaCustomer. Most reads hide rows
 * flagged isDeleted. The sync queries scan every row, so deletions can still be sent and tracked.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import snr.keikopos.db.entities.BarangHargaCustomerEntity

@Dao
interface BarangHargaCustomerDao {
    @Upsert
    suspend fun upsert(entity: BarangHargaCustomerEntity)

    /**
     * Upserts the whole list inside one transaction, so a failure part-way through also rolls back
     * the rows written earlier.
     */
    @Upsert
    @Transaction
    suspend fun upsert(list: List<BarangHargaCustomerEntity>)

    @Query("SELECT * FROM BarangHargaCustomer WHERE isDeleted = 0")
    suspend fun selectAll(): List<BarangHargaCustomerEntity>

    @Query("SELECT * FROM BarangHargaCustomer WHERE kodeBarang = :kodeBarang AND isDeleted = 0")
    suspend fun selectByBarang(kodeBarang: String): List<BarangHargaCustomerEntity>

    /**
     * Matches codes without regard to letter case, so a listed ABC01 also finds a stored abc01.
     */
    @Query("SELECT * FROM BarangHargaCustomer WHERE isDeleted = 0 AND kodeBarang COLLATE NOCASE IN (:kodes)")
    suspend fun selectByKodeList(kodes: List<String>): List<BarangHargaCustomerEntity>

    @Query("SELECT * FROM BarangHargaCustomer WHERE kodeBarang = :kodeBarang")
    suspend fun selectByBarangIncludeDeleted(kodeBarang: String): List<BarangHargaCustomerEntity>

    /**
     * Returns null when no live row has this product and customer type.
     */
    @Query("SELECT * FROM BarangHargaCustomer WHERE kodeBarang = :kodeBarang AND customerTypeId = :customerTypeId AND isDeleted = 0")
    suspend fun selectByBarangAndType(kodeBarang: String, customerTypeId: String): BarangHargaCustomerEntity?

    @Query("DELETE FROM BarangHargaCustomer WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * Includes deleted rows; returns null when the table is empty.
     */
    @Query("SELECT MAX(rowVersion) FROM BarangHargaCustomer")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM BarangHargaCustomer WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<BarangHargaCustomerEntity>

    /**
     * Includes soft-deleted rows, so deletions still appear in the unsynced list.
     */
    @Query("SELECT * FROM BarangHargaCustomer WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<BarangHargaCustomerEntity>

    @Query("UPDATE BarangHargaCustomer SET isSynced = :synced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int)
}
