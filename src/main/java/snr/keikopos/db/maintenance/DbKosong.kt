package snr.keikopos.db.maintenance

import androidx.room.Transactor
import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase

/**
 * Tabel penanda "tenant sudah punya data": ada baris di salah satu tabel inti transaksi/stok.
 * Customer/Supplier diperiksa terpisah dan dihitung kecuali baris default kode "000".
 */
private val TABEL_PENANDA_DATA_TENANT = listOf(
    "Barang", "BarangUnit", "JualHead", "BeliHead", "JualOrderHead",
)

/**
 * Returns true only when no core table has a row and Customer/Supplier hold nothing besides rows
 * with kode "000"; the first row found stops the scan.
 */
suspend fun databaseLokalKosong(db: KeikoDatabase): Boolean {
    var kosong = true
    db.useWriterConnection { tx ->
        for (tabel in TABEL_PENANDA_DATA_TENANT) {
            if (tx.hitung("SELECT COUNT(*) FROM `$tabel`") > 0) {
                kosong = false
                return@useWriterConnection
            }
        }
        for (tabel in listOf("Customer", "Supplier")) {
            // COALESCE makes a null kode count as data, since a plain null <> '000' is never true.
            if (tx.hitung("SELECT COUNT(*) FROM `$tabel` WHERE COALESCE(kode, '') <> '000'") > 0) {
                kosong = false
                return@useWriterConnection
            }
        }
    }
    return kosong
}

/**
 * A query that yields no row counts as 0.
 */
private suspend fun Transactor.hitung(sql: String): Long =
    usePrepared(sql) { st -> if (st.step()) st.getLong(0) else 0L }
