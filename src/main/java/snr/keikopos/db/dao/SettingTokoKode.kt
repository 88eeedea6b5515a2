/*
 * Holds the kode strings under which store settings are saved as key-value entries. Each constant
 * is one key, and related keys share a dotted group prefix such as resto., ppob., nomor. or
 * perbaikan.
 */
package snr.keikopos.db.dao

/** Konstanta kode item pengaturan key-value toko. */
object SettingTokoKode {
  const val HPP_METODE = "hpp.metode"
  const val RESTO_PAJAK_DAERAH_PERSEN = "resto.pajakDaerahPersen"
  const val RESTO_SERVICE_PERSEN = "resto.servicePersen"
  const val RESTO_PPN_PERSEN = "resto.ppnPersen"
  /**
   * Keys in this group share the prefix ppob., while PPOB_HARGA_PREFIX below starts with
   * ppobHarga., so a match on the text ppob. does not pick up the per-product price keys.
   */
  const val PPOB_IAK_PHONE = "ppob.iakPhone"
  const val PPOB_IAK_API_KEY = "ppob.iakApiKey"
  const val PPOB_UPSELL_PULSA = "ppob.upsellPulsa"
  const val PPOB_UPSELL_POSTPAID = "ppob.upsellPostpaid"
  const val PPOB_UPSELL_PLN = "ppob.upsellPln"
  const val PPOB_UPSELL_ETOLL = "ppob.upsellEtoll"
  const val PPOB_UPSELL_DATA = "ppob.upsellData"
  const val PPOB_UPSELL_GAME = "ppob.upsellGame"
  const val PPOB_UPSELL_VOUCHER = "ppob.upsellVoucher"
  const val PPOB_UPSELL_PGN = "ppob.upsellPgn"
  const val PPOB_UPSELL_EMETERAI = "ppob.upsellEmeterai"
  const val PPOB_UPSELL_OTHER = "ppob.upsellOther"
  const val PPOB_SARING_KATEGORI = "ppob.saringKategori"
  // Awalan kunci harga per kode produk.
  const val PPOB_HARGA_PREFIX = "ppobHarga."
  const val PPOB_SARING_ZONA = "ppob.saringZona"
  const val PPOB_SERVER_ALAMAT = "ppob.serverAlamat"
  const val PPOB_SERVER_KODE_AGEN = "ppob.serverKodeAgen"
  const val PPOB_SERVER_KODE_AKSES = "ppob.serverKodeAkses"
  const val PPOB_SERVER_TERVERIFIKASI = "ppob.serverTerverifikasi"
  const val PPOB_SERVER_REF_URUT = "ppob.serverRefUrut"
  const val PPOB_SERVER_TOKEN_KLAIM = "ppob.serverTokenKlaim"
  const val PPOB_SERVER_EMAIL = "ppob.serverEmail"
  const val PREFIX_CUSTOMER = "nomor.prefixCustomer"
  const val PREFIX_SUPPLIER = "nomor.prefixSupplier"
  const val POINT_KONVERSI = "point.konversi"
  const val TAMPILKAN_STOK_PENCARIAN = "tampilan.stokPencarian"
  const val PERBAIKAN_STOK_EPOCH = "perbaikan.stokEpoch"
  const val PERBAIKAN_PIHAK_EPOCH = "perbaikan.pihakEpoch"
}
