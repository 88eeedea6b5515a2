/*
 * Defines one serializable record of an id, optional date and user strings, nullable amount fields
 * grouped by the section comments, a deletion flag and nullable per-category version numbers.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so decoding fails without it, while an absent amount decodes as 0.0 and
 * an explicit null stays null, so readers still need null checks. The version fields are the only
 * var properties and belong to the data class equals and hashCode, so assigning one after
 * construction changes equality, and copy() carries the current value.
 */
@Serializable
data class RSalesDailyUser(
    val id: String,
    val tanggal: String? = null,
    val userId: String? = null,

    // 1. INJEKSI MODAL
    val modal: Double? = 0.0,

    // 2. STATISTIK PENJUALAN
    val jual: Double? = 0.0,
    val jualTunai: Double? = 0.0,
    val jualNonTunai: Double? = 0.0,
    val jualKredit: Double? = 0.0,
    val piutang: Double? = 0.0,
    val piutangTunai: Double? = 0.0,
    val piutangNonTunai: Double? = 0.0,

    // 3. STATISTIK PEMBELIAN/STOCK
    val returBeli: Double? = 0.0,
    val returBeliTunai: Double? = 0.0,
    val returBeliNonTunai: Double? = 0.0,
    val beli: Double? = 0.0,
    val beliTunai: Double? = 0.0,
    val beliNonTunai: Double? = 0.0,
    val hutang: Double? = 0.0,
    val hutangTunai: Double? = 0.0,
    val hutangNonTunai: Double? = 0.0,

    // 4. PENGELUARAN
    val biayaOperasional: Double? = 0.0,
    val biayaOperasionalTunai: Double? = 0.0,
    val biayaOperasionalNonTunai: Double? = 0.0,
    val returJual: Double? = 0.0,
    val returJualTunai: Double? = 0.0,
    val returJualNonTunai: Double? = 0.0,
    val kasKeluar: Double? = 0.0,

    // 5. PENERIMAAN
    val kasMasuk: Double? = 0.0,

    // 6. MUTASI HASIL LAPORAN
    val tunai: Double? = 0.0,
    val nonTunai: Double? = 0.0,
    val setoran: Double? = 0.0,
    val selisih: Double? = 0.0,

    // 7. Status hapus
    val isDeleted: Boolean = false,

    // 8. Versi data per kategori (dapat diubah)
    var jualVersion: Long? = null,
    var piutangVersion: Long? = null,
    var beliVersion: Long? = null,
    var hutangVersion: Long? = null,
    var returBeliVersion: Long? = null,
    var returJualVersion: Long? = null,
    var biayaVersion: Long? = null
)
