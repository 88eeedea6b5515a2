/*
 * Reconciles each customer's or supplier's stored balance against the outstanding amounts on its
 * live invoices in JualHead or BeliHead. cekSaldoVsNota only reads: it builds a per-party invoice
 * ledger and invoice count, then lists the parties whose balance differs by Rp1 or more.
 * terapkanKoreksiSaldoNota re-reads each chosen party and then takes one of two paths. It either
 * sets the balance to the ledger sum, or spreads the balance across the invoices through
 * bagiSisaNota. Every write in one call carries a single rowVersion, and a repair epoch is
 * recorded afterwards. A separate list-then-zero path handles invoices with an empty party key,
 * and the text helpers format rupiah amounts and explain rows that could not be written.
 */
package snr.keikopos.db.maintenance

import androidx.room.Transactor
import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.dao.simpanEpochPerbaikanPihakTerpakai
import snr.keikopos.db.dao.tandaiEpochPerbaikanPihak
import snr.keikopos.shared.penjualan.lunasDariSisa
import snr.keikopos.shared.repository.versiSimpanOperator

/** Selisih saldo di bawah Rp1 dianggap cocok dengan nota. */
const val TOLERANSI_SELISIH_SALDO_RP = 1.0

/** Target di bawah −Rp0,005 dianggap negatif dan ditolak oleh [bagiSisaNota]. */
const val BATAS_TARGET_NEGATIF_RP = 0.005

fun teksRupiah(nilai: Double): String {
    // NaN/∞ ditampilkan sebagai tanda hubung.
    if (nilai.isNaN() || nilai.isInfinite()) return "-"

    // The sign is set aside so that rounding and digit grouping work on the magnitude alone. The
    // minus sign is added back in front of the grouped digits.
    val negatif = nilai < 0
    val abs = kotlin.math.abs(nilai)
    // Bulatkan ke sen (Math.rint: setengah ke genap).
    val terses = Math.rint(abs * 100.0) / 100.0
    // For example, 1234.5 rounds to 1234.5, the whole part 1234 is grouped as "1,234", and the
    // fraction 0.5 gives cents "50". That is trimmed to "1,234.5". For 1234.05, padStart keeps
    // "05", so the result is "1,234.05".
    val rib = kotlin.math.floor(terses)
    val ribuan = kelompokRibuan(rib.toLong().toString())
    // Tanpa sen: tampilkan bilangan bulat saja.
    val fraksi = terses - rib
    // The 0.005 threshold absorbs floating-point residue left by the subtraction, so an amount
    // that is whole after rounding prints without a decimal part.
    if (kotlin.math.abs(fraksi) < 0.005) return "${if (negatif) "-" else ""}$ribuan"
    // Sen dua digit, nol di belakang dibuang.
    val sen = Math.rint(fraksi * 100).toLong().toString().padStart(2, '0')
    return "${if (negatif) "-" else ""}$ribuan.${sen.trimEnd('0')}"
}

/** Sisipkan koma tiap tiga digit dari kanan. */
private fun kelompokRibuan(n: String): String = n.reversed().chunked(3).joinToString(",").reversed()

/** Catatan penjelasan untuk baris yang tidak bisa memakai arah Ikuti Saldo. */
fun teksCatatanKoreksi(
    kasus: KasusDitolakSaldo,
    saldo: Double,
    saldoAwal: Double,
    kurangBayar: Double,
    bayar: Double,
    jumlahNotaHidup: Int,
    identitasTerpenuhi: Boolean,
): String = when (kasus) {
    // The caller decides whether the balance equals opening balance plus underpayment minus
    // payment. That choice only changes the wording; both texts say the Ikuti Saldo direction is
    // unusable for a negative balance.
    KasusDitolakSaldo.SALDO_NEGATIF -> if (identitasTerpenuhi) {
        "Saldo negatif ${teksRupiah(saldo)} = kelebihan bayar (kredit) terhadap pihak ini " +
            "(identitas kolom terpenuhi: saldo ${teksRupiah(saldo)} = saldo awal ${teksRupiah(saldoAwal)} " +
            "+ kurang bayar ${teksRupiah(kurangBayar)} − bayar ${teksRupiah(bayar)}) — " +
            "Σ sisaFaktur nota mustahil negatif, jadi arah Ikuti Saldo tidak bisa dipakai. " +
            "Kalau kredit itu nyata: biarkan (tidak ada yang salah); kalau selisih harus hilang " +
            "dari pratinjau, arah Ikuti Nota menyesuaikan saldo ke nota — CATATAN: kredit ikut hilang."
    } else {
        "Identitas kolom TIDAK terpenuhi (saldo ${teksRupiah(saldo)} ≠ saldo awal ${teksRupiah(saldoAwal)} " +
            "+ kurang bayar ${teksRupiah(kurangBayar)} − bayar ${teksRupiah(bayar)}) — " +
            "periksa kolom kurang bayar/bayar itu manual lebih dulu. Σ sisaFaktur nota tetap " +
            "tidak bisa negatif, jadi arah Ikuti Saldo tidak bisa dipakai di baris ini; " +
            "arah Ikuti Nota menyesuaikan saldo ke nota."
    }
    // jumlahNotaHidup is the number of live invoices for the party, including those with nothing
    // outstanding, so the note can show a count even when the ledger sum is zero.
    KasusDitolakSaldo.TANPA_NOTA_HIDUP ->
        "Riwayat nota tidak ditemukan (jejak: kurang bayar tercatat ${teksRupiah(kurangBayar)}, " +
            "bayar ${teksRupiah(bayar)}, $jumlahNotaHidup baris nota) — umumnya data impor Salesoft, " +
            "dan sisa faktur Salesoft BUKAN sumber kebenaran (kebenarannya dari View/Query). " +
            "Tidak ada yang bisa dicocokkan. Kalau perlu rincian per nota: impor detail nota dari " +
            "sumber; kalau tidak, arah Ikuti Nota menyesuaikan saldo ke Σ sisaFaktur (0) atau " +
            "biarkan saldo apa adanya."
}

/**
 * Ringkasan baris terpilih yang tidak bisa memakai arah Ikuti Saldo, dikelompokkan
 * per kasus. Null bila tidak ada yang ditolak.
 */
fun ringkasanTolakIkutiSaldo(baris: List<BarisSelisihSaldo>): String? {
    // Only the two rejection cases are counted. Rows with any other kasusDitolak value still count
    // toward baris.size in the header but not toward total.
    val saldoNegatif = baris.count { it.kasusDitolak == KasusDitolakSaldo.SALDO_NEGATIF }
    val tanpaNota = baris.count { it.kasusDitolak == KasusDitolakSaldo.TANPA_NOTA_HIDUP }
    val total = saldoNegatif + tanpaNota
    // Returns null when nothing is rejected, so the caller can leave the summary out entirely.
    if (total == 0) return null
    return buildString {
        append("$total dari ${baris.size} baris terpilih TIDAK BISA memakai arah Ikuti Saldo — alat tidak menulis baris ini:")
        if (saldoNegatif > 0) append(
            "\n• $saldoNegatif baris saldo negatif (kelebihan bayar) — " +
                "Σ sisaFaktur nota tidak bisa negatif. Kalau kredit itu " +
                "nyata biarkan saja; arah Ikuti Nota bisa menghapus " +
                "selisihnya dengan menyesuaikan saldo ke nota (kredit " +
                "ikut hilang)."
        )
        if (tanpaNota > 0) append(
            "\n• $tanpaNota baris tidak punya nota hidup — riwayat notanya " +
                "tidak ditemukan, umumnya data impor Salesoft (sisa faktur " +
                "Salesoft BUKAN sumber kebenaran, kebenarannya dari View/Query). " +
                "Tidak ada yang bisa dicocokkan: impor detail nota dari sumber " +
                "kalau perlu rincian per nota, atau pakai arah Ikuti Nota " +
                "(saldo disesuaikan ke Σ sisaFaktur = 0)."
        )
    }
}

/**
 * Pesan singkat jumlah baris Ikuti Saldo yang ditolak, per kasus.
 * Null bila tidak ada yang ditolak.
 */
fun pesanTolakIkutiSaldo(saldoNegatif: Int, tanpaNota: Int): String? {
    val total = saldoNegatif + tanpaNota
    // Using <= also treats negative inputs as "nothing rejected". The two arguments match the two
    // rejection counters that terapkanKoreksiSaldoNota accumulates.
    if (total <= 0) return null
    return buildString {
        append("$total baris DITOLAK (tidak ditulis)")
        if (saldoNegatif > 0) {
            append(" • $saldoNegatif saldo negatif (kelebihan bayar): Σ sisaFaktur nota tidak bisa negatif — biarkan kalau kreditnya nyata, atau pakai Ikuti Nota (kredit ikut hilang)")
        }
        if (tanpaNota > 0) {
            append(" • $tanpaNota tanpa nota hidup: riwayat notanya tidak ditemukan (umumnya impor Salesoft) — impor detail nota, atau pakai Ikuti Nota (saldo → 0)")
        }
    }
}

/** Tabel pihak, tabel nota, dan kolom kunci pihak di tabel nota. */
fun skemaPihak(pihak: PihakSaldoNota): Triple<String, String, String> = when (pihak) {
    // These names are spliced directly into SQL strings throughout this file, so this mapping is
    // the only place that decides which tables and key column the queries touch.
    PihakSaldoNota.CUSTOMER -> Triple("Customer", "JualHead", "customer")
    PihakSaldoNota.SUPPLIER -> Triple("Supplier", "BeliHead", "supplier")
}

/**
 * Σ sisa nota hidup (sisaFaktur, jatuh ke `sisa` bila kosong) per kode pihak.
 * Hanya nota belum dihapus dengan sisa positif dan kode pihak terisi.
 */
private suspend fun Transactor.bacaLedgerNota(pihak: PihakSaldoNota): Map<String, Double> {
    val (_, tabelNota, kolomKunci) = skemaPihak(pihak)
    val ledger = mutableMapOf<String, Double>()
    // Each invoice contributes sisaFaktur, falling back to sisa when sisaFaktur is NULL. The
    // positive filter is applied per invoice before summing, so an invoice at −20 does not reduce
    // a party's total; invoices at 100, −20 and a NULL sisaFaktur with sisa 30 sum to 130.
    val s = "SELECT $kolomKunci, " +
            "SUM(COALESCE(sisaFaktur, sisa, 0)) " +
            "FROM $tabelNota " +
            "WHERE isDeleted = 0 AND " +
            "COALESCE(sisaFaktur, sisa, 0) > 0 " +
            "AND $kolomKunci IS NOT NULL " +
            "AND $kolomKunci <> '' " +
            "GROUP BY $kolomKunci"
    usePrepared(s) { st ->
        while (st.step()) {
            ledger[st.getText(0)] = st.getDouble(1)
        }
    }
    // A party with no qualifying invoice is absent from the map, and callers treat that as a sum
    // of 0.
    return ledger
}

/** Jumlah nota belum dihapus per kode pihak. */
private suspend fun Transactor.bacaJumlahNotaPihak(pihak: PihakSaldoNota): Map<String, Int> {
    val (_, tabelNota, kolomKunci) = skemaPihak(pihak)
    val hitung = mutableMapOf<String, Int>()
    // This counts every live invoice, including ones already settled. That is why a party can have
    // a count above zero while its ledger sum is 0.
    val s = "SELECT $kolomKunci, COUNT(*) FROM $tabelNota " +
            "WHERE isDeleted = 0 AND $kolomKunci IS NOT NULL AND $kolomKunci <> '' GROUP BY $kolomKunci"
    usePrepared(s) { st -> while (st.step()) hitung[st.getText(0)] = st.getLong(1).toInt() }
    return hitung
}

/**
 * Bagi target ke nota-nota pihak secara pro-rata terhadap sisaFaktur positif,
 * dibulatkan ke sen; sisa pembulatan dibebankan ke nota bersisa terbesar.
 * Bila tidak ada nota bersisa positif, target ditaruh di nota pertama.
 * Null bila target negatif, atau target positif tanpa nota sama sekali.
 */
fun bagiSisaNota(sisaPerNota: List<Double>, target: Double): List<Double>? {
    // A target slightly below zero but within half a cent is still accepted. It is then rounded to
    // zero or negative zero, which the later `t > 0.0` checks treat as not positive.
    if (target < -BATAS_TARGET_NEGATIF_RP) return null
    val t = Math.rint(target * 100.0) / 100.0
    // With no invoices, a zero target yields an empty list, meaning nothing needs writing. A
    // positive target yields null because there is nowhere to put it.
    if (sisaPerNota.isEmpty()) return if (t > 0.0) null else emptyList()

    val positif = sisaPerNota.indices.filter { sisaPerNota[it] > 0.0 }
    if (positif.isEmpty()) {
        // When no invoice has a positive remainder and the target is not positive, the input is
        // returned unchanged, including any negative values.
        if (t <= 0.0) return sisaPerNota
        val hasil = sisaPerNota.toMutableList()
        // Index 0 is the newest invoice when the list comes from bacaNotaPihak, so the whole
        // target lands there.
        hasil[0] = t
        return hasil
    }

    // Only positive entries share the target, and entries at zero or below keep their original
    // value in the copy. For example, [30, 10, 0] with target 100 gives [75, 25, 0].
    val total = positif.sumOf { sisaPerNota[it] }
    val hasil = sisaPerNota.toMutableList()
    var terbagi = 0.0
    var terbesar = positif.first()
    for (i in positif) {
        val bagian = if (total > 0.0) t * (sisaPerNota[i] / total) else 0.0
        hasil[i] = Math.rint(bagian * 100.0) / 100.0
        terbagi += hasil[i]
        // The strict comparison keeps the earliest index among equal remainders as the one that
        // absorbs rounding.
        if (sisaPerNota[i] > sisaPerNota[terbesar]) terbesar = i
    }
    // Selisih pembulatan masuk ke nota terbesar, tidak boleh di bawah nol.
    val pembulatan = Math.rint((t - terbagi) * 100.0) / 100.0
    if (pembulatan != 0.0) {
        // When the clamp at zero applies, the parts no longer add up exactly to t.
        hasil[terbesar] = (hasil[terbesar] + pembulatan).coerceAtLeast(0.0)
    }
    return hasil
}

/** Nota belum dihapus milik satu pihak, terbaru lebih dulu. */
private suspend fun Transactor.bacaNotaPihak(pihak: PihakSaldoNota, kode: String): List<NotaSisa> {
    val (_, tabelNota, kolomKunci) = skemaPihak(pihak)
    val nota = mutableListOf<NotaSisa>()
    // The third column uses the same per-invoice value the ledger sums (sisaFaktur, else sisa), so
    // redistribution is proportional to the figures behind the reported mismatch. Invoices with no
    // date sort as an empty string and come last in descending order.
    val s = "SELECT id, COALESCE(sisa, 0), COALESCE(sisaFaktur, sisa), rowVersion FROM $tabelNota " +
            "WHERE isDeleted = 0 AND $kolomKunci = ? AND $kolomKunci IS NOT NULL AND $kolomKunci <> '' " +
            "ORDER BY COALESCE(tanggal, '') DESC, noTrx DESC"
    usePrepared(s) { st ->
        st.bindText(1, kode)
        while (st.step()) {
            nota.add(NotaSisa(st.getText(0), st.getDouble(1), st.getDouble(2), st.getLong(3)))
        }
    }
    return nota
}

/**
 * Bandingkan saldo tiap pihak dengan Σ sisa nota hidupnya tanpa menulis apa pun.
 * Pratinjau dibatasi [batasPratinjau] baris; sisanya hanya dihitung.
 */
suspend fun cekSaldoVsNota(
    db: KeikoDatabase,
    pihak: PihakSaldoNota,
    batasPratinjau: Int = 500,
): HasilCekSaldoNota {
    val tabelPihak = skemaPihak(pihak).first
    var diperiksa = 0
    var totalSaldo = 0.0
    var totalTarget = 0.0
    val semua = mutableListOf<BarisSelisihSaldo>()

    // The ledger, the counts and the party rows are all read through the same writer connection,
    // and nothing in this function issues a write.
    db.useWriterConnection { tx ->
        val ledger = tx.bacaLedgerNota(pihak)
        val jumlahNota = tx.bacaJumlahNotaPihak(pihak)
        val s = "SELECT id, kode, nama, COALESCE(saldoAwal, 0), COALESCE(saldo, 0), rowVersion, " +
                "COALESCE(kurangBayar, 0), COALESCE(bayar, 0) " +
                "FROM $tabelPihak WHERE isDeleted = 0"
        tx.usePrepared(s) { st ->
            while (st.step()) {
                diperiksa++
                val kode = st.getText(1)
                val saldoAwal = st.getDouble(3)
                val saldo = st.getDouble(4)
                // A party with no ledger entry is compared against 0, so any balance of Rp1 or
                // more shows up as a mismatch.
                val sisa = ledger[kode] ?: 0.0
                val target = sisa
                // For example, a balance of 100.6 against a target of 100 differs by 0.6 and is
                // skipped, while 101 against 100 is listed.
                if (kotlin.math.abs(saldo - target) < TOLERANSI_SELISIH_SALDO_RP) continue
                // The totals cover every mismatched row, not just the preview rows that are
                // returned.
                totalSaldo += saldo
                totalTarget += target
                semua.add(
                    BarisSelisihSaldo(
                        st.getText(0),
                        kode,
                        st.getText(2),
                        pihak,
                        saldo,
                        saldoAwal,
                        target,
                        st.getLong(5),
                        st.getDouble(6),
                        st.getDouble(7),
                        jumlahNota[kode] ?: 0,
                    )
                )
            }
        }
    }

    // For example, 700 mismatches with the default limit give 500 preview rows and a remainder of
    // 200, while the mismatch count stays 700.
    return HasilCekSaldoNota(
        pihak,
        diperiksa,
        semua.size,
        semua.take(batasPratinjau),
        (semua.size - batasPratinjau).coerceAtLeast(0),
        totalSaldo,
        totalTarget,
    )
}

/**
 * Terapkan koreksi pada pihak terpilih. Ikuti Nota menyamakan saldo ke Σ sisa nota;
 * Ikuti Saldo membagi saldo ke sisa nota-nota pihak. Bila ada yang diterapkan,
 * epoch perbaikan pihak ditandai dan disimpan.
 */
suspend fun terapkanKoreksiSaldoNota(
    db: KeikoDatabase,
    pilihan: List<PilihanKoreksiSaldoNota>,
): HasilTerapkanSaldoNota {
    // An empty selection returns all-zero counters without opening a connection or recording an
    // epoch.
    if (pilihan.isEmpty()) return HasilTerapkanSaldoNota(0, 0, 0, 0, 0, 0, 0.0, 0.0)

    var diterapkan = 0
    var dilewati = 0
    var tidakBisaSaldoNegatif = 0
    var tidakBisaTanpaNota = 0
    var notaDiubah = 0
    var totalSebelum = 0.0
    var totalSesudah = 0.0

    // Versi tulis diambil dari rowVersion tertinggi di tabel pihak dan nota.
    val versiCustomer = db.customerDao().getMaxRowVersion() ?: 0L
    // The version is computed once, before any write, from the highest rowVersion across the four
    // tables. Every party and invoice row updated in this call is stamped with this same value,
    // which is also the value recorded as the repair epoch.
    val versiPihak = versiSimpanOperator(
        maxOf(
            versiCustomer,
            db.supplierDao().getMaxRowVersion() ?: 0L,
            db.jualDao().getMaxRowVersion() ?: 0L,
            db.beliDao().getMaxRowVersion() ?: 0L,
        )
    )

    // Ledgers are read once per distinct party type before the loop, and invoice updates made
    // inside the loop do not refresh them.
    db.useWriterConnection { tx ->
        val ledgerPerPihak = pilihan.map { it.baris.pihak }.distinct()
            .associateWith { tx.bacaLedgerNota(it) }

        for (p in pilihan) {
            val (tabelPihak, tabelNota) = skemaPihak(p.baris.pihak)

            // Baca ulang baris pihak — bisa berubah sejak tinjau.
            var ditemukan = false
            var kode = ""
            var saldoAwal = 0.0
            var bayar = 0.0
            var saldoSekarang = 0.0
            var rowVersionLama = 0L
            var kurangBayarSekarang = 0.0

            // The read requires isDeleted = 0, so a party deleted since the preview is counted as
            // skipped rather than written.
            val s = "SELECT kode, COALESCE(saldoAwal, 0), COALESCE(bayar, 0), COALESCE(saldo, 0), rowVersion, COALESCE(kurangBayar, 0) FROM $tabelPihak WHERE id = ? AND isDeleted = 0"
            tx.usePrepared(s) { st ->
                st.bindText(1, p.baris.id)
                if (st.step()) {
                    ditemukan = true
                    kode = st.getText(0)
                    saldoAwal = st.getDouble(1)
                    bayar = st.getDouble(2)
                    saldoSekarang = st.getDouble(3)
                    rowVersionLama = st.getLong(4)
                    kurangBayarSekarang = st.getDouble(5)
                }
            }
            if (!ditemukan) { dilewati++; continue }

            val sisa = ledgerPerPihak.getValue(p.baris.pihak)[kode] ?: 0.0
            // For example, with a balance of 500 and a ledger sum of 300, Ikuti Nota writes 300.
            // Ikuti Saldo keeps 500 and instead reshapes the invoices to total 500.
            val target = when (p.arah) {
                ArahKoreksiSaldo.IKUTI_NOTA -> sisa
                ArahKoreksiSaldo.IKUTI_SALDO -> saldoSekarang
            }

            // Ikuti Saldo: bagi target ke nota-nota pihak. Null berarti target
            // negatif atau tidak ada nota untuk menampungnya.
            if (p.arah == ArahKoreksiSaldo.IKUTI_SALDO) {
                val nota = tx.bacaNotaPihak(p.baris.pihak, kode)
                val sisaBaru = bagiSisaNota(nota.map { it.sisaFaktur }, target)
                if (sisaBaru == null) {
                    // A null result is attributed to a negative target when the target is below
                    // the tolerance; otherwise it means a positive target with no invoices. In
                    // both cases the party row is left untouched and not counted as applied.
                    if (target < -BATAS_TARGET_NEGATIF_RP) tidakBisaSaldoNegatif++ else tidakBisaTanpaNota++
                    continue
                }
                // bagiSisaNota returns a list the same length as its input, or an empty list for
                // an empty input. In the empty case this loop does nothing, and the party balance
                // is still written.
                for ((i, n) in nota.withIndex()) {
                    val baru = sisaBaru[i]
                    // Changes smaller than half a cent are not written, which also keeps invoices
                    // outside the positive share at their current value.
                    if (kotlin.math.abs(baru - n.sisaFaktur) < 0.005) continue
                    // Kolom sisa digeser sebesar perubahan sisaFaktur.
                    val sisaBaruKolom = n.sisa + (baru - n.sisaFaktur)
                    tx.usePrepared(
                        "UPDATE $tabelNota SET sisa = ?, sisaFaktur = ?, lunas = ?, isSynced = 0, " +
                                "rowVersion = ? WHERE id = ? AND isDeleted = 0"
                    ) { st ->
                        st.bindDouble(1, sisaBaruKolom)
                        st.bindDouble(2, baru)
                        // The settled flag is derived from the new sisaFaktur through
                        // lunasDariSisa.
                        st.bindLong(3, lunasDariSisa(baru).toLong())
                        st.bindLong(4, versiPihak)
                        st.bindText(5, n.id)
                        st.step()
                    }
                    notaDiubah++
                }
            }

            // saldoAwal disesuaikan agar saldo = saldoAwal + kurangBayar − bayar tetap berlaku.
            val saldoAwalBaru = target - kurangBayarSekarang + bayar
            // isSynced = 0 marks the row for sync. This update matches only on id, relying on the
            // earlier read having found a live row.
            tx.usePrepared(
                "UPDATE $tabelPihak SET saldoAwal = ?, saldo = ?, isSynced = 0, rowVersion = ? WHERE id = ?"
            ) { st ->
                st.bindDouble(1, saldoAwalBaru)
                st.bindDouble(2, target)
                st.bindLong(3, versiPihak)
                st.bindText(4, p.baris.id)
                st.step()
            }

            // Only parties that reach this point are counted; rows rejected or skipped above add
            // nothing to the before and after totals.
            diterapkan++
            totalSebelum += saldoSekarang
            totalSesudah += target
        }
    }

    // The epoch is recorded only when at least one party was written. The mark and save calls
    // receive the same version that stamped the rows.
    if (diterapkan > 0) {
        val dao = db.settingTokoDao()
        tandaiEpochPerbaikanPihak(dao, versiPihak, "Cek Saldo vs Nota")
        simpanEpochPerbaikanPihakTerpakai(dao, versiPihak)
    }
    return HasilTerapkanSaldoNota(
        pilihan.size,
        diterapkan,
        dilewati,
        tidakBisaSaldoNegatif,
        tidakBisaTanpaNota,
        notaDiubah,
        totalSebelum,
        totalSesudah,
    )
}

/** Kondisi SQL: kolom kunci pihak kosong atau NULL. */
private fun kunciPihakKosong(kolomKunci: String): String = "TRIM(COALESCE($kolomKunci, '')) = ''"

/** Kolom nama pihak yang tercatat di tabel nota. */
private fun kolomNamaPihak(pihak: PihakSaldoNota): String = when (pihak) {
    // The name columns are read only for display in the list of invoices without a party.
    PihakSaldoNota.CUSTOMER -> "namaCustomer"
    PihakSaldoNota.SUPPLIER -> "namaSupplier"
}

/** Nota belum dihapus yang masih bersisa tetapi tidak punya kode pihak. */
suspend fun daftarNotaTanpaPihak(db: KeikoDatabase, pihak: PihakSaldoNota): List<NotaTanpaPihak> {
    // Unlike the ledger, this path looks only at sisa and ignores sisaFaktur. It also uses TRIM,
    // so a key made only of spaces counts as empty here.
    val (_, tabelNota, kolomKunci) = skemaPihak(pihak)
    val kolomNama = kolomNamaPihak(pihak)
    val hasil = mutableListOf<NotaTanpaPihak>()
    // Results are ordered oldest first by date, with undated invoices first because they sort as
    // an empty string.
    db.useWriterConnection { tx ->
        val s = "SELECT id, noTrx, COALESCE(tanggal, ''), COALESCE($kolomNama, ''), " +
                "COALESCE(total, 0), COALESCE(sisa, 0) FROM $tabelNota " +
                "WHERE isDeleted = 0 AND ${kunciPihakKosong(kolomKunci)} AND COALESCE(sisa, 0) > 0.005 " +
                "ORDER BY COALESCE(tanggal, ''), noTrx"
        tx.usePrepared(s) { st ->
            while (st.step()) {
                hasil.add(
                    NotaTanpaPihak(
                        st.getText(0),
                        st.getText(1),
                        st.getText(2),
                        st.getText(3),
                        st.getDouble(4),
                        st.getDouble(5),
                        pihak,
                    )
                )
            }
        }
    }
    return hasil
}

/**
 * Lunasi nota tanpa pihak: sisa dan sisaFaktur menjadi 0, lunas menjadi 1.
 * Tiap nota diperiksa ulang sebelum ditulis.
 */
suspend fun nolkanSisaNotaTanpaPihak(
    db: KeikoDatabase,
    pihak: PihakSaldoNota,
): HasilNolkanSisaNota {
    // The list is built first. Each entry is then checked again inside the writer connection
    // against the same conditions, so an invoice that gained a party or lost its remainder in
    // between is skipped.
    val daftar = daftarNotaTanpaPihak(db, pihak)
    // Nothing to fix: zero found, zero fixed, and no connection is opened for writing.
    if (daftar.isEmpty()) return HasilNolkanSisaNota(pihak, 0, 0, emptyList(), 0.0)

    val (_, tabelNota, kolomKunci) = skemaPihak(pihak)
    var diperbaiki = 0
    var totalSisaDinolkan = 0.0
    val noTrxDiperbaiki = mutableListOf<String>()

    db.useWriterConnection { tx ->
        for (n in daftar) {
            var masihPerlu = false
            var rowVersion = 0L
            var sisaSegar = 0.0
            // Pastikan nota masih tanpa pihak dan masih bersisa.
            val s = "SELECT rowVersion, COALESCE(sisa, 0) FROM $tabelNota " +
                    "WHERE id = ? AND isDeleted = 0 AND ${kunciPihakKosong(kolomKunci)} AND COALESCE(sisa, 0) > 0.005"
            tx.usePrepared(s) { st ->
                st.bindText(1, n.id)
                if (st.step()) {
                    masihPerlu = true
                    rowVersion = st.getLong(0)
                    sisaSegar = st.getDouble(1)
                }
            }
            // Rows that no longer qualify add nothing to the fixed count or the total.
            if (!masihPerlu) continue

            // Here each invoice gets a version derived from its own rowVersion through
            // versiSimpanOperator, unlike the single shared version in terapkanKoreksiSaldoNota.
            // No repair epoch is recorded on this path.
            tx.usePrepared(
                "UPDATE $tabelNota SET sisa = 0, sisaFaktur = 0, lunas = 1, isSynced = 0, rowVersion = ? " +
                        "WHERE id = ? AND isDeleted = 0"
            ) { st ->
                st.bindLong(1, versiSimpanOperator(rowVersion))
                st.bindText(2, n.id)
                st.step()
            }
            diperbaiki++
            totalSisaDinolkan += sisaSegar
            noTrxDiperbaiki.add(n.noTrx)
        }
    }

    // daftar.size reports how many invoices were found, and diperbaiki how many were actually
    // zeroed; the two differ when rows changed between the list and the write.
    return HasilNolkanSisaNota(pihak, daftar.size, diperbaiki, noTrxDiperbaiki, totalSisaDinolkan)
}
