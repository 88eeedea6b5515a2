/*
 * Stores two epoch numbers as setting rows keyed by kode: a shared repair epoch that syncs to
 * other devices, and a device-local epoch recording which repair has been applied here. Each
 * writer upserts by inserting the row if it is absent, then overwriting nilai and rowVersion with
 * the epoch. Each reader trims and parses nilai, falling back to 0.
 */
package snr.keikopos.db.dao

import snr.keikopos.db.entities.SettingTokoEntity

private const val KODE_EPOCH_PERBAIKAN_PIHAK = SettingTokoKode.PERBAIKAN_PIHAK_EPOCH

private const val ID_EPOCH_PERBAIKAN_PIHAK = "SET-PERBAIKAN-PIHAK-EPOCH"

/** Epoch pihak yang telah diterapkan di perangkat ini. SET-owner-lokal, tidak ikut sync. */
private const val KODE_EPOCH_PIHAK_TERPAKAI = "perbaikan.pihakEpochTerpakai"

private const val ID_EPOCH_PIHAK_TERPAKAI = "SET-PERBAIKAN-PIHAK-EPOCH-TERPAKAI"

/**
 * Returns 0 when the row is missing or nilai is not numeric, while " 7 " reads as 7.
 */
internal suspend fun bacaEpochPerbaikanPihak(dao: SettingTokoDao): Long =
    dao.selectByKode(KODE_EPOCH_PERBAIKAN_PIHAK)?.nilai?.trim()?.toLongOrNull() ?: 0L

/**
 * Insert-then-update makes this an upsert: the first call creates the shared row (isSynced = 0,
 * so it syncs), and later calls overwrite nilai with the newer epoch.
 */
internal suspend fun tandaiEpochPerbaikanPihak(
    dao: SettingTokoDao,
    epoch: Long,
    oleh: String? = null,
): Long {
    val nilai = epoch.toString()
    dao.insertIfAbsent(
        SettingTokoEntity(
            id = ID_EPOCH_PERBAIKAN_PIHAK,
            kode = KODE_EPOCH_PERBAIKAN_PIHAK,
            nilai = nilai,
            keterangan = "Epoch koreksi saldo pihak (Perbaiki Nilai Minus) — perangkat " +
                "lain wajib tarik ulang Customer & Supplier sebelum mengirim data",
            updatedBy = oleh,
            rowVersion = epoch,
            isSynced = 0,
        ),
    )
    dao.updateNilai(KODE_EPOCH_PERBAIKAN_PIHAK, nilai, oleh, epoch)
    return epoch
}

/**
 * Also reads rows marked deleted, so the local marker is found either way.
 */
internal suspend fun bacaEpochPerbaikanPihakTerpakai(dao: SettingTokoDao): Long =
    dao.selectByKodeIncludeDeleted(KODE_EPOCH_PIHAK_TERPAKAI)
        ?.nilai
        ?.trim()
        ?.toLongOrNull()
        ?: 0L

internal suspend fun simpanEpochPerbaikanPihakTerpakai(dao: SettingTokoDao, epoch: Long) {
    val nilai = epoch.toString()
    // isSynced = 1 keeps a freshly inserted local row out of pending sync.
    dao.insertIfAbsent(
        SettingTokoEntity(
            id = ID_EPOCH_PIHAK_TERPAKAI,
            kode = KODE_EPOCH_PIHAK_TERPAKAI,
            nilai = nilai,
            keterangan = "Lokal perangkat: koreksi saldo pihak yang sudah diterapkan di sini",
            rowVersion = epoch,
            isSynced = 1,
        ),
    )
    dao.updateNilai(KODE_EPOCH_PIHAK_TERPAKAI, nilai, null, epoch)
    // Runs after updateNilai, so the row ends up flagged local-only once the overwrite is done.
    dao.tandaiLocalSaja(KODE_EPOCH_PIHAK_TERPAKAI)
}
