/*
 * Collects the rows each section of the operational summary needs and packs them into DataUang,
 * DataDagang, DataStok, DataProduksi, DataTagihan and DataOrang. Sales, purchases, receivables,
 * cash, returns, stock and production come through the injected SumberDataLaporan,
 * SumberDataMutasiStok, SumberDataStok and SumberDataProduksi. Other tables are queried straight
 * from KeikoDatabase DAOs. The class keeps no state, so every data* call re-reads everything, and
 * dataUang, dataDagang and dataOrang each fetch sales heads separately.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.db.KeikoDatabase
import snr.keikopos.models.toEntity
import snr.keikopos.shared.operasional.BarisBahanPakai
import snr.keikopos.shared.operasional.DataDagang
import snr.keikopos.shared.operasional.DataOrang
import snr.keikopos.shared.operasional.DataProduksi
import snr.keikopos.shared.operasional.DataStok
import snr.keikopos.shared.operasional.DataTagihan
import snr.keikopos.shared.operasional.DataUang

/**
 * Sumber data Ringkasan Operasional: menyusun paket Data* untuk
 * susunRingkasanOperasional. Transaksi dibaca lewat sumber laporan lain
 * (filter is_deleted di sana); tabel yang tak punya sumber laporan dibaca
 * langsung dari DAO.
 */
class SumberDataOperasional(
    private val db: KeikoDatabase,
    private val laporan: SumberDataLaporan,
    private val mutasi: SumberDataMutasiStok,
    private val stok: SumberDataStok,
    private val produksi: SumberDataProduksi,
) {
    /**
     * akhirHari pads only a bare 10-character date. A value that already has a time, or has any
     * other length, passes through unchanged, so a date-only upper bound covers the whole of that
     * day.
     */
    companion object {
        /** Akun kas bila akun terhubung KAS belum diatur. */
        private const val AKUN_KAS_BAKU = "1111011001"

        /** Tanggal `YYYY-MM-DD` diperluas ke detik terakhir harinya. */
        private fun akhirHari(sampai: String): String =
            if (sampai.length == 10) "$sampai 23:59:59" else sampai
    }

    /**
     * Kas masuk/keluar dari jurnal manual (bukan jurnal otomatis) pada rentang
     * `YYYY-MM-DD`: debet akun kas = masuk, kredit = keluar.
     */
    suspend fun jurnalKasManual(dari: String, sampai: String): JurnalKasManual {
        // Falls back to AKUN_KAS_BAKU whenever the KAS lookup yields null.
        val kas = db.connectedAccountDao().selectByFunctionCode("KAS")?.kodeAkun ?: AKUN_KAS_BAKU
        // Keeps only head ids with isAuto == 0, so lines from automatic journals are excluded even
        // when they post to the cash account.
        val manual = db.jurnalHeadDao().selectByPeriod(dari, akhirHari(sampai))
            .filter { it.isAuto == 0 }.map { it.id }.toSet()
        // Detail lines are fetched for the same extended range and kept only if their head is
        // manual and their account is the cash account.
        val baris = db.jurnalDetailDao().selectPeriode(dari, akhirHari(sampai))
            .filter { it.headId in manual && it.kodeAkun == kas }
        // A debit on cash counts as money in and a credit as money out. With no matching lines,
        // both sums are 0.0. Example: lines debet 100 / kredit 0 and debet 0 / kredit 40 give
        // masuk 100 and keluar 40.
        return JurnalKasManual(masuk = baris.sumOf { it.debet }, keluar = baris.sumOf { it.kredit })
    }

    /**
     * Calls to laporan get the raw sampai, while DAO and mutasi calls get akhirHari(sampai). Sales
     * details are looked up by the noTrx of the heads read here, so both come from one read.
     */
    suspend fun dataUang(dari: String, sampai: String): DataUang {
        val jualHeads = laporan.jualHeads(dari, sampai)
        val jurnalKas = jurnalKasManual(dari, sampai)
        // biaya is only the first page (offset 0), capped at SumberDataLaporan.BATAS_BARIS rows.
        // Supplier advances are loaded whole and filtered in memory by comparing tanggal strings.
        // Bilyet giro rows are passed for the whole table, without a period filter.
        return DataUang(
            jualHeads = jualHeads,
            jualDetails = laporan.jualDetails(jualHeads.map { it.noTrx }),
            beliHeads = laporan.beliHeads(dari, sampai),
            piutang = laporan.daftarPiutang(dari, sampai),
            hutang = laporan.daftarHutang(dari, sampai),
            biaya = db.biayaOperasionalDao()
                .selectPagedAktif("", dari, akhirHari(sampai), SumberDataLaporan.BATAS_BARIS.toLong(), 0),
            kasMasuk = laporan.kasMasuk(dari, sampai),
            kasKeluar = laporan.kasKeluar(dari, sampai),
            returJualHead = mutasi.returJualPeriode(dari, akhirHari(sampai)),
            returJualDetail = mutasi.returJualDetailPeriode(dari, akhirHari(sampai)),
            returBeliHead = mutasi.returBeliPeriode(dari, akhirHari(sampai)),
            returBeliDetail = mutasi.returBeliDetailPeriode(dari, akhirHari(sampai)),
            opname = mutasi.opnamePeriode(dari, akhirHari(sampai)).map { it.toEntity() },
            uangMukaSupplier = db.uangMukaSupplierDao().selectAllList()
                .filter { it.tanggal >= dari && it.tanggal <= akhirHari(sampai) },
            bayarExpedisi = laporan.bayarExpedisiPeriode(dari, sampai),
            bilyetGiro = db.bilyetGiroDao().selectAllList(),
            jurnalKasMasuk = jurnalKas.masuk,
            jurnalKasKeluar = jurnalKas.keluar,
        )
    }

    /**
     * Purchase details are fetched for the purchase heads read here. diskonOverride and jualVoid
     * use the extended range, while pesanan holds every sales order regardless of period.
     */
    suspend fun dataDagang(dari: String, sampai: String): DataDagang {
        val jualHeads = laporan.jualHeads(dari, sampai)
        val beliHeads = laporan.beliHeads(dari, sampai)
        return DataDagang(
            jualHeads = jualHeads,
            jualDetails = laporan.jualDetails(jualHeads.map { it.noTrx }),
            beliHeads = beliHeads,
            beliDetails = laporan.beliDetails(beliHeads.map { it.noTrx }),
            diskonOverride = db.diskonOverrideDao().selectByPeriod(dari, akhirHari(sampai)),
            jualVoid = db.jualVoidDao().selectByPeriod(dari, akhirHari(sampai)),
            pesanan = db.jualOrderHeadDao().selectAll(),
        )
    }

    /**
     * Not limited by period: it takes active items, all units, all per-location stock and the last
     * sale per item code, and passes hariIni through unchanged.
     */
    suspend fun dataStok(hariIni: String): DataStok = DataStok(
        barang = stok.barangAktif(),
        unit = stok.unitSemua(),
        stokLokasi = stok.stokLokasi(),
        terakhirJual = laporan.terakhirJualPerKode(),
        hariIni = hariIni,
    )

    /** Bahan terpakai dinilai dengan HPP barang saat ini. */
    suspend fun dataProduksi(): DataProduksi {
        // Maps each item code to its current HPP, with a null HPP becoming 0.0; for a repeated
        // kode the last entry wins. Material lines whose kodeBahan is not among active items carry
        // an HPP of 0.0.
        val hpp = stok.barangAktif().associate { it.kode to (it.hpp ?: 0.0) }
        return DataProduksi(
            spk = produksi.spkSemua(),
            rencana = produksi.planSemua(),
            hasil = produksi.hasilSemua(),
            bahan = produksi.bahanSemua().map { BarisBahanPakai(it.kodeBahan, it.qty, hpp[it.kodeBahan] ?: 0.0) },
            overhead = produksi.overheadSemua(),
            retur = produksi.returProduksiSemua(),
            bayar = produksi.bayarSemua(),
        )
    }

    /**
     * Takes the whole customer and supplier tables and all sales heads, not just one period.
     */
    suspend fun dataTagihan(hariIni: String): DataTagihan = DataTagihan(
        customer = db.customerDao().selectAllList(),
        supplier = db.supplierDao().selectAllList(),
        jualHeads = laporan.jualSemuaHeads(),
        hariIni = hariIni,
    )

    /**
     * dailyUser receives sampai without akhirHari, unlike the DAO calls in the other methods. The
     * employee, salary and kas bon tables are read in full.
     */
    suspend fun dataOrang(dari: String, sampai: String): DataOrang = DataOrang(
        karyawan = db.karyawanDao().selectAllList(),
        gajiBayar = db.gajiBayarDao().selectAllList(),
        kasBon = db.kasBonDao().selectAllList(),
        dailyUser = db.dailyUserDao().selectPeriode(dari, sampai),
        jualHeads = laporan.jualHeads(dari, sampai),
        dari = dari,
        sampai = sampai,
    )
}
