/*
 * Keeps two settings rows as epoch timestamps stored as text. One is the shared stock-correction
 * epoch. The other is the epoch already applied on this device. Readers parse the text back to
 * Long. Writers create the row if it is missing, then always overwrite its value and rowVersion
 * with the new epoch.
 */
package snr.keikopos.db.dao

import snr.keikopos.db.entities.SettingTokoEntity

private const val ID_EPOCH_PERBAIKAN_STOK = "SET-PERBAIKAN-STOK-EPOCH"
private const val KODE_EPOCH_TERPAKAI = "perbaikan.stokEpochTerpakai"
private const val ID_EPOCH_TERPAKAI = "SET-PERBAIKAN-STOK-EPOCH-TERPAKAI"

/**
 * The value is trimmed before parsing, so " 17 " reads as 17; a missing row, null, or non-numeric
 * value gives 0L.
 */
suspend fun bacaEpochPerbaikanStok(dao: SettingTokoDao): Long =
    dao.selectByKode("perbaikan.stokEpoch")?.nilai?.trim()?.toLongOrNull() ?: 0L

/** Buat baris epoch bila belum ada, lalu timpa nilainya dengan [epoch]. */
suspend fun tandaiEpochPerbaikanStok(
    dao: SettingTokoDao,
    epoch: Long = System.currentTimeMillis(),
    oleh: String? = null,
): Long {
    val nilai = epoch.toString()
    // If the row already exists this insert changes nothing, so the following update is what
    // actually stores the new epoch.
    dao.insertIfAbsent(
        SettingTokoEntity(
            id = ID_EPOCH_PERBAIKAN_STOK,
            kode = "perbaikan.stokEpoch",
            nilai = nilai,
            keterangan = "Epoch koreksi stok (Opname Ganda / Perbaikan Data) — perangkat lain wajib tarik ulang stok",
            updatedBy = oleh,
            rowVersion = epoch,
            isSynced = 0,
        ),
    )
    dao.updateNilai(
        kode = "perbaikan.stokEpoch",
        nilai = nilai,
        updatedBy = oleh,
        rowVersion = epoch,
    )
    return epoch
}

/**
 * Unlike the shared epoch read, this lookup also finds deleted rows; a missing or unparsable value
 * gives 0L.
 */
suspend fun bacaEpochPerbaikanStokTerpakai(dao: SettingTokoDao): Long =
    dao.selectByKodeIncludeDeleted(KODE_EPOCH_TERPAKAI)?.nilai?.trim()?.toLongOrNull() ?: 0L

/** Simpan epoch yang sudah diterapkan di perangkat ini dan tandai barisnya hanya lokal. */
suspend fun simpanEpochPerbaikanStokTerpakai(dao: SettingTokoDao, epoch: Long) {
    val nilai = epoch.toString()
    dao.insertIfAbsent(
        SettingTokoEntity(
            id = ID_EPOCH_TERPAKAI,
            kode = KODE_EPOCH_TERPAKAI,
            nilai = nilai,
            keterangan = "Lokal perangkat: koreksi stok yang sudah diterapkan di sini",
            rowVersion = epoch,
            isSynced = 1,
        ),
    )
    dao.updateNilai(
        kode = KODE_EPOCH_TERPAKAI,
        nilai = nilai,
        updatedBy = null,
        rowVersion = epoch,
    )
    // Runs last, after the value and rowVersion have been written.
    dao.tandaiLocalSaja(KODE_EPOCH_TERPAKAI)
}
