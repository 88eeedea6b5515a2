package snr.keikopos.db.maintenance

import androidx.sqlite.SQLiteConnection
import snr.keikopos.db.DatabaseFileIO
import snr.keikopos.shared.repository.AppErrorLog

/**
 * Ambang "mencurigakan" untuk ukuran file -wal, beserta rasionya terhadap file utama.
 * "WAL sebesar utama" = lampu kuning untuk diselidiki, bukan bukti korupsi — WAL bisa besar
 * sah saat banyak transaksi belum di-checkpoint.
 */
const val AMBANG_WAL_MENCURIGAKAN_BYTE = 8L * 1024 * 1024
/**
 * The ratio is wal size divided by main file size; 3 means the wal is three times the main file.
 */
const val RASIO_WAL_MENCURIGAKAN = 3L

fun nilaiKeadaanWal(ukuranDbByte: Long, ukuranWalByte: Long): KeadaanWal =
    KeadaanWal(ukuranDbByte, ukuranWalByte)

/** Nama cadangan bertanda-waktu untuk sisa sidecar (.shm/.wal). */
fun namaSidecarCadangan(pathSidecar: String, stamp: Long): String = "$pathSidecar.bak-$stamp"

/**
 * Catat lampu kuning bila -wal mencurigakan. Non-maut: hanya dicetak dan dicatat ke log error.
 */
fun catatWalMencurigakan(dbPath: String): KeadaanWal? {
    // A missing -wal file is expected to report size 0, which should not be flagged.
    val k = nilaiKeadaanWal(DatabaseFileIO.ukuran(dbPath), DatabaseFileIO.ukuran("$dbPath-wal"))
    if (!k.mencurigakan) return null
    val pesan = "[WAL] ${k.ringkas()}"
    println(pesan)
    // Gagal mencatat log tidak boleh menggagalkan pemanggil.
    try { AppErrorLog.lapor("DB", "walAsing", pesan) } catch (e: Exception) { println("[WAL] gagal mencatat log: ${e.message}") }
    return k
}

/**
 * Saat open: minta checkpoint agresif agar sisa transaksi proses lalu masuk ke .db utama.
 * PRAGMA bisa gagal bila DB sibuk/korup; gagal di sini tidak fatal (cukup dicatat).
 */
fun rapikanWalSaatBuka(connection: SQLiteConnection) {
    try {
        // TRUNCATE also empties the -wal file after the checkpoint, so a large leftover wal
        // shrinks at open.
        connection.prepare("PRAGMA wal_checkpoint(TRUNCATE)").use { it.step() }
    } catch (e: Exception) {
        // A busy or corrupt database must not block opening, so the failure is only printed.
        println("[WAL] checkpoint saat buka dilewati: ${e.message}")
    }
}
