package snr.keikopos.db.dao

import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase

/**
 * Fungsi pintas agar penimpan tidak bertabrakan dengan "tombstone": baris yang sudah
 * dihapus secara logis (soft-delete) di DB yang memegang nilai kolom UNIK yang sama.
 *
 * Cara pakai:
 *
 *     val final = db.siapkanUpsertBerkunci(
 *         tabel = "produk",
 *         kunci = listOf("barcode" to p.barcode),
 *         entity = p,
 *         idDari = { it.id },
 *         salinDariBarisLama = { incoming, tomb ->
 *             incoming.copy(id = tomb.id, isDeleted = tomb.isDeleted, rowVersion = tomb.rowVersion)
 *         },
 *         // hidupkanKembali = true,                                   // opsional
 *         // versiDari = { it.rowVersion },                            // opsional
 *     ) ?: continue
 *
 * Aturan disposisi (berurutan, awal menang):
 *   1. tidak ada baris berkunci                              → kembalikan `entity` apa adanya
 *   2. versiDari diberikan & versi kiriman < rowVersion baris → null (ditolak, log verbose)
 *   3. id sama                                               → `entity`, kecuali hidupkanKembali=true
 *      dan baris itu tombstone → salinDariBarisLama(entity, baris)
 *   4. baris aktif dengan id lain                            → null, simpanan dilewati
 *      (dilaporkan lewat TombstoneLog.pelaporDuplikat, log verbose)
 *   5. tombstone dengan id lain                              → salinDariBarisLama(entity, baris)
 */

/**
 * Cari baris berdasarkan kolom unik. Mengembalikan null bila kunci kosong, bila nama
 * tabel/kolom bukan identifier yang valid, atau bila tidak ada baris yang cocok.
 */
suspend fun KeikoDatabase.cariBarisBerkunci(
    tabel: String,
    kunci: List<Pair<String, String>>,
): BarisBerkunci? {
    /**
     * An empty key list would build an empty WHERE clause, so it returns before any SQL runs.
     */
    if (kunci.isEmpty()) return null
    if (!isNamaIdentifier(tabel) || !kunci.all { isNamaIdentifier(it.first) }) {
        // Nama tabel/kolom tidak bisa diparameterisasi, jadi lewati lookup
        // daripada merangkai string bebas ke SQL.
        println("[UpsertTombstone] nama tabel/kolom tidak valid: $tabel ${kunci.map { it.first }}")
        return null
    }
    // Dua putaran: eksak dulu, baru case-insensitive bila tidak ada yang cocok.
    return cariDengan(tabel, kunci, abaikanHuruf = false) ?: cariDengan(tabel, kunci, abaikanHuruf = true)
}

/**
 * Column names are checked before this call, but values are embedded as escaped literals
 * (sqlLiteral) instead of bound parameters. Doubling every quote keeps a value from ending the
 * literal.
 */
private suspend fun KeikoDatabase.cariDengan(
    tabel: String,
    kunci: List<Pair<String, String>>,
    abaikanHuruf: Boolean,
): BarisBerkunci? {
    val where = kunci.joinToString(" AND ") { (kolom, nilai) ->
        val opsi = if (abaikanHuruf) " COLLATE NOCASE" else ""
        "`$kolom` = ${sqlLiteral(nilai)}$opsi"
    }
    // With no id column found, the first key column is selected as the id. BarisBerkunci.id then
    // holds the key value, so the id comparison in siapkanUpsertBerkunci compares the entity id
    // against that value.
    val kolomId = kolomIdTabel(tabel) ?: kunci.first().first
    return useWriterConnection { tx ->
        tx.usePrepared(
            "SELECT `$kolomId`, isDeleted, rowVersion FROM `$tabel` WHERE $where LIMIT 1"
        ) { st ->
            if (st.step()) BarisBerkunci(st.getText(0), st.getLong(1).toInt(), st.getLong(2))
            else null
        }
    }
}

/**
 * Selidiki & siapkan entity untuk di-insert, dengan menangani tombstone.
 * Mengembalikan entity final yang siap di-upsert, atau null bila simpanan harus dilewati
 * (versi kiriman lebih tua, atau konflik dengan baris aktif).
 */
suspend fun <T : Any> KeikoDatabase.siapkanUpsertBerkunci(
    tabel: String,
    kunci: List<Pair<String, String>>,
    entity: T,
    idDari: (T) -> String,
    salinDariBarisLama: (entity: T, tombstone: BarisBerkunci) -> T, // copy barisnya dengan id/isDeleted/rowVersion milik baris lama
    hidupkanKembali: Boolean = false,                          // true → hidupkan ulang tombstone ber-id sama
    versiDari: ((T) -> Long)? = null,                          // null → tanpa pemeriksaan versi
): T? {
    val t = cariBarisBerkunci(tabel, kunci) ?: return entity
    // Versi kiriman yang lebih tua dari baris di DB ditolak.
    if (versiDari != null) {
        val versiKiriman = versiDari(entity)
        // The comparison is strict, so an equal version passes on to the id checks. Example: sent
        // 5 against a stored 5 continues, while sent 4 against a stored 5 returns null.
        if (versiKiriman < t.rowVersion) {
            if (TombstoneLog.verbose) println(
                "[UpsertTombstone] $tabel $kunci ditolak: versi kiriman ($versiKiriman) lebih tua dari baris server (${t.rowVersion})"
            )
            return null
        }
    }
    // The version check runs before this one, so even a row's own id is rejected when its sent
    // version is older.
    if (t.id == idDari(entity)) {
        // Baris ini sendiri yang memegang kunci.
        return if (hidupkanKembali && t.isDeleted != 0) salinDariBarisLama(entity, t) else entity
    }
    // isDeleted is treated as a flag: 0 means active and any other value means tombstone.
    if (t.isDeleted == 0) {
        // Baris aktif dengan id lain sudah memakai kunci → lewati simpanan entity ini saja.
        TombstoneLog.pelaporDuplikat?.invoke(tabel, kunci, t.id)
        if (TombstoneLog.verbose) println(
            "[UpsertTombstone] $tabel $kunci sudah dipakai baris aktif (${t.id}) — simpanan dilewati"
        )
        return null
    }
    // Baris berkunci adalah tombstone dengan id lain: ikat entity ke baris lama.
    return salinDariBarisLama(entity, t)
}

/** Kolom id per tabel; hasil null juga disimpan. */
private val kolomIdCache = mutableMapOf<String, String?>()

/** Kolom id untuk tabel ini: "id" bila ada; else PK tunggal; else null. */
private suspend fun KeikoDatabase.kolomIdTabel(tabel: String): String? {
    kolomIdCache[tabel]?.let { return it }
    if (!isNamaIdentifier(tabel)) return null
    val nama = useWriterConnection { tx ->
        val semua = mutableListOf<String>()
        val pk = mutableListOf<String>()
        tx.usePrepared("PRAGMA table_info(`$tabel`)") { st ->
            while (st.step()) {
                semua.add(st.getText(1)) // name
                // kolom 5 = pk (posisi dalam PK, >0 bila bagian dari PK)
                if (st.getLong(5) > 0L) pk.add(st.getText(1))
            }
        }
        // "id" wins over the primary key. A composite key with no "id" column gives null.
        if (semua.contains("id")) "id" else if (pk.size == 1) pk.first() else null
    }
    kolomIdCache[tabel] = nama
    return nama
}

/** max(entityRowVersion, tombstone.rowVersion + 1). */
fun versiSetelahTombstone(entityRowVersion: Long, tombstone: BarisBerkunci): Long =
    maxOf(entityRowVersion, tombstone.rowVersion + 1L)

/** Nama tabel/kolom hanya boleh berisi huruf, angka, atau `_`, dan tidak kosong —
 * identifier SQL tidak bisa diparameterisasi. */
private fun isNamaIdentifier(tabel: String): Boolean =
    tabel.isNotEmpty() && tabel.all { it.isLetterOrDigit() || it == '_' }

/** Literal string SQL: diapit `'`, dan `'` di dalamnya digandakan. */
private fun sqlLiteral(nilai: String): String = "'" + nilai.replace("'", "''") + "'"
