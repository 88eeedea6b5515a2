/*
 * Builds a snapshot of a tenant's local database as a map from key to PotretBaris, read through
 * the writer connection. For each listed table it records live and deleted rows, the highest
 * rowVersion and unsynced rows. It then adds AkunHeader counts split by category and three value
 * aggregates under "#" keys. Each query is caught separately, so a failing table or aggregate is
 * logged and left out instead of aborting the whole snapshot.
 */
package snr.keikopos.db.maintenance

import androidx.room.Transactor
import androidx.room.useWriterConnection
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.shared.repository.PotretBaris

/**
 * Potret konten lokal tenant: jumlah baris hidup/terhapus, rowVersion
 * tertinggi dan baris belum-sinkron per tabel, ditambah beberapa agregat
 * nilai. Dibaca lewat writer connection (useWriterConnection).
 */

private val TABEL_POTRET = listOf(
    "AkunCategory", "AkunGroup", "AkunHeader",
    "Akun", "Barang", "BarangMultiPrice", "BarangUnit", "Stock",
    "Customer", "Supplier", "JualHead", "BeliHead", "JurnalHead",
    "Users", "HakAkses", "Lokasi"
)

suspend fun potretTenant(db: KeikoDatabase): Map<String, PotretBaris> =
    try {
        // If opening or using the connection throws, the caller gets an empty map, the same result
        // as a tenant where nothing could be read.
        db.useWriterConnection { potretDari(it) }
    } catch (e: Exception) {
        println("[PotretTenant] gagal mengambil potret: ${e.message}")
        emptyMap()
    }

private suspend fun potretDari(tx: Transactor): Map<String, PotretBaris> {
    val hasil = mutableMapOf<String, PotretBaris>()

    for (tabel in TABEL_POTRET) {
        // A table whose two queries both fail is absent from the map, not present with zeros.
        bacaSatu(tx, tabel)?.let { hasil[tabel] = it }
    }

    // AkunHeader dipecah per kategori akun (lewat AkunGroup).
    try {
        tx.usePrepared(
            "SELECT g.categoryId, COUNT(*), COALESCE(SUM(h.isDeleted), 0), " +
                "COALESCE(MAX(h.rowVersion), 0) FROM `AkunHeader` h " +
                "JOIN `AkunGroup` g ON g.id = h.groupId " +
                "GROUP BY g.categoryId"
        ) { st: SQLiteStatement ->
            while (st.step()) {
                // Entries such as "AkunHeader/kat=3" sit beside the plain "AkunHeader" entry. Only
                // headers whose groupId matches an AkunGroup row are counted here.
                val kategori = st.getText(0)
                hasil["AkunHeader/kat=$kategori"] = PotretBaris(
                    aktif = st.getLong(1) - st.getLong(2),
                    tomb = st.getLong(2),
                    rv = st.getLong(3)
                )
            }
        }
    } catch (e: Exception) {
        println("[PotretTenant] rincian CoA dilewati: ${e.message}")
    }

    // Agregat nilai read-model: jumlah baris bernilai tak-nol dan total nilainya.
    bacaNilai(
        tx, "Customer#saldo",
        "SELECT COUNT(*), COALESCE(SUM(CAST(ROUND(saldo) AS INTEGER)), 0) " +
            "FROM Customer WHERE isDeleted = 0 AND COALESCE(saldo, 0) <> 0"
    )?.let { hasil["Customer#saldo"] = it }

    bacaNilai(
        tx, "Supplier#saldo",
        "SELECT COUNT(*), COALESCE(SUM(CAST(ROUND(saldo) AS INTEGER)), 0) " +
            "FROM Supplier WHERE isDeleted = 0 AND COALESCE(saldo, 0) <> 0"
    )?.let { hasil["Supplier#saldo"] = it }

    // Stock is multiplied by 1000 before rounding so fractional quantities survive as integers;
    // stok 2.5 adds 2500 to nilai, while saldo rounds to whole units.
    bacaNilai(
        tx, "Stock#stok",
        "SELECT COUNT(*), COALESCE(SUM(CAST(ROUND(stok * 1000) AS INTEGER)), 0) " +
            "FROM Stock WHERE isDeleted = 0 AND COALESCE(stok, 0) <> 0"
    )?.let { hasil["Stock#stok"] = it }

    return hasil
}

private suspend fun bacaNilai(tx: Transactor, kunci: String, sql: String): PotretBaris? =
    try {
        tx.usePrepared(sql) { st: SQLiteStatement ->
            if (!st.step()) return@usePrepared null
            // Aggregates set only aktif, the count of non-zero live rows, and nilai, the rounded
            // total; tomb, rv and pending are not set here.
            PotretBaris(
                aktif = st.getLong(0),
                nilai = st.getLong(1)
            )
        }
    } catch (e: Exception) {
        println("[PotretTenant] agregat $kunci dilewati: ${e.message}")
        null
    }

private suspend fun bacaSatu(tx: Transactor, tabel: String): PotretBaris? {
    val denganPending =
        "SELECT COUNT(*), COALESCE(SUM(isDeleted), 0), COALESCE(MAX(rowVersion), 0), " +
        "COALESCE(SUM(CASE WHEN isSynced = 0 THEN 1 ELSE 0 END), 0) FROM `$tabel`"
    // This query needs an isSynced column. If it throws, the fallback below reports pending as 0
    // for that table.
    try {
        return bacaAngka(tx, denganPending)
    } catch (_: Exception) { /* gagal (mis. tanpa kolom isSynced) — coba tanpa hitungan pending */ }

    val tanpaPending =
        "SELECT COUNT(*), COALESCE(SUM(isDeleted), 0), COALESCE(MAX(rowVersion), 0), 0 FROM `$tabel`"
    return try {
        bacaAngka(tx, tanpaPending)
    } catch (e: Exception) {
        println("[PotretTenant] tabel $tabel dilewati: ${e.message}")
        null
    }
}

private suspend fun bacaAngka(tx: Transactor, sql: String): PotretBaris? =
    tx.usePrepared(sql) { st: SQLiteStatement ->
        if (!st.step()) return@usePrepared null
        // COUNT(*) includes deleted rows, so aktif is total minus tomb: 10 rows with 3 marked
        // isDeleted give aktif 7 and tomb 3.
        val total = st.getLong(0)
        val tomb = st.getLong(1)
        PotretBaris(
            aktif = total - tomb,
            tomb = tomb,
            rv = st.getLong(2),
            pending = st.getLong(3)
        )
    }
