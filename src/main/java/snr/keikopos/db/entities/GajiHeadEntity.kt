package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Entity Header Pembayaran Gaji
 * Menyimpan ringkasan pembayaran gaji per periode
 */
@Entity(
    tableName = "GajiHead",
    indices = [
        Index(value = ["noTrx"], unique = true)
    ]
)
/**
 * Room table "GajiHead". noTrx has a unique index, so inserting a second row with the same noTrx
 * fails or replaces, depending on the DAO conflict strategy. Money totals are nullable Doubles
 * defaulting to 0.0; statusBayar defaults to "LUNAS". isDeleted and isSynced are stored as Int
 * flags, 0 by default, and rowVersion starts at 0.
 */
data class GajiHeadEntity(
    @PrimaryKey val id: String,
    
    // Nomor Transaksi (unik)
    val noTrx: String,
    
    // Periode gaji
    val periode: String,
    
    // Tanggal pembayaran
    val tanggal: String?,
    
    // Total nilai
    val totalBruto: Double? = 0.0,
    val totalTunjangan: Double? = 0.0,
    val totalPotongan: Double? = 0.0,
    val totalPph: Double? = 0.0,
    val totalNeto: Double? = 0.0,
    val totalDibayar: Double? = 0.0,
    val totalSisa: Double? = 0.0,
    
    // Status pembayaran (default: LUNAS)
    val statusBayar: String? = "LUNAS",
    
    // Metode pembayaran
    val metodeBayar: String? = null,
    
    // Bank tujuan
    val bank: String? = null,
    
    // Keterangan tambahan
    val keterangan: String? = null,
    
    // User yang membuat
    val userId: String?,
    
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
