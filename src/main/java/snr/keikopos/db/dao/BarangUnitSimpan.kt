package snr.keikopos.db.dao

import snr.keikopos.db.entities.BarangUnitEntity

/**
 * Tandai unit sebagai batal: barcode diberi akhiran `#BATAL-<versi>`,
 * rowVersion dinaikkan, isDeleted = 1, isSynced = 0.
 */
internal fun tandaiUnitBatal(unit: BarangUnitEntity, sekarang: Long): BarangUnitEntity {
    // The new version is at least one above the current one even if the clock is behind, e.g.
    // rowVersion 500 and sekarang 300 gives 501.
    val versi = maxOf(sekarang, unit.rowVersion + 1)
    val barcodeBaru = unit.barcode?.trim()?.let {
        // A barcode already tagged is left unchanged, so calling this twice never stacks suffixes;
        // blank barcodes stay blank.
        if (it.isBlank() || "#BATAL-" in it) it
        else "$it#BATAL-$versi"
    }
    // Setting isSynced to 0 queues the cancellation for sync alongside the soft delete.
    return unit.copy(barcode = barcodeBaru, rowVersion = versi, isDeleted = 1, isSynced = 0)
}

/**
 * Selesaikan konflik barcode sebelum insert/update BarangUnit.
 * - Baris aktif lain memakai barcode sama → null.
 * - Baris terhapus memakai barcode sama → pakai id baris itu (hidupkan kembali).
 * - Id sama → hidupkan kembali bila terhapus, selain itu simpan apa adanya.
 */
internal suspend fun siapkanUnitUntukDisimpan(unitDao: BarangUnitDao, unit: BarangUnitEntity): BarangUnitEntity? {
    val barcode = unit.barcode?.trim()
    // Units without a barcode have nothing to collide with and are stored unchanged.
    if (barcode.isNullOrBlank()) return unit
    // A failed lookup is treated the same as no match, so the unit is saved as given.
    val existing = try {
        unitDao.selectByBarcodeIncludeDeleted(barcode)
    } catch (e: Exception) {
        null
    } ?: return unit

    // Revived rows get a version above the deleted row's, so the revival outranks the earlier
    // deletion during sync.
    fun hidupkan(target: BarangUnitEntity) = target.copy(
        rowVersion = maxOf(target.rowVersion, existing.rowVersion + 1),
        isDeleted = 0,
        isSynced = 0
    )

    return when {
        existing.id == unit.id -> if (existing.isDeleted != 0) hidupkan(unit) else unit
        // A null result tells the caller not to save, because an active unit already owns this
        // barcode.
        existing.isDeleted == 0 -> null
        else -> hidupkan(unit.copy(id = existing.id))
    }
}
