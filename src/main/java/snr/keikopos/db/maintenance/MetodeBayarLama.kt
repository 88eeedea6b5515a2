/*
 * Scans every non-deleted JualHead row in noTrx order inside one writer connection. For each row
 * it checks two things: whether MetodeBayarNota.seharusnyaDiNota gives a corrected label, and
 * whether a bank is set although nonTunai is not positive. Rows needing either change go into
 * preview lists and a write list. Only when terapkan is true are the UPDATEs run, after reading
 * ends and on the same connection. The result holds counts, the total value of mislabelled notes,
 * counts per old label and a preview cut at batasPratinjau.
 */
package snr.keikopos.db.maintenance

import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.shared.penjualan.MetodeBayarNota
import snr.keikopos.shared.repository.AppErrorLog
import snr.keikopos.shared.repository.versiSimpanOperator

/**
 * Normalisasi label metode pembayaran nota LAMA. Memakai aturan yang SAMA dengan
 * [MetodeBayarNota], sehingga tidak ada duplikasi aturan. Selain label, akun bank
 * yang nyangkut pada nota tanpa nilai non-tunai ikut dikosongkan.
 *
 * Setiap nota berubah mendapat rowVersion baru dan isSynced = 0, sehingga masuk
 * antrean SYNC. Bila diterapkan, ringkasannya dicatat melalui AppErrorLog.
 */
suspend fun normalkanMetodeBayarNotaLama(
    db: KeikoDatabase,
    terapkan: Boolean = false,
    batasPratinjau: Int = 100,
): HasilNormalkanMetodeBayar {
    // diperiksa counts every row read, healthy or not; bankNyangkut counts stuck banks whether or
    // not terapkan is set.
    var diperiksa = 0
    var bankNyangkut = 0
    // Baris yang akan diubah — dikumpulkan saat membaca, ditulis belakangan.
    val salahMetode = ArrayList<BarisMetodeBayarLama>()
    // Bank-only rows are kept apart so they stay out of notaSalahMetode and nilaiNotaSalahMetode
    // but still appear in the preview.
    val bankSalahSaja = ArrayList<BarisMetodeBayarLama>() // label sudah benar, bank saja nyangkut
    val akanDitulis = ArrayList<BarisAkanDitulis>()

    // The UPDATEs run only after the SELECT statement's block has finished, never while stepping
    // through it.
    db.useWriterConnection { tx ->
        tx.usePrepared(
            "SELECT noTrx, tanggal, customer, namaCustomer, metodeBayar, nonTunai, bayar, " +
                "tunai, bank, charge, total, rowVersion FROM JualHead WHERE isDeleted = 0 " +
                "ORDER BY noTrx",
        ) { st ->
            while (st.step()) {
                val noTrx = st.getText(0)
                val metodeLama: String? = if (st.isNull(4)) null else st.getText(4)
                // A NULL nonTunai reads as 0.0, so any bank on such a note counts as stuck.
                val nonTunai = if (st.isNull(5)) 0.0 else st.getDouble(5)
                val bankLama: String? = if (st.isNull(8)) null else st.getText(8)
                diperiksa++

                val metodeSeharusnya = MetodeBayarNota.seharusnyaDiNota(metodeLama, nonTunai)
                // Example: a non-blank bank with nonTunai 0.0 (or negative) is stuck and will be
                // cleared; the same bank with nonTunai 50000.0 is kept.
                val bankNyangkutDisini = !bankLama.isNullOrBlank() && nonTunai <= 0.0
                // Baris sehat (label sudah benar DAN bank sudah bersih) tidak disentuh.
                if (metodeSeharusnya == null && !bankNyangkutDisini) continue

                // For bank-only rows metodeBaru falls back to the old label, so the preview shows
                // it unchanged.
                val baris = BarisMetodeBayarLama(
                    noTrx = noTrx,
                    tanggal = if (st.isNull(1)) null else st.getText(1),
                    customer = if (st.isNull(2)) "" else st.getText(2),
                    namaCustomer = if (st.isNull(3)) null else st.getText(3),
                    metodeLama = metodeLama ?: "",
                    metodeBaru = metodeSeharusnya ?: metodeLama ?: "",
                    nonTunai = nonTunai,
                    bayar = if (st.isNull(6)) 0.0 else st.getDouble(6),
                    tunai = if (st.isNull(7)) 0.0 else st.getDouble(7),
                    bank = bankLama,
                    charge = if (st.isNull(9)) 0.0 else st.getDouble(9),
                    total = if (st.isNull(10)) 0.0 else st.getDouble(10),
                )
                if (bankNyangkutDisini) bankNyangkut++
                if (metodeSeharusnya != null) salahMetode += baris else bankSalahSaja += baris
                // rowVersion is read here from column 11 while the cursor still sits on this row.
                akanDitulis += BarisAkanDitulis(
                    noTrx = noTrx,
                    metodeBaru = metodeSeharusnya,
                    metodeLama = baris.metodeLama,
                    bank = baris.bank,
                    kosongkanBank = bankNyangkutDisini,
                    rowVersionLama = st.getLong(11),
                )
            }
        }
        if (terapkan) {
            for (b in akanDitulis) {
                tx.usePrepared(
                    "UPDATE JualHead SET metodeBayar = ?, bank = ?, isSynced = 0, " +
                        "rowVersion = ? WHERE noTrx = ?",
                ) { up ->
                    up.bindText(1, b.metodeBaru ?: b.metodeLama)
                    // A bank that is not being cleared is written back as it was, with a null bank
                    // written as an empty string.
                    if (b.kosongkanBank) up.bindNull(2) else up.bindText(2, b.bank ?: "")
                    // The new version comes from versiSimpanOperator applied to the old one;
                    // together with isSynced = 0 this puts the note in the sync queue.
                    up.bindLong(3, versiSimpanOperator(b.rowVersionLama))
                    up.bindText(4, b.noTrx)
                    up.step()
                }
            }
        }
    }

    // Label fixes come first, so the preview shows them before bank-only rows.
    val semua = salahMetode + bankSalahSaja
    // A dry run writes no log, and neither does an applied run that found nothing to change.
    if (terapkan && semua.isNotEmpty()) {
        AppErrorLog.lapor(
            sumber = "MAINTENANCE",
            entity = "metodeBayarLama",
            pesan = "Normalisasi metode bayar nota lama: ${salahMetode.size} label diperbaiki, " +
                "$bankNyangkut akun bank dikosongkan, dari $diperiksa nota diperiksa " +
                "(${salahMetode.groupingBy { it.metodeLama }.eachCount()})",
        )
    }
    // Example: with 130 rows to change and batasPratinjau 100, the preview holds 100 rows and
    // pratinjauTerpotong is 30; with 40 rows it is 0.
    return HasilNormalkanMetodeBayar(
        terapkan = terapkan,
        notaDiperiksa = diperiksa,
        notaSalahMetode = salahMetode.size,
        notaBankTerisiPadahalTunai = bankNyangkut,
        nilaiNotaSalahMetode = salahMetode.sumOf { it.total },
        bankDikosongkan = if (terapkan) bankNyangkut else 0,
        perMetodeLama = salahMetode.groupingBy { it.metodeLama }.eachCount()
            .entries.sortedByDescending { it.value }.map { it.key to it.value },
        pratinjau = semua.take(batasPratinjau),
        pratinjauTerpotong = (semua.size - batasPratinjau).coerceAtLeast(0),
    )
}
