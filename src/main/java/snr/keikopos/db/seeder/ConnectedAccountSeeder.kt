/*
 * Writes the default links between business function codes and COA account numbers. seed builds a
 * fixed list of 36 entries, each with its own function code and id. It then walks the list in
 * order, asks the DAO whether that function code already has a row, and writes the entry only when
 * none is found. Because of this, rows that are already present are never changed, and running the
 * seeder again only adds the function codes that are still missing. It is a suspend function, so
 * it must be called from a coroutine with the database already open.
 */
package snr.keikopos.db.seeder

import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.ConnectedAccountEntity

// Seeder untuk mapping fungsi akuntansi bisnis ke akun-akun COA
object ConnectedAccountSeeder {
    /**
     * Seeds the default mapping from each business function code to its COA account number. Each
     * id is "CA_" plus the function code, with one exception: BIAYA_POINT_MEMBER uses id
     * CA_BY_POINT, so id and function code cannot be derived from each other. The kodeAkun values
     * are stored as given, and this seeder does not check that those accounts exist in the COA.
     */
    suspend fun seed(database: KeikoDatabase) {
        // The entries are grouped only for reading; the list order affects just the order of the
        // writes. Every functionCode in the list is distinct, so no entry can hide another during
        // the existence check below. The kodeAkun strings are plain COA numbers, and the Double
        // and Int fields of AkunSeed play no part here.
        val defaults = listOf(
            // id = "CA_" + kode fungsi
            ConnectedAccountEntity(id = "CA_KAS", functionCode = "KAS", kodeAkun = "1111011001", keterangan = "Kas Kasir"),
            ConnectedAccountEntity(id = "CA_PERSEDIAAN", functionCode = "PERSEDIAAN", kodeAkun = "1111031001", keterangan = "Persediaan Barang"),
            ConnectedAccountEntity(id = "CA_PIUTANG", functionCode = "PIUTANG", kodeAkun = "1111041001", keterangan = "Piutang Dagang"),
            ConnectedAccountEntity(id = "CA_HUTANG", functionCode = "HUTANG", kodeAkun = "2211011001", keterangan = "Hutang Dagang"),
            ConnectedAccountEntity(id = "CA_PENJUALAN", functionCode = "PENJUALAN", kodeAkun = "4411011001", keterangan = "Pendapatan Penjualan"),
            ConnectedAccountEntity(id = "CA_HPP", functionCode = "HPP", kodeAkun = "5511011001", keterangan = "HPP"),
            ConnectedAccountEntity(id = "CA_BY_DISC", functionCode = "BY_DISC", kodeAkun = "5511011002", keterangan = "BY. Discount"),
            ConnectedAccountEntity(id = "CA_PND_DISC", functionCode = "PND_DISC", kodeAkun = "4421011001", keterangan = "Pendapatan Discount"),
            ConnectedAccountEntity(id = "CA_BY_RETUR", functionCode = "BY_RETUR", kodeAkun = "5511011003", keterangan = "BY. Retur"),
            ConnectedAccountEntity(id = "CA_PND_HPP", functionCode = "PND_HPP", kodeAkun = "4411021002", keterangan = "Pendapatan Penyesuaian HPP"),
            ConnectedAccountEntity(id = "CA_BY_HPP", functionCode = "BY_HPP", kodeAkun = "5511011005", keterangan = "BY. Penyesuaian HPP"),
            ConnectedAccountEntity(id = "CA_PND_STOK", functionCode = "PND_STOK", kodeAkun = "4411021001", keterangan = "Pendapatan Penyesuaian Stock"),
            ConnectedAccountEntity(id = "CA_BY_STOK", functionCode = "BY_STOK", kodeAkun = "5511011004", keterangan = "BY. Penyesuaian Stock"),
            ConnectedAccountEntity(id = "CA_LABA_DITAHAN", functionCode = "LABA_DITAHAN", kodeAkun = "2231011004", keterangan = "Laba Ditahan"),

            // Jasa dan penggunaan stock
            ConnectedAccountEntity(id = "CA_PENJUALAN_JASA", functionCode = "PENJUALAN_JASA", kodeAkun = "4411011002", keterangan = "Pendapatan Jasa"),
            ConnectedAccountEntity(id = "CA_PENGGUNAAN_STOCK", functionCode = "PENGGUNAAN_STOCK", kodeAkun = "5511011006", keterangan = "Biaya Penggunaan Stock"),

            // Hutang PPN
            ConnectedAccountEntity(id = "CA_HUTANG_PPN", functionCode = "HUTANG_PPN", kodeAkun = "2221021001", keterangan = "Hutang PPN"),
            // Pajak Penghasilan & Uang Muka
            ConnectedAccountEntity(id = "CA_HUTANG_PPH21", functionCode = "HUTANG_PPH21", kodeAkun = "2221021003", keterangan = "Hutang PPh 21 (potongan gaji)"),
            ConnectedAccountEntity(id = "CA_UANG_MUKA_PAJAK", functionCode = "UANG_MUKA_PAJAK", kodeAkun = "1111091002", keterangan = "PPh 25 dibayar dimuka / uang muka pajak"),
            // Beban PPh Final UMKM 0.5%
            ConnectedAccountEntity(id = "CA_BY_PPH_FINAL", functionCode = "BY_PPH_FINAL", kodeAkun = "5531011004", keterangan = "Beban PPh Final UMKM 0,5%"),
            // Jasa/PPOB
            ConnectedAccountEntity(id = "CA_HPP_JASA", functionCode = "HPP_JASA", kodeAkun = "4411031002", keterangan = "HPP Jasa/PPOB"),
            ConnectedAccountEntity(id = "CA_PERSEDIAAN_JASA", functionCode = "PERSEDIAAN_JASA", kodeAkun = "1111031004", keterangan = "Persediaan PPOB"),
            // Biaya Point, Biaya Operasional, Kas Keluar/Masuk
            ConnectedAccountEntity(id = "CA_BY_POINT", functionCode = "BIAYA_POINT_MEMBER", kodeAkun = "5511011007", keterangan = "Biaya Point Member"),
            ConnectedAccountEntity(id = "CA_BY_OPERASIONAL", functionCode = "BY_OPERASIONAL", kodeAkun = "5521021001", keterangan = "Biaya ATK"),
            ConnectedAccountEntity(id = "CA_KAS_KELUAR", functionCode = "KAS_KELUAR", kodeAkun = "5551011001", keterangan = "Biaya Lain-Lain"),
            ConnectedAccountEntity(id = "CA_KAS_MASUK", functionCode = "KAS_MASUK", kodeAkun = "4421011003", keterangan = "Pendapatan lain-Lain"),
            // Komisi, Charge Kartu, Produksi, Hutang Expedisi, Uang Muka Supplier, BG
            ConnectedAccountEntity(id = "CA_KOMISI", functionCode = "KOMISI", kodeAkun = "5521011004", keterangan = "Biaya Komisi"),
            ConnectedAccountEntity(id = "CA_CHARGE_KARTU", functionCode = "CHARGE_KARTU", kodeAkun = "4411041001", keterangan = "Charge Kartu Kredit"),
            ConnectedAccountEntity(id = "CA_STOCK_BAHAN_BAKU", functionCode = "STOCK_BAHAN_BAKU", kodeAkun = "1111031005", keterangan = "Persediaan Bahan Baku"),
            ConnectedAccountEntity(id = "CA_STOCK_WIP", functionCode = "STOCK_WIP", kodeAkun = "1111031006", keterangan = "Persediaan Dalam Proses (WIP)"),
            ConnectedAccountEntity(id = "CA_STOCK_BARANG_JADI", functionCode = "STOCK_BARANG_JADI", kodeAkun = "1111031007", keterangan = "Persediaan Barang Jadi"),
            ConnectedAccountEntity(id = "CA_PROD_BIAYA_GAGAL", functionCode = "PROD_BIAYA_GAGAL", kodeAkun = "5511011008", keterangan = "Biaya Produksi Gagal"),
            ConnectedAccountEntity(id = "CA_PROD_SELISIH", functionCode = "PROD_SELISIH", kodeAkun = "5511011009", keterangan = "Selisih Produksi"),
            ConnectedAccountEntity(id = "CA_HUTANG_EXPEDISI", functionCode = "HUTANG_EXPEDISI", kodeAkun = "2211031001", keterangan = "Hutang Dagang - Expedisi"),
            ConnectedAccountEntity(id = "CA_UANG_MUKA_SUPPLIER", functionCode = "UANG_MUKA_SUPPLIER", kodeAkun = "1111101001", keterangan = "Uang Muka Supplier"),
            ConnectedAccountEntity(id = "CA_BG_BEREDAR", functionCode = "BG_BEREDAR", kodeAkun = "1111101002", keterangan = "BG Beredar"),
        )

        // Memasukkan data SELAGI belum ada
        for (ca in defaults) {
            // The lookup is keyed on functionCode, not on id. For example, if KAS already points
            // to a different account than 1111011001, the existing row is found and kept as it is,
            // with its own kodeAkun and keterangan. The default value never replaces a mapping
            // that someone has changed.
            val existing = database.connectedAccountDao().selectByFunctionCode(ca.functionCode)
            // A null result means no row carries this function code, and only then is the default
            // written. Any non-null row, whatever its id or account, counts as already seeded. So
            // a row for BIAYA_POINT_MEMBER blocks CA_BY_POINT even if that row has some other id.
            if (existing == null) {
                // Because of the null check above, this upsert runs only for function codes that
                // are missing, so here it works as an insert. Each entry is a separate DAO call
                // made in sequence. If a run stops partway, calling seed again skips the entries
                // already written and adds the rest.
                database.connectedAccountDao().upsert(ca)
            }
        }
    }
}
