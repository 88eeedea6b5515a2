package snr.keikopos.shared.ppob

import snr.keikopos.db.dao.SettingTokoDao
import snr.keikopos.db.entities.SettingTokoEntity

/**
 * Pemetaan kode PPOB lama -> kode baru.
 *
 * Override harga per-produk disimpan di `setting_toko` dengan key `ppobHarga.<kode>`.
 * Saat katalog berganti kode, [remapKunciHargaPpob] memindahkan override itu ke kode baru.
 *
 * Pemetaan kode lama -> baru dijangkarkan ke IDENTITAS produk:
 *  - identitas = nama + kategori + operator.
 * Pemetaan diterima HANYA bila identitas itu menunjuk tepat SATU kode lama DAN tepat
 * SATU kode baru. Bila ambigu (identitas duplikat, terpecah beberapa kode, atau satu
 * sasaran dituju dua kode lama) → DILEWATI dan masuk daftar [HasilPetaKodePpob.dilewati].
 *
 *  - [kunciIdentitasPpob], [petaKodeBaruPpob] = fungsi murni (tanpa I/O)
 *  - [remapKunciHargaPpob] = sentuh DB via SettingTokoDao
 */

/** Kunci identitas sebuah produk PPOB: nama + kategori + operator (lowercase, trim). */
fun kunciIdentitasPpob(nama: String?, kategori: String?, operator: String?): String = listOf(
    (nama ?: "").trim().lowercase(),
    kunciKategoriPpob(kategori),
    (operator ?: "").trim().lowercase(),
).joinToString("|")

/**
 * Susun pemetaan kode lama -> baru lewat IDENTITAS (nama+kategori+operator) yang dikunci
 * di kedua sisi (lama dan baru). Murni: tidak menyentuh I/O.
 *
 * Aturan:
 *  - identitas dipakai tepat SATU kode di katalog lama DAN tepat SATU kode di katalog baru,
 *    dan kode baru itu berbeda serta ada di katalog baru → `kodeLama -> kodeBaru` ke peta.
 *  - identitas ambigu di salah satu sisi / dua kode lama menuju satu kode baru → DILEWATI.
 *  - kode lama yang sudah ada persis di katalog baru → diabaikan (bukan remap).
 *
 * @param lama katalog SEBELUM update
 * @param baru katalog SESUDAH update
 */
fun petaKodeBaruPpob(
    lama: List<KodeKatalogPpob>,
    baru: List<KodeKatalogPpob>,
): HasilPetaKodePpob {
    // Codes that are empty after trimming are dropped. If either side has no valid code, the
    // result is empty.
    val kodeLama = lama.map { it.kode.trim() }.filter { it.isNotEmpty() }
    val kodeBaru = baru.map { it.kode.trim() }.filter { it.isNotEmpty() }
    // Salah satu katalog kosong: tak ada kode yang bisa dipetakan.
    if (kodeLama.isEmpty() || kodeBaru.isEmpty()) return HasilPetaKodePpob()

    val dataBaru = baru.filter { it.kode.isNotBlank() }
    // Keys are trimmed the same way as kodeBaruSet so that the lookup below matches the trimmed
    // codes.
    val baruPerKode = baru.associateBy { it.kode.trim() }

    val grupLama = lama.filter { it.kode.isNotBlank() }
        .groupBy { kunciIdentitasPpob(it.nama, it.kategori, it.operator) }
    val grupBaru = dataBaru.groupBy { kunciIdentitasPpob(it.nama, it.kategori, it.operator) }

    val kodeBaruSet = kodeBaru.toSet()
    val peta = linkedMapOf<String, String>()
    val dilewati = linkedMapOf<String, String>()

    for (item in lama) {
        val kode = item.kode.trim()
        if (kode.isEmpty()) continue
        // A code that still exists exactly in the new catalog is not recorded in dilewati at all.
        // Its price key is already valid.
        if (kode in kodeBaruSet) continue // masih ada persis di katalog baru: bukan remap
        val id = kunciIdentitasPpob(item.nama, item.kategori, item.operator)
        // distinct() makes two rows with the same code in the old catalog count as one product.
        // Only different codes sharing one identity count as ambiguous.
        val calonLama = grupLama[id].orEmpty().map { it.kode.trim() }.distinct()
        if (calonLama.size != 1) {
            dilewati[kode] = "identitas dipakai ${calonLama.size} produk lama"
            continue
        }
        val calonBaru = grupBaru[id].orEmpty().map { it.kode.trim() }.distinct()
        if (calonBaru.isEmpty()) {
            dilewati[kode] = "tidak ada produk beridentitas sama di katalog baru"
            continue
        }
        if (calonBaru.size > 1) {
            dilewati[kode] = "identitas menunjuk ${calonBaru.size} kode baru"
            continue
        }
        val kodeBaruTerpilih = calonBaru.first()
        if (kodeBaruTerpilih == kode) {
            dilewati[kode] = "kode baru sama dengan kode lama"
            continue
        }
        // This follows from calonBaru coming from dataBaru, which is part of baru, so the lookup
        // should always succeed. The check is kept as a guard before writing to peta.
        if (baruPerKode[kodeBaruTerpilih] == null) {
            dilewati[kode] = "kode baru tidak ada di katalog"
            continue
        }
        peta[kode] = kodeBaruTerpilih
    }

    // Kode baru tak boleh dituju dua kode lama berbeda (ambigu) — lepas semua pihak.
    val terduplikat = peta.values.groupingBy { it }.eachCount().filterValues { it > 1 }.keys
    // Count after the whole loop, not during it: the collision is only visible once every old code
    // has been mapped. For example, A->X and B->X both drop out, while C->Y stays.
    if (terduplikat.isNotEmpty()) {
        peta.entries.filter { it.value in terduplikat }.forEach { lepas ->
            peta.remove(lepas.key)
            dilewati[lepas.key] = "kode baru ${lepas.value} juga dituju kode lama lain"
        }
    }
    return HasilPetaKodePpob(peta = peta, dilewati = dilewati)
}

/**
 * Pindahkan override harga `ppobHarga.<kodeLama>` mengikuti [hasilPeta] ke kode baru.
 * Harga tetap nilai lama — hanya KUNCINYA yang ganti.
 *
 * Aturan:
 *  - kode lama tanpa pasangan di peta → dibiarkan;
 *  - kode baru BELUM punya harga → insert kunci baru (nilai sama), lalu soft-delete kunci lama;
 *  - kode baru SUDAH punya harga SAMA → cukup soft-delete kunci lama (nilai sudah pas);
 *  - kode baru SUDAH punya harga BEDA → JANGAN timpa;
 *    kunci lama dibiarkan, dicatat ke [HasilRemapKodePpob.dilewati].
 *
 * Tidak atomik (insert lalu soft-delete). Panggilan ulang melihat kunci baru sudah ada
 * dengan nilai sama lalu membersihkan kunci lama. Memanggil dengan peta kosong tidak
 * melakukan apa pun.
 *
 * @param now stempel waktu soft-delete/upsert (epoch ms; default jam nyata)
 */
suspend fun remapKunciHargaPpob(
    dao: SettingTokoDao,
    hasilPeta: HasilPetaKodePpob,
    oleh: String,
    now: Long = System.currentTimeMillis(),
): HasilRemapKodePpob {
    // With an empty map the DAO is not touched at all. The reasons for skipped codes are still
    // passed on.
    if (hasilPeta.peta.isEmpty()) return HasilRemapKodePpob(dilewati = hasilPeta.dilewati)
    val prefix = "ppobHarga."
    val dipindah = mutableListOf<String>()
    // Copied so that reasons from the remap stage can be added without changing hasilPeta.
    val dilewati = hasilPeta.dilewati.toMutableMap()

    for (baris in dao.selectByKodePrefix(prefix)) {
        val kodeLama = baris.kode.removePrefix(prefix).trim()
        // If the key stays unchanged after removePrefix, it does not really start with the prefix
        // even though the DAO returned it. Such a row and an empty code are left untouched.
        if (kodeLama.isEmpty() || kodeLama == baris.kode) continue // kunci tak terduga: biarkan
        val kodeBaru = hasilPeta.peta[kodeLama] ?: continue
        // Guard for maps built by hand; petaKodeBaruPpob never produces a code that maps to
        // itself.
        if (kodeBaru == kodeLama) continue
        val kunciBaru = "$prefix$kodeBaru"

        // Deleted rows are read too, so that an old soft-deleted row for the new key ends up in
        // the upsert branch and is revived with the old price. It is not treated as a price that
        // must be respected.
        val barisBaru = dao.selectByKodeIncludeDeleted(kunciBaru)
        if (barisBaru != null && barisBaru.isDeleted == 0) {
            // Compare trimmed values, so "5000" and " 5000 " count as the same price and the old
            // key is only cleaned up. An exact comparison would leave the old key behind and
            // report it as skipped.
            if (barisBaru.nilai.trim() == baris.nilai.trim()) {
                dao.softDeleteByKode(baris.kode, now) // harga sama: cukup rapikan kunci lama
                dipindah += kodeLama
            } else {
                // Kode baru sudah punya harga sendiri → hormati, jangan ditimpa.
                dilewati[kodeLama] = "kode baru $kodeBaru sudah punya harga lain (tidak ditimpa)"
            }
        } else {
            // Insert before soft-delete: if the process stops between the two, the price survives
            // under both keys, never under neither. A repeat call sees the same value and just
            // deletes the old key.
            dao.upsert(
                SettingTokoEntity(
                    id = kunciBaru,
                    kode = kunciBaru,
                    nilai = baris.nilai,
                    keterangan = baris.keterangan,
                    updatedBy = oleh,
                    rowVersion = now,
                    isDeleted = 0,
                ),
            )
            dao.softDeleteByKode(baris.kode, now)
            dipindah += kodeLama
        }
    }
    return HasilRemapKodePpob(dipindah = dipindah, dilewati = dilewati)
}

/**
 * Susun peta lewat identitas ([petaKodeBaruPpob]), lalu remap harga ([remapKunciHargaPpob]).
 */
suspend fun remapHargaPpobKeKodeBaru(
    dao: SettingTokoDao,
    katalogLama: List<KodeKatalogPpob>,
    katalogBaru: List<KodeKatalogPpob>,
    oleh: String,
    now: Long = System.currentTimeMillis(),
): HasilRemapKodePpob {
    val peta = petaKodeBaruPpob(katalogLama, katalogBaru)
    return remapKunciHargaPpob(dao, peta, oleh, now)
}
