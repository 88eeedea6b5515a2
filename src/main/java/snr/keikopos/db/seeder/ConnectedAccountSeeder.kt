package snr.keikopos.db.seeder

import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.ConnectedAccountEntity

// Seeder untuk mapping fungsi akuntansi bisnis ke akun-akun COA
object ConnectedAccountSeeder {
    /**
     * Seeds the default mapping from each business function code to its COA account number. Each
     * id is "CA_" plus the function code, with one exception: BIAYA_POINT_MEMBER uses id
     * CA_BY_POINT, so id and function code cannot be derived from each other. The accountId values
     * are stored as given, and this seeder does not check that those accounts exist in the COA.
     */
    suspend fun seed(database: KeikoDatabase) {
        // Function codes must stay unique in this list. Two entries with the same code would make
        // the second one be skipped, because the first is inserted earlier in the same loop.
        // Entries are processed in list order, one DAO query per entry.
        val defaults = listOf(
            // id = "CA_" + kode fungsi
            ConnectedAccountEntity(id = "CA_KAS", functionCode = "KAS", accountId = "1111011001", name = "Kas Kasir"),
            ConnectedAccountEntity(id = "CA_PERSEDIAAN", functionCode = "PERSEDIAAN", accountId = "1111031001", name = "Persediaan Barang"),
            ConnectedAccountEntity(id = "CA_PIUTANG", functionCode = "PIUTANG", accountId = "1111041001", name = "Piutang Dagang"),
            ConnectedAccountEntity(id = "CA_HUTANG", functionCode = "HUTANG", accountId = "2211011001", name = "Hutang Dagang"),
            ConnectedAccountEntity(id = "CA_PENJUALAN", functionCode = "PENJUALAN", accountId = "4411011001", name = "Pendapatan Penjualan"),
            ConnectedAccountEntity(id = "CA_HPP", functionCode = "HPP", accountId = "5511011001", name = "HPP"),
            ConnectedAccountEntity(id = "CA_BY_DISC", functionCode = "BY_DISC", accountId = "5511011002", name = "BY. Discount"),
            ConnectedAccountEntity(id = "CA_PND_DISC", functionCode = "PND_DISC", accountId = "4421011001", name = "Pendapatan Discount"),
            ConnectedAccountEntity(id = "CA_BY_RETUR", functionCode = "BY_RETUR", accountId = "5511011003", name = "BY. Retur"),
            ConnectedAccountEntity(id = "CA_PND_HPP", functionCode = "PND_HPP", accountId = "4411021002", name = "Pendapatan Penyesuaian HPP"),
            ConnectedAccountEntity(id = "CA_BY_HPP", functionCode = "BY_HPP", accountId = "5511011005", name = "BY. Penyesuaian HPP"),
            ConnectedAccountEntity(id = "CA_PND_STOK", functionCode = "PND_STOK", accountId = "4411021001", name = "Pendapatan Penyesuaian Stock"),
            ConnectedAccountEntity(id = "CA_BY_STOK", functionCode = "BY_STOK", accountId = "5511011004", name = "BY. Penyesuaian Stock"),
            ConnectedAccountEntity(id = "CA_LABA_DITAHAN", functionCode = "LABA_DITAHAN", accountId = "2231011004", name = "Laba Ditahan"),

            // Jasa dan penggunaan stock
            ConnectedAccountEntity(id = "CA_PENJUALAN_JASA", functionCode = "PENJUALAN_JASA", accountId = "4411011002", name = "Pendapatan Jasa"),
            ConnectedAccountEntity(id = "CA_PENGGUNAAN_STOCK", functionCode = "PENGGUNAAN_STOCK", accountId = "5511011006", name = "Biaya Penggunaan Stock"),

            // Hutang PPN
            ConnectedAccountEntity(id = "CA_HUTANG_PPN", functionCode = "HUTANG_PPN", accountId = "2221021001", name = "Hutang PPN"),
            // Pajak Penghasilan & Uang Muka
            ConnectedAccountEntity(id = "CA_HUTANG_PPH21", functionCode = "HUTANG_PPH21", accountId = "2221021003", name = "Hutang PPh 21 (potongan gaji)"),
            ConnectedAccountEntity(id = "CA_UANG_MUKA_PAJAK", functionCode = "UANG_MUKA_PAJAK", accountId = "1111091002", name = "PPh 25 dibayar dimuka / uang muka pajak"),
            // Beban PPh Final UMKM 0.5%
            ConnectedAccountEntity(id = "CA_BY_PPH_FINAL", functionCode = "BY_PPH_FINAL", accountId = "5531011004", name = "Beban PPh Final UMKM 0,5%"),
            // Jasa/PPOB
            ConnectedAccountEntity(id = "CA_HPP_JASA", functionCode = "HPP_JASA", accountId = "4411031002", name = "HPP Jasa/PPOB"),
            ConnectedAccountEntity(id = "CA_PERSEDIAAN_JASA", functionCode = "PERSEDIAAN_JASA", accountId = "1111031004", name = "Persediaan PPOB"),
            // Biaya Point, Biaya Operasional, Kas Keluar/Masuk
            ConnectedAccountEntity(id = "CA_BY_POINT", functionCode = "BIAYA_POINT_MEMBER", accountId = "5511011007", name = "Biaya Point Member"),
            ConnectedAccountEntity(id = "CA_BY_OPERASIONAL", functionCode = "BY_OPERASIONAL", accountId = "5521021001", name = "Biaya ATK"),
            ConnectedAccountEntity(id = "CA_KAS_KELUAR", functionCode = "KAS_KELUAR", accountId = "5551011001", name = "Biaya Lain-Lain"),
            ConnectedAccountEntity(id = "CA_KAS_MASUK", functionCode = "KAS_MASUK", accountId = "4421011003", name = "Pendapatan lain-Lain"),
            // Komisi, Charge Kartu, Produksi, Hutang Expedisi, Uang Muka Supplier, BG
            ConnectedAccountEntity(id = "CA_KOMISI", functionCode = "KOMISI", accountId = "5521011004", name = "Biaya Komisi"),
            ConnectedAccountEntity(id = "CA_CHARGE_KARTU", functionCode = "CHARGE_KARTU", accountId = "4411041001", name = "Charge Kartu Kredit"),
            ConnectedAccountEntity(id = "CA_STOCK_BAHAN_BAKU", functionCode = "STOCK_BAHAN_BAKU", accountId = "1111031005", name = "Persediaan Bahan Baku"),
            ConnectedAccountEntity(id = "CA_STOCK_WIP", functionCode = "STOCK_WIP", accountId = "1111031006", name = "Persediaan Dalam Proses (WIP)"),
            ConnectedAccountEntity(id = "CA_STOCK_BARANG_JADI", functionCode = "STOCK_BARANG_JADI", accountId = "1111031007", name = "Persediaan Barang Jadi"),
            ConnectedAccountEntity(id = "CA_PROD_BIAYA_GAGAL", functionCode = "PROD_BIAYA_GAGAL", accountId = "5511011008", name = "Biaya Produksi Gagal"),
            ConnectedAccountEntity(id = "CA_PROD_SELISIH", functionCode = "PROD_SELISIH", accountId = "5511011009", name = "Selisih Produksi"),
            ConnectedAccountEntity(id = "CA_HUTANG_EXPEDISI", functionCode = "HUTANG_EXPEDISI", accountId = "2211031001", name = "Hutang Dagang - Expedisi"),
            ConnectedAccountEntity(id = "CA_UANG_MUKA_SUPPLIER", functionCode = "UANG_MUKA_SUPPLIER", accountId = "1111101001", name = "Uang Muka Supplier"),
            ConnectedAccountEntity(id = "CA_BG_BEREDAR", functionCode = "BG_BEREDAR", accountId = "1111101002", name = "BG Beredar"),
        )

        // Memasukkan data SELAGI belum ada
        for (ca in defaults) {
            // The lookup is by function code, not by id, so a row the user has already remapped to
            // another account keeps its mapping and is never overwritten by the default here.
            val existing = database.connectedAccountDao().selectByFunctionCode(ca.functionCode)
            // Only missing function codes are inserted, which makes the seed idempotent: running
            // it on every start adds new defaults without touching existing rows, and an empty
            // table receives all of them.
            if (existing == null) {
                // upsert is reached only when no row has this function code; if a row with the
                // same id but a different function code exists, the upsert decides the result, not
                // this check.
                database.connectedAccountDao().upsert(ca)
            }
        }
    }
}
