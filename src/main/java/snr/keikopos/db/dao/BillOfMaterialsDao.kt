/*
 * Room DAO for BillOfMaterials rows that link a finished product to its materials and ordered
 * process steps. Screens can watch active rows through a Flow or read them once as a list. Writes
 * go through upserts or hard deletes. The rowVersion and isSynced queries let a sync step find
 * local changes and the latest version. Soft-deleted rows (isDeleted = 1) are hidden only by the
 * queries that filter on them.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.BillOfMaterialsEntity

@Dao
public interface BillOfMaterialsDao {
  /**
   * Room re-emits this Flow whenever the table changes. Rows are grouped by product and then
   * sorted by process step within each product.
   */
  @Query("SELECT * FROM BillOfMaterials WHERE isDeleted = 0 ORDER BY produkJadi, urutanProses ASC")
  public fun selectAll(): Flow<List<BillOfMaterialsEntity>>

  /**
   * There is no isDeleted filter here, so soft-deleted rows are still returned.
   */
  @Query("SELECT * FROM BillOfMaterials WHERE id = :id")
  public suspend fun selectById(id: String): BillOfMaterialsEntity?

  @Upsert
  public suspend fun upsert(bom: BillOfMaterialsEntity)

  @Upsert
  @Transaction
  public suspend fun upsert(boms: List<BillOfMaterialsEntity>)

  /**
   * This is a hard delete. It removes every row for the product, including soft-deleted ones that
   * selectByProduk would not show.
   */
  @Query("DELETE FROM BillOfMaterials WHERE produkJadi = :kodeProduk")
  public suspend fun deleteByProduk(kodeProduk: String)

  /**
   * The result is in process order for one product. An unknown code gives an empty list.
   */
  @Query("SELECT * FROM BillOfMaterials WHERE produkJadi = :kodeProduk AND isDeleted = 0 ORDER BY urutanProses ASC")
  public suspend fun selectByProduk(kodeProduk: String): List<BillOfMaterialsEntity>

  /**
   * The result is null when the table is empty, so callers need a default such as 0.
   */
  @Query("SELECT MAX(rowVersion) FROM BillOfMaterials")
  public suspend fun getMaxRowVersion(): Long?

  @Query("SELECT * FROM BillOfMaterials WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
  public suspend fun selectAfter(lastVersion: Long): List<BillOfMaterialsEntity>

  /**
   * This clears the table outright and does not mark rows for sync.
   */
  @Query("DELETE FROM BillOfMaterials")
  public suspend fun deleteAll()

  /**
   * This is the same filter and order as selectAll, but returned once instead of observed.
   */
  @Query("SELECT * FROM BillOfMaterials WHERE isDeleted = 0 ORDER BY produkJadi, urutanProses ASC")
  public suspend fun selectAllList(): List<BillOfMaterialsEntity>

  /**
   * The result includes soft-deleted rows, so deletions can also be sent.
   */
  @Query("SELECT * FROM BillOfMaterials WHERE isSynced = 0")
  public suspend fun selectUnsynced(): List<BillOfMaterialsEntity>
}
