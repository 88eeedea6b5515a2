/*
 * Holds the string keys the program uses to name access rights: one const val per right, grouped
 * by blank lines, plus getAllKeys, which gathers them into a single list. Because they are const
 * vals, their values are inlined wherever they are used, so any stored or compared key must match
 * the string value exactly, not the constant's name. Adding a key means declaring the constant and
 * also listing it in getAllKeys, since nothing links the two.
 */
package snr.keikopos.data

object HakAksesKeys {
    /**
     * First group, up to EDC. The blank lines only separate groups visually and have no effect on
     * getAllKeys, which follows declaration order.
     */
    const val BARANG = "Barang"
    const val JENIS = "Jenis"
    const val CUSTOMER = "Customer"
    const val SUPPLIER = "Supplier"
    const val EDC = "EDC"

    const val BIAYA = "Biaya"
    const val LOKASI = "Lokasi"
    const val USERS = "Users"
    const val AKSES = "Akses"
    const val PERUSAHAAN = "Perusahaan"
    const val PPOB_HARGA = "PpobHarga"
    const val MEJA = "Meja"

    const val PENJUALAN = "Penjualan"
    const val SALES_ORDER = "SalesOrder"
    const val PEMBELIAN = "Pembelian"
    const val RETUR_JUAL = "ReturJual"
    const val RETUR_BELI = "ReturBeli"
    const val PIUTANG = "Piutang"
    const val HUTANG = "Hutang"
    const val PENGGUNAAN = "Penggunaan"
    const val PENYESUAIAN = "Penyesuaian"
    const val PECAH_STOCK = "PecahStock"
    const val BY_OPERASIONAL = "ByOperasional"
    const val KAS_KELUAR = "KasKeluar"
    const val KAS_MASUK = "KasMasuk"
    const val UANG_MUKA_SUPPLIER = "UangMukaSupplier"
    const val EXPEDISI = "Expedisi"
    const val RESERVASI = "Reservasi"

    /**
     * The value keeps the mixed casing "CoA", so a key spelled "COA" is a different string.
     */
    const val COA = "CoA"
    const val CONNECTED_ACCOUNT = "ConnectedAccount"
    const val JURNAL_UMUM = "JurnalUmum"
    const val JURNAL_LIST = "JurnalList"
    const val PROSES_JURNAL = "ProsesJurnal"
    const val SETOR_PAJAK = "SetorPajak"

    const val NERACA = "Neraca"
    const val LABA_RUGI = "LabaRugi"
    const val BUKU_BESAR = "BukuBesar"

    /**
     * Values in this group start with "L" after the constant's L_ prefix, except L_GAJI and
     * L_REKAP_KASIR, whose values spell out "Laporan" instead.
     */
    const val L_PENJUALAN = "LPenjualan"
    const val L_PEMBELIAN = "LPembelian"
    const val L_PIUTANG = "LPiutang"
    const val L_HUTANG = "LHutang"
    const val L_RETUR_JUAL = "LReturJual"
    const val L_RETUR_BELI = "LReturBeli"
    const val L_PENYESUAIAN = "LPenyesuaian"
    /**
     * This is the only value in the object that contains a space, and it must be reproduced
     * exactly, space included, wherever this key is stored or compared.
     */
    const val L_GAJI = "Laporan Gaji"
    const val L_CUSTOMER = "LCustomer"
    const val L_SUPPLIER = "LSupplier"
    const val L_STOCK = "LStock"
    const val L_REKAP_KASIR = "LaporanRekapKasir"

    // Laporan LS — key per jenis laporan, granular.
    const val LS_PRODUK_DAFTAR = "LSProdukDaftar"
    const val LS_JUAL_SUMMARY = "LSJualSummary"
    const val LS_JUAL_DETAIL = "LSJualDetail"
    const val LS_JUAL_BARANG = "LSJualBarang"
    const val LS_JUAL_NOTA = "LSJualNota"
    const val LS_JUAL_CUSTOMER = "LSJualCustomer"
    const val LS_JUAL_PAYMENT = "LSJualPayment"
    const val LS_JUAL_USER = "LSJualUser"
    const val LS_JUAL_TOP = "LSJualTop"
    const val LS_BELI_BARANG = "LSBeliBarang"
    const val LS_BELI_NOTA = "LSBeliNota"
    const val LS_BELI_SUPPLIER = "LSBeliSupplier"
    const val LS_STOK_STATUS = "LSStokStatus"
    const val LS_STOK_OPNAME = "LSStokOpname"
    const val LS_CUSTOMER_DAFTAR = "LSCustomerDaftar"
    const val LS_PIUTANG_DAFTAR = "LSPiutangDaftar"
    const val LS_PIUTANG_BAYAR = "LSPiutangBayar"
    const val LS_SUPPLIER_DAFTAR = "LSSupplierDaftar"
    const val LS_HUTANG_DAFTAR = "LSHutangDaftar"
    const val LS_HUTANG_BAYAR = "LSHutangBayar"

    /**
     * It is set apart from the per-report LS keys above but, like them, is listed in getAllKeys
     * right after LS_HUTANG_BAYAR.
     */
    const val LS_CUSTOM_REPORT = "LSCustomReport"

    const val EDITING = "Editing"
    const val MANUAL_PRICE = "ManualPrice"
    const val SETTING = "Setting"
    const val DASHBOARD = "Dashboard"
    const val SYNC_DATA = "SyncData"
    const val PRINTER_TEST = "PrinterTest"
    const val KELOLA_DB = "KelolaDB"
    const val EXPORT_IMPORT = "ExportImport"
    const val BOM = "BOM"
    const val SPK = "SPK"

    const val REKANAN = "Rekanan"

    const val BILYET_GIRO = "BilyetGiro"

    const val RESEP = "Resep"
    const val LAPORAN_FARMAK = "LaporanFarmak"
    const val DATA_FARMAK = "DataFarmak"
    const val SIPNAP = "Sipnap"

    const val DEVICE = "Device"
    const val SERVICE_TICKET = "ServiceTicket"
    const val DIAGNOSTIK = "Diagnostik"

    const val MEKANIK = "Mekanik"
    const val KARYAWAN = "Karyawan"
    const val GAJI = "Gaji"

    /**
     * Last constant declared, and also the last entry of getAllKeys.
     */
    const val WARRANTY = "Warranty"

    /**
     * Builds a fresh list on every call, naming every constant above exactly once and in
     * declaration order, so callers can iterate it to cover each access right. A constant left out
     * here would simply not appear in the returned list.
     */
    fun getAllKeys(): List<String> = listOf(
        BARANG, JENIS, CUSTOMER, SUPPLIER, EDC,
        BIAYA, LOKASI, USERS, AKSES, PERUSAHAAN, PPOB_HARGA, MEJA,
        PENJUALAN, SALES_ORDER, PEMBELIAN, RETUR_JUAL, RETUR_BELI,
        PIUTANG, HUTANG, PENGGUNAAN, PENYESUAIAN, PECAH_STOCK,
        BY_OPERASIONAL, KAS_KELUAR, KAS_MASUK, UANG_MUKA_SUPPLIER, EXPEDISI, RESERVASI,
        COA, CONNECTED_ACCOUNT, JURNAL_UMUM, JURNAL_LIST, PROSES_JURNAL, SETOR_PAJAK,
        NERACA, LABA_RUGI, BUKU_BESAR,
        L_PENJUALAN, L_PEMBELIAN, L_PIUTANG, L_HUTANG, L_RETUR_JUAL, L_RETUR_BELI,
        L_PENYESUAIAN, L_GAJI, L_CUSTOMER, L_SUPPLIER, L_STOCK, L_REKAP_KASIR,
        LS_PRODUK_DAFTAR, LS_JUAL_SUMMARY, LS_JUAL_DETAIL, LS_JUAL_BARANG, LS_JUAL_NOTA,
        LS_JUAL_CUSTOMER, LS_JUAL_PAYMENT, LS_JUAL_USER, LS_JUAL_TOP,
        LS_BELI_BARANG, LS_BELI_NOTA, LS_BELI_SUPPLIER,
        LS_STOK_STATUS, LS_STOK_OPNAME,
        LS_CUSTOMER_DAFTAR, LS_PIUTANG_DAFTAR, LS_PIUTANG_BAYAR,
        LS_SUPPLIER_DAFTAR, LS_HUTANG_DAFTAR, LS_HUTANG_BAYAR,
        LS_CUSTOM_REPORT,
        EDITING, MANUAL_PRICE, SETTING, DASHBOARD, SYNC_DATA, PRINTER_TEST, KELOLA_DB, EXPORT_IMPORT,
        BOM, SPK,
        REKANAN, BILYET_GIRO,
        RESEP, LAPORAN_FARMAK, DATA_FARMAK, SIPNAP,
        DEVICE, SERVICE_TICKET, DIAGNOSTIK,
        MEKANIK, KARYAWAN, GAJI, WARRANTY
    )
}
