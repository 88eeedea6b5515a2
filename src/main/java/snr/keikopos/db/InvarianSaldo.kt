package snr.keikopos.db

import snr.keikopos.db.maintenance.PihakSaldoNota
import snr.keikopos.db.maintenance.SelisihSisaPihak
import snr.keikopos.db.maintenance.cekSaldoVsNota
import snr.keikopos.shared.repository.AppErrorLog

/**
 * Catat setiap customer/supplier yang saldonya tidak sama dengan Σ sisa notanya
 * ([SelisihSisaPihak.teksUntukLog]). Tidak pernah melempar: gagal memeriksa hanya dicetak.
 */
suspend fun KeikoDatabase.laporSelisihInvarianAman(konteks: String) {
    try {
        // Covers every PihakSaldoNota entry, so customers and suppliers are checked in one pass.
        for (pihak in PihakSaldoNota.entries) {
            for (b in cekSaldoVsNota(this, pihak, Int.MAX_VALUE).baris) {
                val teks = SelisihSisaPihak(b.kode, b.nama, b.pihak, b.saldo, b.sisaNota).teksUntukLog(konteks)
                // Each mismatch goes both to stdout and to AppErrorLog under "DB"/"invarianSaldo".
                println(teks)
                AppErrorLog.lapor("DB", "invarianSaldo", teks)
            }
        }
    } catch (e: Exception) {
        // A null exception message prints as "null".
        println("[InvarianSaldo] $konteks: pemeriksaan dilewati: ${e.message}")
    }
}
