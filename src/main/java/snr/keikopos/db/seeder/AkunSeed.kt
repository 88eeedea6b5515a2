package snr.keikopos.db.seeder

// Data satu akun default Code of Account (COA) untuk seeding
data class AkunSeed(
    val kodeAkun: String,
    val headerId: Int,
    val nama: String,
    val normalPost: String,
    val saldoAwal: Double,
    val isBalanceSheet: Boolean,
    val isIncomeStatement: Boolean
)
