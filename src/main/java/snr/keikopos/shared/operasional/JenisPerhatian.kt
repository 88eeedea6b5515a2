/*
 * Enumerates twelve alert kinds; each Perhatian carries one in its jenis field.
 */
package snr.keikopos.shared.operasional

enum class JenisPerhatian {
    SELISIH_KAS,
    STOK_PERLU_DICEK,
    SISA_KE_REKANAN,
    DISKON_OVERRIDE,
    PIUTANG_BELUM_LUNAS,
    PIUTANG_JATUH_TEMPO,
    SPK_MANDEK,
    SPK_RENCANA_MELENCENG,
    FEE_REKANAN_NOL,
    PESANAN_MENGGANTUNG,
    BARANG_MATI,
    BELUM_SINKRON,
}
