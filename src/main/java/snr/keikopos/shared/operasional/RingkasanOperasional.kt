/*
 * Builds a dashboard summary for one period from pre-fetched lists, covering money, trading,
 * stock, production, receivables and staff, plus a short list of attention items.
 * susunRingkasanOperasional runs the six hitung functions, each on its own data holder with no
 * shared state. It then passes their results, together with the raw SPK, production results and
 * orders, to susunPerhatian. Nullable amounts are read as zero throughout. Dates arrive as strings
 * and go through tanggalRingkas, so a missing or unparseable date drops out of every day-based
 * check instead of failing the call.
 */
package snr.keikopos.shared.operasional

import kotlin.math.abs
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import snr.keikopos.db.entities.BeliHeadEntity
import snr.keikopos.db.entities.JualOrderHeadEntity
import snr.keikopos.db.entities.ProductionOrderEntity
import snr.keikopos.db.entities.ProductionResultEntity
import snr.keikopos.models.ReturBeliHeadModel
import snr.keikopos.models.ReturBeliModel

/**
 * Result of susunRingkasanOperasional; perhatian is derived from the other six fields, so it only
 * matches them when built through that function.
 */
data class RingkasanOperasional(
    val uang: AngkaUang,
    val dagang: AngkaDagang,
    val stok: AngkaStok,
    val produksi: AngkaProduksi,
    val tagihan: AngkaTagihan,
    val orang: AngkaOrang,
    val perhatian: List<Perhatian>,
)

// Nilai bersih nota beli: total − diskon − diskon akhir.
fun nettoNotaBeli(head: BeliHeadEntity): Double =
    (head.total ?: 0.0) - (head.discount ?: 0.0) - (head.discAkhir ?: 0.0)

// ─── UANG ───────────────────────────────────────────────────────────────────

fun hitungUang(data: DataUang, namaBank: Map<String, String> = emptyMap()): AngkaUang {
    /**
     * Omzet sums the detail subtotals, while the note count and average use the head list, so the
     * two lists must cover the same period for rataNota to make sense.
     */
    val omzet = data.jualDetails.sumOf { it.subTotal ?: 0.0 }
    /**
     * distinct() counts a note number once even if it appears in several head rows.
     */
    val jumlahNota = data.jualHeads.map { it.noTrx }.distinct().size
    /**
     * With no notes the average is 0 rather than a division by zero giving NaN.
     */
    val rataNota = if (jumlahNota == 0) 0.0 else omzet / jumlahNota
    // Laba kotor = omzet − total subHpp detail jual.
    val labaKotor = omzet - data.jualDetails.sumOf { it.subHpp ?: 0.0 }
    /**
     * The full biaya amount goes into profit, while only its tunai part enters tunaiKeluar below.
     */
    val biayaOperasional = data.biaya.sumOf { it.jumlah ?: 0.0 }
    // Penyesuaian opname: selisih stok × HPP, nilai bisa minus.
    val penyesuaianOpname = data.opname.sumOf { (it.selisih ?: 0.0) * (it.hpp ?: 0.0) }
    // Laba bersih: laba kotor − biaya operasional − penyesuaian opname −
    // retur jual bersih (nominal − HPP retur) − selisih retur beli.
    val returJual = data.returJualHead.sumOf { it.nominal ?: 0.0 }
    /**
     * Only the margin of a sales return comes off net profit, because hppRetur is subtracted from
     * returJual. For example, nominal 100,000 with subHpp 70,000 lowers labaBersih by 30,000.
     */
    val hppRetur = data.returJualDetail.sumOf { it.subHpp ?: 0.0 }
    /**
     * The purchase-return nominal is only reported; it affects labaBersih solely through
     * selisihReturBeli.
     */
    val returBeli = data.returBeliHead.sumOf { it.nominal ?: 0.0 }
    /**
     * The details are filtered against the head notes inside hitungSelisihReturBeli, so details
     * passed in from other periods do no harm.
     */
    val selisihReturBeli = hitungSelisihReturBeli(data.returBeliHead, data.returBeliDetail)
    /**
     * Worked case: labaKotor 500,000, biaya 100,000, opname −20,000, sales-return margin 30,000
     * and selisih 0 give 500,000 − 100,000 + 20,000 − 30,000 = 390,000. A negative opname
     * adjustment raises net profit.
     */
    val labaBersih = labaKotor - biayaOperasional - penyesuaianOpname -
        (returJual - hppRetur) - selisihReturBeli
    // Arus kas: uang masuk tunai dari jual, pelunasan piutang, retur beli dan kas masuk manual;
    // uang keluar tunai dari biaya, hutang, beli, retur jual, kas keluar manual, serta
    // uang muka supplier & bayar expedisi yang metodenya tunai.
    val tunaiMasuk = data.jualHeads.sumOf { it.tunai ?: 0.0 } +
        data.piutang.sumOf { it.tunai ?: 0.0 } +
        data.returBeliHead.sumOf { it.tunai ?: 0.0 } +
        data.kasMasuk.sumOf { it.jumlah }
    // Down payments and expedition payments count as cash only when their method is KAS or TUNAI.
    // Their full amounts still appear separately as uangMukaSupplier and bayarExpedisi.
    val tunaiKeluar = data.biaya.sumOf { it.tunai ?: 0.0 } +
        data.hutang.sumOf { it.tunai ?: 0.0 } +
        data.beliHeads.sumOf { it.tunai ?: 0.0 } +
        data.returJualHead.sumOf { it.tunai ?: 0.0 } +
        data.kasKeluar.sumOf { it.jumlah } +
        data.uangMukaSupplier.filter { it.metodeBayar.metodeTunai() }.sumOf { it.jumlah } +
        data.bayarExpedisi.filter { it.metodeBayar.metodeTunai() }.sumOf { it.jumlah }
    /**
     * Remaining unpaid balances of the period's sale notes; this is not cash, so it stays out of
     * tunaiMasuk.
     */
    val kreditBelumCair = data.jualHeads.sumOf { it.sisa ?: 0.0 }

    /**
     * Manual cash is reported again on its own although it is already inside tunaiMasuk and
     * tunaiKeluar. giroBeredar keeps a bilyet giro unless its status equals CAIR or TOLAK,
     * ignoring case, so a blank or any other status still counts as in circulation.
     */
    return AngkaUang(
        omzet = omzet,
        jumlahNota = jumlahNota,
        rataNota = rataNota,
        labaKotor = labaKotor,
        biayaOperasional = biayaOperasional,
        labaBersih = labaBersih,
        returJual = returJual,
        hppRetur = hppRetur,
        returBeli = returBeli,
        opname = penyesuaianOpname,
        selisihReturBeli = selisihReturBeli,
        tunaiMasuk = tunaiMasuk,
        tunaiKeluar = tunaiKeluar,
        kasMasukManual = data.kasMasuk.sumOf { it.jumlah },
        kasKeluarManual = data.kasKeluar.sumOf { it.jumlah },
        kreditBelumCair = kreditBelumCair,
        uangMukaSupplier = data.uangMukaSupplier.sumOf { it.jumlah },
        bayarExpedisi = data.bayarExpedisi.sumOf { it.jumlah },
        giroBeredar = data.bilyetGiro
            .filter { !it.status.equals("CAIR", true) && !it.status.equals("TOLAK", true) }
            .sumOf { it.nilai },
        jurnalKasMasuk = data.jurnalKasMasuk,
        jurnalKasKeluar = data.jurnalKasKeluar,
        jalur = hitungJalurBank(data, namaBank)
    )
}

// Selisih retur beli: HPP barang retur dikurangi nominal retur, min 0.
// Hanya detail retur yang notanya ada di head periode ini. Tanpa head → 0.
private fun hitungSelisihReturBeli(
    heads: List<ReturBeliHeadModel>,
    details: List<ReturBeliModel>
): Double {
    // With no heads there is no period note set to match details against, so the result is 0
    // whatever the details hold.
    if (heads.isEmpty()) return 0.0
    // Note numbers of the period; a detail whose noTrx is not here adds nothing to hppRetur.
    val periode = heads.map { it.noTrx }.toSet()
    val hppRetur = details
        .filter { it.noTrx in periode }
        .sumOf { (it.qty ?: 0.0) * (it.hpp ?: 0.0) }
    // The nominal side uses the heads' totalBayar, not the nominal field summed into returBeli by
    // hitungUang.
    val nominalRetur = heads.sumOf { it.totalBayar ?: 0.0 }
    // Example: HPP 120,000 against nominal 100,000 gives 20,000. A nominal above HPP gives 0,
    // never a negative value.
    return (hppRetur - nominalRetur).coerceAtLeast(0.0)
}

// Rincian per bank: total non-tunai masuk/keluar per kode bank, urut dari masuk terbesar.
// Nama bank diambil dari namaBank, atau kode itu sendiri bila tidak ada.
private fun hitungJalurBank(data: DataUang, namaBank: Map<String, String>): List<JalurBank> {
    // Kode bank kosong dilewati.
    val set = LinkedHashSet<String>()
    // The LinkedHashSet drops duplicate codes and keeps first-seen order. Trimming means " B01 "
    // and "B01" become one bank row.
    fun kode(b: String?) {
        val c = b?.trim().orEmpty()
        if (c.isNotEmpty()) set.add(c)
    }
    // Only these five sources create bank rows. Manual kas entries are added to existing rows
    // only, so one whose bank code appears nowhere else gets no row.
    data.jualHeads.forEach { kode(it.bank) }
    data.piutang.forEach { kode(it.bank) }
    data.hutang.forEach { kode(it.bank) }
    data.biaya.forEach { kode(it.bank) }
    data.beliHeads.forEach { kode(it.bank) }
    // For each code, masuk adds non-cash sales, non-cash receivable payments and matching manual
    // cash-in. keluar adds the non-cash parts of purchases, payables and expenses plus matching
    // manual cash-out. The sort is stable, so banks with equal masuk keep first-seen order.
    return set.map { b ->
        val masuk = data.jualHeads.filter { bank(it.bank, b) }.sumOf { it.nonTunai ?: 0.0 } +
            data.piutang.filter { bank(it.bank, b) }.sumOf { it.nonTunai ?: 0.0 } +
            data.kasMasuk.filter { akunJalurBank(it.kodeAkun, b) }.sumOf { it.jumlah }
        val keluar = data.beliHeads.filter { bank(it.bank, b) }.sumOf { it.nonTunai ?: 0.0 } +
            data.hutang.filter { bank(it.bank, b) }.sumOf { it.nonTunai ?: 0.0 } +
            data.biaya.filter { bank(it.bank, b) }.sumOf { it.nonTunai ?: 0.0 } +
            data.kasKeluar.filter { akunJalurBank(it.kodeAkun, b) }.sumOf { it.jumlah }
        // Display name falls back to the code itself when namaBank has no entry, including the
        // default empty map.
        JalurBank(b, namaBank[b] ?: b, masuk, keluar)
    }.sortedByDescending { it.masuk }
}

// Kode bank sama setelah di-trim.
private fun bank(rekening: String?, kode: String): Boolean = rekening?.trim().orEmpty() == kode

// Akun cocok bila bagian sebelum " - " diawali kode bank.
private fun akunJalurBank(variant: String?, kodeBank: String): Boolean {
    // Only the part before " - " is compared, trimmed. Because the check is a prefix match, bank
    // code B0 also matches an account "B01 - Rekening".
    val v = variant?.substringBefore(" - ")?.trim().orEmpty()
    return v.isNotEmpty() && v.startsWith(kodeBank)
}

// Metode bayar tunai: KAS atau TUNAI, tanpa membedakan huruf besar/kecil.
private fun String?.metodeTunai(): Boolean = this.equals("KAS", true) || this.equals("TUNAI", true)

// ─── DAGANG ─────────────────────────────────────────────────────────────────

fun hitungDagang(data: DataDagang): AngkaDagang {
    // Same omzet, count and average rules as hitungUang, recomputed from this section's own lists.
    val omzet = data.jualDetails.sumOf { it.subTotal ?: 0.0 }
    val jumlahNota = data.jualHeads.map { it.noTrx }.distinct().size
    val rataNota = if (jumlahNota == 0) 0.0 else omzet / jumlahNota
    // Lines without a product code are grouped together under an empty code. The name is the first
    // non-null namaBarang in the group, falling back to the code. take needs a non-negative
    // batasBaris, or it throws.
    val terlaris = data.jualDetails.groupBy { it.kodeBarang ?: "" }.map { (k, rows) ->
        BarisTerlaris(
            kode = k, nama = rows.firstNotNullOfOrNull { it.namaBarang } ?: k,
            qty = rows.sumOf { it.qty ?: 0.0 },
            nilai = rows.sumOf { it.subTotal ?: 0.0 }
        )
    }.sortedByDescending { it.nilai }.take(data.batasBaris)

    // The group key is namaSupplier, then the supplier code, then a fixed label. The count is head
    // rows per group and the value is the sum of nettoNotaBeli, so discounts are removed here but
    // not in belanjaPerBarang.
    val belanjaPerSupplier = data.beliHeads.groupBy { it.namaSupplier ?: it.supplier ?: "(tanpa supplier)" }
        .map { (n, rows) -> BarisBelanja(n, rows.size, rows.sumOf { nettoNotaBeli(it) }) }
        .sortedByDescending { it.nilai }.take(data.batasBaris)

    // Belanja per barang menurut HPP = qty × hpp dari detail beli.
    val belanjaPerBarang = data.beliDetails.groupBy { it.kodeBarang ?: "" }.map { (k, rows) ->
        BarisBelanja(
            nama = if (k.isEmpty()) (rows.firstNotNullOfOrNull { it.namaBarang } ?: k)
            else "$k · ${rows.firstNotNullOfOrNull { it.namaBarang } ?: k}",
            jumlahNota = rows.map { it.noTrx }.distinct().size,
            nilai = rows.sumOf { (it.qty ?: 0.0) * (it.hpp ?: 0.0) }
        )
    }.sortedByDescending { it.nilai }.take(data.batasBaris)

    // The status match is exact and case-sensitive, unlike the cash-method check.
    val peringatan = data.pesanan.filter { it.status == "OPEN" }

    // overrideNilai is what susunPerhatian compares against 2% of omzet.
    return AngkaDagang(
        jumlahNota = jumlahNota,
        rataNota = rataNota,
        terlaris = terlaris,
        overrideJumlah = data.diskonOverride.size,
        overrideNilai = data.diskonOverride.sumOf { it.selisih },
        voidJumlah = data.jualVoid.size,
        voidNilai = data.jualVoid.sumOf { it.total },
        pesananBelumTerkirim = peringatan.size,
        pesananBelumTerkirimNilai = peringatan.sumOf { it.total },
        belanjaPerSupplier = belanjaPerSupplier,
        belanjaPerBarang = belanjaPerBarang
    )
}

// ─── STOK ───────────────────────────────────────────────────────────────────

fun stokMenipis(stok: Double, stocked: Int?): Boolean =
    if (stocked == 1) stok <= 1 else stok <= 5

/**
 * Builds per-item rows, then derives low-stock and dead-stock lists; the counts cover all items
 * while the lists are truncated.
 */
fun hitungStok(data: DataStok): AngkaStok {
    // If today cannot be parsed, no item is treated as dead.
    val hariIni = data.hariIni.tanggalRingkas()
    val semua = data.barang.map { b ->
        val qty = b.stok ?: 0.0
        val hpp = b.hpp ?: 0.0
        // Value is qty × hpp, so negative stock has negative value and lowers nilaiStok.
        BarisStok(b.kode, b.nama ?: b.kode, qty, hpp, qty * hpp, data.terakhirJual[b.kode])
    }
    // stokMenipis uses a limit of 1 when stocked == 1 and 5 otherwise, null included, so zero and
    // negative stock also count. Sorting ascending puts the most negative first before cutting to
    // batasMenipis. The menipis count below still covers every item.
    val menipisBaris = data.barang.filter { stokMenipis(it.stok ?: 0.0, it.stocked) }
        .map { b -> val q = b.stok ?: 0.0; val h = b.hpp ?: 0.0; BarisStok(b.kode, b.nama ?: b.kode, q, h, q * h, data.terakhirJual[b.kode]) }
        .sortedBy { it.stok }.take(data.batasMenipis)
    // Items never sold, whose terakhirJual is missing or unparseable, are never listed as dead.
    val mati = semua.mapNotNull { s ->
        val t = s.terakhirJual.tanggalRingkas()
        // daysUntil counts from the last sale to today. A last sale 31 days back is dead; exactly
        // 30 days is not. The list is then sorted on the raw terakhirJual string.
        if (t == null || hariIni == null || t.daysUntil(hariIni) <= BARANG_MATI_HARI) null else s
    }.sortedBy { it.terakhirJual }.take(data.batasMati)
    // nol needs stock exactly 0.0. Unit counts match exact, case-sensitive statuses.
    return AngkaStok(
        nilaiStok = semua.sumOf { it.nilai },
        jumlahBarang = data.barang.size,
        menipis = data.barang.count { stokMenipis(it.stok ?: 0.0, it.stocked) },
        minus = semua.count { it.stok < 0 },
        nol = semua.count { it.stok == 0.0 },
        unitTersedia = data.unit.count { it.status == "TERSEDIA" },
        unitTerjual = data.unit.count { it.status == "TERJUAL" },
        unitWip = data.unit.count { it.status == "WIP" },
        pecahMasuk = data.stokLokasi.sumOf { it.pecahMasuk },
        pecahKeluar = data.stokLokasi.sumOf { it.pecahKeluar },
        barisMenipis = menipisBaris,
        barisMati = mati
    )
}

// ─── PRODUKSI ───────────────────────────────────────────────────────────────

private fun ProductionOrderEntity.sisaJasaRekanan() = (feeRekanan - jasaDibayar - klaimRekanan).coerceAtLeast(0.0)

/**
 * Per-SPK rows prefer the detail tables over the SPK's own stored quantities.
 */
fun hitungProduksi(data: DataProduksi): AngkaProduksi {
    // Planned quantity per SPK is the sum of its rencana rows. It replaces spk.qtyRencana only
    // when positive, so a zero sum falls back to the stored value.
    val rencanaMap = data.rencana.groupBy { it.noSpk }.mapValues { (_, rs) -> rs.sumOf { it.qtyRencana } }
    val hasilGrup = data.hasil.groupBy { it.noSpk }
    // When result rows exist, their sums replace the stored qtySelesai and qtyGagal. Rows sort by
    // the noSpk string before truncation, while the totals below use every SPK.
    val baris = data.spk.map { spk ->
        val hasil = hasilGrup[spk.noSpk] ?: emptyList()
        BarisSpk(
            noSpk = spk.noSpk, status = spk.status,
            qtyRencana = rencanaMap[spk.noSpk]?.takeIf { it > 0 } ?: spk.qtyRencana,
            qtySelesai = if (hasil.isNotEmpty()) hasil.sumOf { it.qty } else spk.qtySelesai,
            qtyGagal = if (hasil.isNotEmpty()) hasil.sumOf { it.qtyGagal } else spk.qtyGagal,
            sisaFee = spk.sisaJasaRekanan(), tglKirim = spk.tglKirim
        )
    }.sortedBy { it.noSpk }.take(data.batasBaris)

    // SPKs whose status matches none of the three strings count only in total. sisaJasaRekanan
    // clamps each SPK at 0 before summing, so an overpaid SPK does not offset another. Overhead
    // splits into a tunai part and the rest, with a null method counted as non-cash, and the two
    // parts add up to overhead.
    return AngkaProduksi(
        total = data.spk.size,
        jalan = data.spk.count { it.status == "IN_PROGRESS" },
        selesai = data.spk.count { it.status == "COMPLETED" },
        batal = data.spk.count { it.status == "CANCELLED" },
        sisaKewajiban = data.spk.sumOf { it.sisaJasaRekanan() },
        bayarRekanan = data.bayar.sumOf { it.jumlah },
        bahanTerpakai = data.bahan.sumOf { it.qty * it.hpp },
        overhead = data.overhead.sumOf { it.biaya },
        overheadTunai = data.overhead.filter { it.metodeBayar.metodeTunai() }.sumOf { it.biaya },
        overheadNonTunai = data.overhead.filterNot { it.metodeBayar.metodeTunai() }.sumOf { it.biaya },
        returJumlah = data.retur.size,
        returNilai = data.retur.sumOf { it.nilaiKlaim },
        baris = baris
    )
}

// ─── TAGIHAN ────────────────────────────────────────────────────────────────

fun hitungTagihan(data: DataTagihan): AngkaTagihan {
    // Without a parseable today, nothing counts as overdue and every open note falls into the 0–30
    // bucket.
    val hariIni = data.hariIni.tanggalRingkas()
    // Only notes with a positive remaining balance are aged; paid or overpaid notes are skipped.
    val open = data.jualHeads.filter { (it.sisa ?: 0.0) > 0.0 }
    var lewat = 0.0; var umur0sd30 = 0.0; var umur31sd60 = 0.0; var umurLebih60 = 0.0
    for (h in open) {
        val sisa = h.sisa ?: 0.0
        val jt = h.jTempo.tanggalRingkas()
        // Overdue means the due date is strictly before today; a note due today is not counted.
        if (hariIni != null && jt != null && jt.daysUntil(hariIni) > 0) lewat += sisa
        val tgl = h.tanggal.tanggalRingkas()
        // Age counts from the note date and is clamped at 0 for future dates. A missing date gives
        // age 0.
        val umur = if (hariIni == null || tgl == null) 0 else tgl.daysUntil(hariIni).coerceAtLeast(0)
        // Example: age 45 falls into 31–60. Age 30 is still 0–30, and 61 goes to over 60.
        when {
            umur <= 30 -> umur0sd30 += sisa
            umur <= 60 -> umur31sd60 += sisa
            else -> umurLebih60 += sisa
        }
    }
    // piutangSaldo comes from customer balances, not from the open notes, so it can differ from
    // the sum of the three buckets.
    return AngkaTagihan(
        piutangSaldo = data.customer.sumOf { it.saldo ?: 0.0 },
        piutangJumlahNota = open.size,
        piutangJatuhTempo = lewat,
        hutangSaldo = data.supplier.sumOf { it.saldo ?: 0.0 },
        umur0sd30 = umur0sd30, umur31sd60 = umur31sd60, umurLebih60 = umurLebih60
    )
}

// ─── ORANG ──────────────────────────────────────────────────────────────────

fun hitungOrang(data: DataOrang): AngkaOrang {
    // A missing or unparseable bound leaves that side of the range open.
    val dari = data.dari.tanggalRingkas(); val sampai = data.sampai.tanggalRingkas()
    val gaji = data.gajiBayar.filter { g ->
        val t = g.tanggal.tanggalRingkas()
        // A salary payment without a parseable date is excluded even when both bounds are open.
        t != null && (dari == null || t >= dari) && (sampai == null || t <= sampai)
    }
    // Kas bon outstanding = total kas bon dikurangi potongan bon pada pembayaran gaji, min 0.
    val kasBonOutstanding = (data.kasBon.sumOf { it.jumlah ?: 0.0 } -
        data.gajiBayar.sumOf { it.potongBon ?: 0.0 }).coerceAtLeast(0.0)
    // Pembanding kasir: penjualan tunai per (tanggal, kasir) dibanding setoran harian;
    // selisih = setoran − (modal + penjualan tunai).
    val jualTunai = data.jualHeads.groupBy { (it.tanggal?.take(10) ?: "") to (it.userId ?: "") }
        .mapValues { (_, v) -> v.sumOf { it.tunai ?: 0.0 } }
    // Sales are matched by the first ten characters of the date and the user id, with a null user
    // becoming an empty id. Example: modal 200,000, tunai 1,500,000 and setoran 1,690,000 give
    // selisih −10,000.
    val kasir = data.dailyUser.map { u ->
        val modal = u.modal ?: 0.0
        val setoran = u.setoran ?: 0.0
        val tunai = jualTunai[u.tanggal.take(10) to u.userId] ?: 0.0
        BarisKasir(u.tanggal, u.userId, modal, tunai, setoran, setoran - (modal + tunai))
    }.sortedWith(compareBy({ it.tanggal }, { it.userId }))
    // A null aktif flag counts the employee as active; only an explicit 0 excludes them.
    return AngkaOrang(
        jumlahKaryawan = data.karyawan.count { (it.aktif ?: 1) != 0 },
        gajiDibayar = gaji.sumOf { it.jumlah ?: 0.0 },
        kasBonOutstanding = kasBonOutstanding,
        kasir = kasir
    )
}

// ─── PERHATIAN ──────────────────────────────────────────────────────────────

private const val SPK_MANDEK_HARI = 7
/**
 * A planned SPK counts as off-plan when its realized quantity falls below this share of its plan.
 */
private const val RENCANA_MELENCENG_RASIO = 0.90
private const val PESANAN_MENGGANTUNG_HARI = 14
/**
 * Also used by hitungStok for the dead-stock cutoff; the user-facing text in susunPerhatian says
 * 30 separately.
 */
private const val BARANG_MATI_HARI = 30
private const val DISKON_BESAR_RASIO_OMZET = 0.02
/**
 * Items are appended in rule order, so when more than this many fire, the later rules are dropped
 * first.
 */
private const val MAKS_PERHATIAN = 8

/**
 * Each numbered rule adds at most one item, and the order of the rules is the priority. Two rules
 * share STOK_PERLU_DICEK, so a kind can appear twice.
 */
fun susunPerhatian(
    uang: AngkaUang,
    dagang: AngkaDagang,
    stok: AngkaStok,
    produksi: AngkaProduksi,
    tagihan: AngkaTagihan,
    orang: AngkaOrang,
    hariIni: String,
    spk: List<ProductionOrderEntity> = emptyList(),
    hasilProduksi: List<ProductionResultEntity> = emptyList(),
    pesanan: List<JualOrderHeadEntity> = emptyList(),
    belumSinkron: Int = 0
): List<Perhatian> {
    // A null today skips the three date-based rules: stuck SPK, off-plan SPK and hanging orders.
    val today = hariIni.tanggalRingkas()
    val hasilGrup = hasilProduksi.groupBy { it.noSpk }
    val out = mutableListOf<Perhatian>()

    // 1. Selisih kas kasir
    val selisihKasir = orang.kasir.filter { abs(it.selisih) > 0.005 }
    // The 0.005 tolerance ignores floating-point residue. The value sums absolute differences, so
    // cashiers at +10,000 and −10,000 give 20,000.
    if (selisihKasir.isNotEmpty()) out += Perhatian(
        JenisPerhatian.SELISIH_KAS, judul = "Selisih kas ${selisihKasir.size} kasir",
        keterangan = "Setoran tidak sama dengan modal + penjualan tunai",
        nilai = selisihKasir.sumOf { abs(it.selisih) }
    )

    // 2. Stok minus / nol
    val minusNol = stok.minus + stok.nol
    // The value shown is the whole stock value, not the value of the minus or zero items.
    if (minusNol > 0) out += Perhatian(
        JenisPerhatian.STOK_PERLU_DICEK, judul = "Stok minus/nol: $minusNol barang",
        keterangan = "${stok.minus} minus · ${stok.nol} nol — cek opname",
        nilai = stok.nilaiStok
    )

    // 3. Piutang lewat jatuh tempo
    if (tagihan.piutangJatuhTempo > 0) out += Perhatian(
        JenisPerhatian.PIUTANG_JATUH_TEMPO, judul = "Piutang lewat jatuh tempo",
        keterangan = "${tagihan.piutangJumlahNota} nota belum lunas · total piutang Rp ${tagihan.piutangSaldo}",
        nilai = tagihan.piutangJatuhTempo
    )

    // 4. SPK mandek > 7 hari tanpa hasil
    if (today != null) {
        // An SPK is stuck when it is IN_PROGRESS, sent more than 7 days ago, and has either no
        // dated result or a latest result also older than 7 days. Sent 10 days ago with a result 3
        // days ago does not count.
        val mandek = spk.count { item ->
            val kirim = item.tglKirim.tanggalRingkas()
            item.status == "IN_PROGRESS" && kirim != null && kirim.daysUntil(today) > SPK_MANDEK_HARI &&
                (hasilGrup[item.noSpk] ?: emptyList()).mapNotNull { it.tanggal.tanggalRingkas() }.maxOrNull()
                    .let { it == null || it.daysUntil(today) > SPK_MANDEK_HARI }
        }
        // The text hardcodes 7, so it must be changed along with SPK_MANDEK_HARI.
        if (mandek > 0) out += Perhatian(
            JenisPerhatian.SPK_MANDEK, judul = "SPK mandek: $mandek",
            keterangan = "Sudah dikirim > 7 hari tanpa hasil", nilai = mandek.toDouble()
        )
    }

    // 5. Rencana produksi melenceng: realisasi < 90% rencana
    if (today != null) {
        // This counts only SPKs whose send date is already past and whose plan is positive. It
        // compares the SPK's own qtyRencana, not the rencana sums used in hitungProduksi. Plan 100
        // with 89 realized counts, while 90 does not.
        val melenceng = spk.count { item ->
            val parsed = item.tglKirim.tanggalRingkas()
            val hasilSpk = hasilGrup[item.noSpk] ?: emptyList()
            parsed != null && parsed.daysUntil(today) > 0 && item.qtyRencana > 0 &&
                (if (hasilSpk.isNotEmpty()) hasilSpk.sumOf { it.qty } else item.qtySelesai) <
                item.qtyRencana * RENCANA_MELENCENG_RASIO
        }
        if (melenceng > 0) out += Perhatian(
            JenisPerhatian.SPK_RENCANA_MELENCENG, judul = "Rencana produksi melenceng: $melenceng SPK",
            keterangan = "Realisasi < 90% rencana", nilai = melenceng.toDouble()
        )
    }

    // 6. Fee rekanan SPK ada hasil tapi fee 0
    val feeNol = spk.count {
        (hasilGrup[it.noSpk] ?: emptyList()).isNotEmpty() && it.feeRekanan <= 0.0
    }
    // This counts SPKs that have at least one result row while feeRekanan is zero or negative.
    if (feeNol > 0) out += Perhatian(
        JenisPerhatian.FEE_REKANAN_NOL, judul = "Fee rekanan 0: $feeNol SPK",
        keterangan = "SPK sudah ada hasil tetapi fee belum diisi", nilai = feeNol.toDouble()
    )

    // 7. Diskon override besar (selisih melebihi ambang = 2% omzet periode)
    if (uang.omzet > 0 && dagang.overrideNilai > uang.omzet * DISKON_BESAR_RASIO_OMZET) {
        // Example: omzet 10,000,000 gives a threshold of 200,000, so an override total of 250,000
        // triggers the rule. Zero omzet never triggers it.
        out += Perhatian(
            JenisPerhatian.DISKON_OVERRIDE, judul = "Diskon override besar: ${dagang.overrideJumlah} baris",
            keterangan = "> 2% omzet periode", nilai = dagang.overrideNilai
        )
    }

    // 8. Pesanan open yang menggantung (> 14 hari belum terkirim)
    if (today != null) {
        // This uses the raw order list, not AngkaDagang. The == true turns an unparseable date
        // into false, and an order must be more than 14 days old.
        val gantung = pesanan.filter { p ->
            p.status == "OPEN" && p.tanggal.tanggalRingkas()?.daysUntil(today)?.let { it > PESANAN_MENGGANTUNG_HARI } == true
        }
        if (gantung.isNotEmpty()) out += Perhatian(
            JenisPerhatian.PESANAN_MENGGANTUNG, judul = "Pesanan menggantung: ${gantung.size}",
            keterangan = "Belum terkirim > 14 hari", nilai = gantung.sumOf { it.total }
        )
    }

    // 9. Barang menipis — stok rendah (≤ ambang stocked/non-stocked)
    if (stok.menipis > 0) out += Perhatian(
        JenisPerhatian.STOK_PERLU_DICEK, judul = "Stok menipis: ${stok.menipis} barang",
        keterangan = "Ambang stok ≤ 1 (stocked) / ≤ 5 (non-stocked)",
        nilai = stok.barisMenipis.sumOf { it.nilai }
    )

    // 10. Barang mati — > 30 hari tanpa penjualan
    if (stok.barisMati.isNotEmpty()) out += Perhatian(
        JenisPerhatian.BARANG_MATI, judul = "Barang mati: ${stok.barisMati.size}",
        keterangan = "> 30 hari tanpa penjualan", nilai = stok.barisMati.sumOf { it.nilai }
    )

    // 11. Piutang belum lunas — nota kredit yang masih bersaldo
    if (tagihan.piutangJumlahNota > 0) out += Perhatian(
        JenisPerhatian.PIUTANG_BELUM_LUNAS, judul = "Piutang belum lunas: ${tagihan.piutangJumlahNota} nota",
        keterangan = "Umur 0–30 / 31–60 / >60 hari", nilai = tagihan.piutangSaldo
    )

    // 12. Data lokal yang belum sinkron
    if (belumSinkron > 0) out += Perhatian(
        JenisPerhatian.BELUM_SINKRON, judul = "Belum sinkron: $belumSinkron baris",
        keterangan = "Data lokal belum terkirim ke server", nilai = belumSinkron.toDouble()
    )

    // This cuts the list to MAKS_PERHATIAN items after all rules have run.
    return out.take(MAKS_PERHATIAN)
}

// ─── Susun ringkasan (satu panggilan) ───────────────────────────────────────

fun susunRingkasanOperasional(
    uang: DataUang,
    dagang: DataDagang,
    stok: DataStok,
    produksi: DataProduksi,
    tagihan: DataTagihan,
    orang: DataOrang,
    hariIni: String,
    namaBank: Map<String, String> = emptyMap(),
    belumSinkron: Int = 0
): RingkasanOperasional {
    // The six calculations are independent, so their order does not matter.
    val ru = hitungUang(uang, namaBank); val rd = hitungDagang(dagang); val rs = hitungStok(stok)
    val rp = hitungProduksi(produksi); val rt = hitungTagihan(tagihan); val ro = hitungOrang(orang)
    // The raw SPK, result and order lists come from the same data holders that fed the sections,
    // keeping the attention rules consistent with the sections.
    return RingkasanOperasional(
        uang = ru, dagang = rd, stok = rs, produksi = rp, tagihan = rt, orang = ro,
        perhatian = susunPerhatian(ru, rd, rs, rp, rt, ro, hariIni, produksi.spk, produksi.hasil, dagang.pesanan, belumSinkron)
    )
}

// tanggal periode longgar: ambil 10 karakter pertama (mendukung "+07:00" / datetime)
private fun String?.tanggalRingkas(): LocalDate? {
    // A datetime with time or offset is cut to its first ten characters, the ISO date part, after
    // trimming.
    val t = this?.trim()?.take(10).orEmpty()
    if (t.isEmpty()) return null
    // Any parse failure yields null, which every caller treats as "no date".
    return try { LocalDate.parse(t) } catch (_: Throwable) { null }
}
