package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Entity untuk laporan Sipnap.
 *
 * Setiap baris merepresentasikan SATU item obat dari SATU transaksi.
 */
@Entity(
    tableName = "SipnapRecord",
    indices   = [Index(value = ["noTrx", "kodeBarang"])],
)
/**
 * One row per drug item per transaction, so a single noTrx repeats across rows; the composite
 * index on noTrx then kodeBarang serves lookups by transaction, optionally narrowed by item.
 * isDeleted and isSynced are stored as Int flags, and rowVersion starts at 0 for unsynced rows.
 */
data class SipnapRecordEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val tanggal: String?,

    // Identitas obat
    val kodeBarang: String?,
    val namaBarang: String?,
    val kategoriObat: String?,

    // Batch & expiry
    val noBatch: String? = null,
    val tglExpired: String? = null,

    // Jumlah
    val qty: Double? = null,
    val satuan: String? = null,

    // Harga
    val harga: Double? = null,
    val subTotal: Double? = null,

    // Lokasi
    val lokasi: String? = null,

    // Identitas pasien
    val pasienNama: String? = null,
    val pasienNIK: String? = null,
    val pasienAlamat: String? = null,

    // Dokter yang meresepkan
    val dokterNama: String? = null,
    val noSIP: String? = null,           // Nomor Surat Izin Praktik

    // Asal resep
    val asalResep: String? = null,

    // Metadata
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
