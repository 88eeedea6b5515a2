package snr.keikopos.shared.saldo

import snr.keikopos.db.dao.SettingTokoDao
import snr.keikopos.db.entities.SettingTokoEntity

/**
 * Saldo awal hutang (supplier) / piutang (customer) per-pihak, disimpan sebagai
 * baris setting toko (key-value versioned).
 *
 * Saldo awal tersimpan per-pihak lewat kode:
 * `saldoAwal.<JENIS>.<KODEPIHAK>` — mis. `saldoAwal.S.SUP001` (hutang awal
 * supplier SUP001) dan `saldoAwal.C.CUS042` (piutang awal customer CUS042).
 * Tanggal titik tolaknya disimpan terpisah di [KODE_TANGGAL].
 */
object SaldoAwalPihak {

    /** Prefix kode setting saldo awal per-pihak. */
    const val PREFIX = "saldoAwal."

    /** Jenis pihak: Supplier (hutang). */
    const val JENIS_SUPPLIER = "S"
    /** Jenis pihak: Customer (piutang). */
    const val JENIS_CUSTOMER = "C"

    /** Kode setting tunggal untuk TANGGAL titik tolak saldo awal (berlaku untuk SEMUA
     *  pihak). */
    const val KODE_TANGGAL = "saldoAwalTanggal"

    /** `saldoAwal.S.SUP001` — jenis = "S"/"C", kodePihak = kode supplier/customer. */
    fun kodeUntuk(jenis: String, kodePihak: String): String =
        PREFIX + jenis + "." + kodePihak.trim()

    /** Kunci map saldo awal: `"S.SUP001"` / `"C.CUS042"`. */
    fun kunciPeta(jenis: String, kodePihak: String): String =
        "$jenis.${kodePihak.trim()}"

    /** Ekstrak kunci map `"S.SUP001"` dari kode setting; null kalau tidak berprefix `saldoAwal.` atau sisanya kosong. */
    fun pihakDari(kodeSetting: String): String? {
        // The tanggal kode "saldoAwalTanggal" does not start with "saldoAwal." because it has no
        // dot, so it never shows up as a party.
        if (!kodeSetting.startsWith(PREFIX)) return null
        // The result keeps the jenis prefix, matching the key format of kunciPeta, so it can be
        // used directly as a map key.
        val sisa = kodeSetting.removePrefix(PREFIX) // "S.SUP001"
        return sisa.takeIf { it.isNotBlank() }
    }

    /**
     * Simpan semua saldo awal + tanggal titik tolak dari hasil impor.
     * Nilai 0 tetap ditulis (meng-set patokan nol), bukan dihapus.
     */
    suspend fun simpan(
        dao: SettingTokoDao,
        saldoSupplier: Map<String, Double>,
        saldoCustomer: Map<String, Double>,
        tanggal: String,
        oleh: String,
        now: Long = System.currentTimeMillis()
    ) {
        for ((kode, saldo) in saldoSupplier) {
            // A blank party code would give a kode ending in "saldoAwal.S.", with no party, so it
            // is skipped.
            if (kode.isBlank()) continue
            // Zero balances are written as "0.0", not skipped, so a zero opening balance replaces
            // any earlier value.
            tulisBaris(dao, kodeUntuk(JENIS_SUPPLIER, kode), saldo.toString(),
                "Saldo awal hutang supplier (impor)", oleh, now)
        }
        for ((kode, saldo) in saldoCustomer) {
            if (kode.isBlank()) continue
            tulisBaris(dao, kodeUntuk(JENIS_CUSTOMER, kode), saldo.toString(),
                "Saldo awal piutang customer (impor)", oleh, now)
        }
        // The date is cut to its first 10 characters, so a value like "2024-01-31T08:00" keeps
        // only the date part; muatTanggal cuts the same way when reading.
        tulisBaris(dao, KODE_TANGGAL, tanggal.take(10),
            "Tanggal titik tolak saldo awal impor", oleh, now)
    }

    /** Upsert 1 baris versioned; reaktifkan kalau sebelumnya di-soft-delete. */
    private suspend fun tulisBaris(
        dao: SettingTokoDao,
        kode: String, nilai: String, keterangan: String,
        oleh: String, now: Long
    ) {
        // Soft-deleted rows are read too; inserting a fresh row with the same kode would clash
        // with them, so they are reused and revived instead.
        val existing = dao.selectByKodeIncludeDeleted(kode)
        if (existing == null) {
            dao.upsert(
                SettingTokoEntity(
                    id = kode, kode = kode, nilai = nilai,
                    keterangan = keterangan, updatedBy = oleh,
                    rowVersion = now, isSynced = 0
                )
            )
        } else {
            // maxOf keeps rowVersion strictly rising even when the clock is behind the stored row,
            // e.g. stored 1000 and now 900 gives 1001, so a newer write is never taken as older.
            dao.upsert(
                existing.copy(
                    nilai = nilai, keterangan = keterangan,
                    updatedBy = oleh,
                    rowVersion = maxOf(now, existing.rowVersion + 1),
                    isDeleted = 0, isSynced = 0
                )
            )
        }
    }

    /** Muat semua saldo awal per-pihak → Map `"S.SUP001"`/`"C.CUS042"` -> nilai. */
    suspend fun muatSaldo(dao: SettingTokoDao): Map<String, Double> =
        dao.selectByKodePrefix(PREFIX)
            .mapNotNull { s ->
                val kunci = pihakDari(s.kode) ?: return@mapNotNull null
                // Rows whose value does not parse as a number are dropped rather than read as 0.
                val nilai = s.nilai.toDoubleOrNull() ?: return@mapNotNull null
                kunci to nilai
            }
            .toMap()

    /** Muat tanggal titik tolak saldo awal; "" kalau belum pernah di-set. */
    suspend fun muatTanggal(dao: SettingTokoDao): String =
        dao.selectByKode(KODE_TANGGAL)?.nilai?.take(10).orEmpty()
}
