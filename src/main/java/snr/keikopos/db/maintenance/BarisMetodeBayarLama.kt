package snr.keikopos.db.maintenance

/** Satu nota jual yang label metode bayarnya salah atau akun bank-nya nyangkut. */
data class BarisMetodeBayarLama(
    val noTrx: String,
    val tanggal: String?,
    val customer: String,
    val namaCustomer: String?,
    val metodeLama: String,
    /** Metode sesudah normalisasi; sama dengan [metodeLama] bila hanya bank yang nyangkut. */
    val metodeBaru: String,
    val nonTunai: Double,
    val bayar: Double,
    val tunai: Double,
    val bank: String?,
    val charge: Double,
    val total: Double,
)
