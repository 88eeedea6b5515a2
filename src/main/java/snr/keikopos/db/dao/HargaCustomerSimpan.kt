package snr.keikopos.db.dao

import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.BarangHargaCustomerEntity
import snr.keikopos.models.BarisDitolak

fun idHargaCustomer(kodeBarang: String, customerTypeId: String): String =
    "BHC-$kodeBarang-$customerTypeId"

/**
 * Siapkan baris harga customer yang masuk: bila sudah ada baris lokal dengan kunci
 * (kodeBarang, customerTypeId) yang sama, id lokal itu yang dipakai. Dengan [guardStatus],
 * baris berversi lebih tua yang mengubah status hapus ditolak.
 */
suspend fun KeikoDatabase.siapkanHargaCustomerMasuk(
    masuk: List<BarangHargaCustomerEntity>,
    isSynced: Int,
    guardStatus: Boolean,
): HasilHargaCustomer {
    val diterima = mutableListOf<BarangHargaCustomerEntity>()
    val ditolak = mutableListOf<BarisDitolak>()
    for (m in masuk) {
        val baris = cariBarisBerkunci(
            "BarangHargaCustomer",
            listOf("kodeBarang" to m.kodeBarang, "customerTypeId" to m.customerTypeId),
        )
        if (baris == null) {
            diterima += m.copy(isSynced = isSynced)
            continue
        }
        // A stale row is rejected only when it flips the delete status; an older version that
        // keeps the status is still accepted.
        if (guardStatus && baris.isDeleted != m.isDeleted && m.rowVersion < baris.rowVersion) {
            ditolak += BarisDitolak(m.id, "VERSI_LEBIH_TUA")
            continue
        }
        // Reuses the local id so the row replaces the existing one and no second row is made for
        // the same key.
        diterima += m.copy(id = baris.id, isSynced = isSynced)
    }
    return HasilHargaCustomer(diterima, ditolak)
}

/**
 * Simpan hasil Matriks Harga dari form:
 * - pasangan (barang, tier) belum ada -> baris BARU,
 * - sudah ada & harga berubah (atau baris terhapus) -> rowVersion+1,
 * - harga di-nol-kan / tipe dicentang-lepas -> tombstone rowVersion+1.
 * Mengembalikan jumlah baris yang ditulis.
 */
suspend fun BarangHargaCustomerDao.simpanHargaBarangDariForm(
    kodeBarang: String,
    masukan: List<HargaTipeForm>,
    now: Long,
): Int {
    val lama = selectByBarangIncludeDeleted(kodeBarang)
    val dipakai = mutableSetOf<String>() // id baris lama yang masih dipakai form
    val tulis = mutableListOf<BarangHargaCustomerEntity>()

    for (form in masukan) {
        // Zero or negative prices are skipped and never marked as used, so the old row for that
        // type becomes a tombstone below.
        if (form.harga <= 0.0) continue // belum diisi / dilepas
        // cocokkan lintas-id (id atau nama tipe)
        val kandidat = listOf(form.customerTypeId, form.namaTipe).filter { it.isNotBlank() }.distinct()
        // lastOrNull picks the last match when several old rows share the id or type name.
        val ada = lama.lastOrNull { it.customerTypeId in kandidat }
        if (ada == null) {
            tulis += BarangHargaCustomerEntity(
                id = idHargaCustomer(kodeBarang, form.customerTypeId),
                kodeBarang = kodeBarang,
                customerTypeId = form.customerTypeId,
                harga = form.harga,
                rowVersion = now,
                isDeleted = 0,
                isSynced = 0,
            )
        } else {
            dipakai += ada.id
            // An unchanged live row is not rewritten, so it keeps its rowVersion and sync state.
            if (ada.isDeleted == 0 && ada.harga == form.harga) continue
            tulis += ada.copy(
                harga = form.harga,
                rowVersion = maxOf(now, ada.rowVersion + 1),
                isDeleted = 0,
                isSynced = 0,
            )
        }
    }
    // Tipe yang tak lagi punya harga (dinol-kan / dicentang-lepas) -> tombstone
    for (ada in lama) {
        // Rows already deleted are left alone, so repeated saves do not keep bumping tombstones.
        if (ada.id !in dipakai && ada.isDeleted == 0) {
            tulis += ada.copy(rowVersion = maxOf(now, ada.rowVersion + 1), isDeleted = 1, isSynced = 0)
        }
    }
    if (tulis.isNotEmpty()) upsert(tulis)
    return tulis.size
}
