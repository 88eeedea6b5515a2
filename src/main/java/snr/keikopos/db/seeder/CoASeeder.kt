/*
 * Holds the default chart of accounts as four fixed lists (categories, groups, headers and akun
 * rows) and writes them with seed. Each level points at its parent by id: a group carries its
 * category id, a header its group id and an akun row its header id. seed writes the levels in that
 * same order, so every parent row is written before any row that names it. Groups go through
 * Room's generated insert and update adapters inside performSuspending, while the other three
 * levels use their DAO's upsert.
 */
package snr.keikopos.db.seeder

import androidx.room.EntityUpsertAdapter
import androidx.room.util.performSuspending
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.dao.AkunGroupInsertAdapter
import snr.keikopos.db.dao.AkunGroupUpdateAdapter
import snr.keikopos.db.entities.AkunCategoryEntity
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.db.entities.AkunGroupEntity
import snr.keikopos.db.entities.AkunHeaderEntity

/**
 * Bagan akun (CoA) default tenant baru. Kode akun bertingkat: digit pertama = kategori,
 * 4 digit pertama = group, 6 digit pertama = header (mis. 1111011001 -> header 111101, group
 * 1111, kategori 1). Akun yang ada adalah akun yang dipetakan ConnectedAccountSeeder, akun Modal
 * dan Prive (dibaca laporan perubahan modal), ditambah header Bank
 * ([snr.keikopos.shared.repository.HEADER_AKUN_BANK_EDC]) untuk akun EDC.
 */
object CoASeeder {
    /**
     * Category ids are 1, 2, 4 and 5, with no 3. They match the first digit of every group id
     * below, for example group 2231 (Modal) under category 2.
     */
    val categories = listOf(
        AkunCategoryEntity(1, "AKTIVA"),
        AkunCategoryEntity(2, "PASSIVA"),
        AkunCategoryEntity(4, "PENDAPATAN"),
        AkunCategoryEntity(5, "BIAYA")
    )

    /**
     * The second argument is the category id, and it always equals the first digit of the
     * four-digit group id. For example, 4421 (Pendapatan Lain-Lain) belongs to category 4 and 5531
     * (Biaya Pajak) to category 5.
     */
    val groups = listOf(
        AkunGroupEntity(1111, 1, "Aktiva Lancar"),
        AkunGroupEntity(2211, 2, "Hutang Lancar"),
        AkunGroupEntity(2221, 2, "Hutang Pajak"),
        AkunGroupEntity(2231, 2, "Modal"),
        AkunGroupEntity(4411, 4, "Pendapatan Usaha"),
        AkunGroupEntity(4421, 4, "Pendapatan Lain-Lain"),
        AkunGroupEntity(5511, 5, "Harga Pokok Penjualan"),
        AkunGroupEntity(5521, 5, "Biaya Operasional"),
        AkunGroupEntity(5531, 5, "Biaya Pajak"),
        AkunGroupEntity(5551, 5, "Biaya Lain-Lain")
    )

    /**
     * Each six-digit header id starts with its four-digit group id, which is the second argument:
     * 222102 sits under group 2221. Header 111102 (Bank) is the only header with no akun row below
     * it in the akun list.
     */
    val headers = listOf(
        AkunHeaderEntity(111101, 1111, "Kas"),
        AkunHeaderEntity(111102, 1111, "Bank"),
        AkunHeaderEntity(111103, 1111, "Persediaan"),
        AkunHeaderEntity(111104, 1111, "Piutang"),
        AkunHeaderEntity(111109, 1111, "Pajak Dibayar Dimuka"),
        AkunHeaderEntity(111110, 1111, "Uang Muka"),
        AkunHeaderEntity(221101, 2211, "Hutang Dagang"),
        AkunHeaderEntity(221103, 2211, "Hutang Expedisi"),
        AkunHeaderEntity(222102, 2221, "Hutang Pajak"),
        AkunHeaderEntity(223101, 2231, "Modal"),
        AkunHeaderEntity(441101, 4411, "Penjualan"),
        AkunHeaderEntity(441102, 4411, "Penyesuaian Persediaan"),
        AkunHeaderEntity(441103, 4411, "HPP Jasa"),
        AkunHeaderEntity(441104, 4411, "Pendapatan Charge"),
        AkunHeaderEntity(442101, 4421, "Pendapatan Lain-Lain"),
        AkunHeaderEntity(551101, 5511, "Harga Pokok Penjualan"),
        AkunHeaderEntity(552101, 5521, "Biaya Penjualan"),
        AkunHeaderEntity(552102, 5521, "Biaya Umum dan Administrasi"),
        AkunHeaderEntity(553101, 5531, "Beban Pajak"),
        AkunHeaderEntity(555101, 5551, "Biaya Lain-Lain")
    )

    // Normal post dan flag laporan mengikuti kategori (lihat CoAFlags).
    val akun = listOf(
        AkunSeed("1111011001", 111101, "Kas Kasir", "Debet", 0.0, true, false),
        AkunSeed("1111031001", 111103, "Persediaan Barang", "Debet", 0.0, true, false),
        AkunSeed("1111031004", 111103, "Persediaan PPOB", "Debet", 0.0, true, false),
        AkunSeed("1111031005", 111103, "Persediaan Bahan Baku", "Debet", 0.0, true, false),
        AkunSeed("1111031006", 111103, "Persediaan Dalam Proses (WIP)", "Debet", 0.0, true, false),
        AkunSeed("1111031007", 111103, "Persediaan Barang Jadi", "Debet", 0.0, true, false),
        AkunSeed("1111041001", 111104, "Piutang Dagang", "Debet", 0.0, true, false),
        AkunSeed("1111091002", 111109, "PPh 25 dibayar dimuka / uang muka pajak", "Debet", 0.0, true, false),
        AkunSeed("1111101001", 111110, "Uang Muka Supplier", "Debet", 0.0, true, false),
        AkunSeed("1111101002", 111110, "BG Beredar", "Debet", 0.0, true, false),
        AkunSeed("2211011001", 221101, "Hutang Dagang", "Kredit", 0.0, true, false),
        AkunSeed("2211031001", 221103, "Hutang Dagang - Expedisi", "Kredit", 0.0, true, false),
        AkunSeed("2221021001", 222102, "Hutang PPN", "Kredit", 0.0, true, false),
        AkunSeed("2221021003", 222102, "Hutang PPh 21 (potongan gaji)", "Kredit", 0.0, true, false),
        AkunSeed("2231011001", 223101, "Modal", "Kredit", 0.0, true, false),
        AkunSeed("2231011002", 223101, "Prive", "Kredit", 0.0, true, false),
        AkunSeed("2231011004", 223101, "Laba Ditahan", "Kredit", 0.0, true, false),
        AkunSeed("4411011001", 441101, "Pendapatan Penjualan", "Kredit", 0.0, false, true),
        AkunSeed("4411011002", 441101, "Pendapatan Jasa", "Kredit", 0.0, false, true),
        AkunSeed("4411021001", 441102, "Pendapatan Penyesuaian Stock", "Kredit", 0.0, false, true),
        AkunSeed("4411021002", 441102, "Pendapatan Penyesuaian HPP", "Kredit", 0.0, false, true),
        AkunSeed("4411031002", 441103, "HPP Jasa/PPOB", "Kredit", 0.0, false, true),
        AkunSeed("4411041001", 441104, "Charge Kartu Kredit", "Kredit", 0.0, false, true),
        AkunSeed("4421011001", 442101, "Pendapatan Discount", "Kredit", 0.0, false, true),
        AkunSeed("4421011003", 442101, "Pendapatan lain-Lain", "Kredit", 0.0, false, true),
        AkunSeed("5511011001", 551101, "HPP", "Debet", 0.0, false, true),
        AkunSeed("5511011002", 551101, "BY. Discount", "Debet", 0.0, false, true),
        AkunSeed("5511011003", 551101, "BY. Retur", "Debet", 0.0, false, true),
        AkunSeed("5511011004", 551101, "BY. Penyesuaian Stock", "Debet", 0.0, false, true),
        AkunSeed("5511011005", 551101, "BY. Penyesuaian HPP", "Debet", 0.0, false, true),
        AkunSeed("5511011006", 551101, "Biaya Penggunaan Stock", "Debet", 0.0, false, true),
        AkunSeed("5511011007", 551101, "Biaya Point Member", "Debet", 0.0, false, true),
        AkunSeed("5511011008", 551101, "Biaya Produksi Gagal", "Debet", 0.0, false, true),
        AkunSeed("5511011009", 551101, "Selisih Produksi", "Debet", 0.0, false, true),
        AkunSeed("5521011004", 552101, "Biaya Komisi", "Debet", 0.0, false, true),
        AkunSeed("5521021001", 552102, "Biaya ATK", "Debet", 0.0, false, true),
        AkunSeed("5531011004", 553101, "Beban PPh Final UMKM 0,5%", "Debet", 0.0, false, true),
        AkunSeed("5551011001", 555101, "Biaya Lain-Lain", "Debet", 0.0, false, true)
    )

    /**
     * Upsert kategori, group, header, lalu akun dengan kunci tetap, jadi menjalankannya ulang
     * menulis baris yang sama, bukan menambah duplikat.
     */
    suspend fun seed(db: KeikoDatabase) {
        // Categories are written first because every group row below carries one of these category
        // ids.
        db.akunCategoryDao().upsert(categories)
        // AkunGroupDao tidak punya upsert; dipakai adapter tabelnya langsung.
        performSuspending(db, false, true) { connection ->
            EntityUpsertAdapter(AkunGroupInsertAdapter(), AkunGroupUpdateAdapter()).upsert(connection, groups)
        }
        // Headers are written after the groups, since each header names one of the group ids
        // written just before.
        db.akunHeaderDao().upsert(headers)
        // Each AkunSeed becomes an AkunEntity, and its two Boolean report flags are turned into 1
        // or 0.
        for (s in akun) {
            // One upsert runs per akun row. saldoAwal is copied from the seed, and every seed here
            // sets it to 0.0.
            db.akunDao().upsert(
                AkunEntity(
                    kodeAkun = s.kodeAkun,
                    headerId = s.headerId,
                    nama = s.nama,
                    normalPost = s.normalPost,
                    saldoAwal = s.saldoAwal,
                    isBalanceSheet = if (s.isBalanceSheet) 1 else 0,
                    isIncomeStatement = if (s.isIncomeStatement) 1 else 0
                )
            )
        }
    }
}
