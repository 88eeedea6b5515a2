package snr.keikopos.db.maintenance

import androidx.room.Transactor
import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase

/**
 * Auto-fix: rowVersion > jam server & sudah sync
 * di-clamp ke jam server.
 */
suspend fun kurangiStempelMasaDepan(db: KeikoDatabase, batasJamServer: Long): Int {
    // A zero or negative bound returns 0 at once, without opening a writer connection.
    if (batasJamServer <= 0L) return 0
    var totalDiperbaiki = 0
    db.useWriterConnection { tx ->
        val tabel = mutableListOf<String>()
        tx.usePrepared("SELECT name FROM sqlite_master WHERE type='table'") { st ->
            while (st.step()) tabel += st.getText(0)
        }
        for (nama in tabel) {
            if (!namaBolehDisentuh(nama)) continue
            if (!punyaKolomVersiDanSync(tx, nama)) continue
            // The count is taken before the update with the same WHERE clause. For example, three
            // synced rows at rowVersion 500 with a bound of 400 are each set to 400, and 3 is
            // added to the total.
            val perluDiperbaiki = hitung(
                tx,
                "SELECT COUNT(*) FROM `$nama` " +
                    "WHERE rowVersion > $batasJamServer AND isSynced = 1",
            )
            if (perluDiperbaiki > 0) {
                jalankan(
                    tx,
                    "UPDATE `$nama` SET rowVersion = $batasJamServer " +
                        "WHERE rowVersion > $batasJamServer AND isSynced = 1",
                )
                totalDiperbaiki += perluDiperbaiki.toInt()
            }
        }
    }
    return totalDiperbaiki
}

private fun namaBolehDisentuh(nama: String): Boolean =
    !nama.startsWith("sqlite_") &&
        !nama.startsWith("android_") &&
        !nama.startsWith("room_")

private suspend fun punyaKolomVersiDanSync(tx: Transactor, nama: String): Boolean {
    var adaVersi = false
    var adaSync = false
    tx.usePrepared("PRAGMA table_info(`$nama`)") { st ->
        while (st.step()) {
            val kolom = st.getText(1)
            if (kolom == "rowVersion") adaVersi = true
            if (kolom == "isSynced") adaSync = true
        }
    }
    return adaVersi && adaSync
}

private suspend fun hitung(tx: Transactor, sql: String): Long =
    tx.usePrepared(sql) { st -> if (st.step()) st.getLong(0) else 0L }

private suspend fun jalankan(tx: Transactor, sql: String) {
    // Stepping until false runs the statement to completion; an UPDATE returns no rows to read.
    tx.usePrepared(sql) { st -> while (st.step()) { /* habis */ } }
}
