/*
 * Lists dormant customer points and dormant products, and clears only the rows the operator picks
 * from those lists. Each list function runs its queries on a writer connection and returns
 * candidate objects, and their ids feed the matching clearing function. Each clearing function
 * re-reads every chosen id on one writer connection. It skips ids that are missing, already
 * deleted or, for points, already zero, then writes with isSynced = 0 and a rowVersion derived
 * through versiSimpanOperator. The returned results set the number of ids requested against the
 * number of rows actually changed.
 */
package snr.keikopos.db.maintenance

import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.shared.repository.versiSimpanOperator

/**
 * Pembersihan point customer dan Barang yang dorman.
 *
 *  - [daftarCustomerPointDorman]: daftar Customer yang punya Point tapi belum
 *    ada Struk sejak tanggal cutoff, diurutkan dari point terbesar.
 *  - [hapusPointDorman]: meng-nol-kan point Customer yang dipilih operator saja,
 *    ditandai belum sync.
 *  - [daftarBarangDorman] / [hapusBarangDorman]: Barang terdaftar yang tidak
 *    muncul di JualDetail sejak tanggal cutoff, lalu di-soft-delete sesuai
 *    pilihan operator.
 */
suspend fun daftarCustomerPointDorman(
    db: KeikoDatabase,
    sejakTanggal: String,
): List<KandidatPointDorman> {
    val hasil = mutableListOf<KandidatPointDorman>()
    db.useWriterConnection { tx ->
        val terakhirBeli = mutableMapOf<String, String>()
        tx.usePrepared(
            "SELECT customer, MAX(tanggal) FROM JualHead " +
                "WHERE isDeleted = 0 AND customer IS NOT NULL AND customer <> '' " +
                "GROUP BY customer",
        ) { st ->
            while (st.step()) {
                // A group whose MAX(tanggal) is null gets no map entry, so that customer is
                // treated like one with no purchase at all.
                if (!st.isNull(1)) terakhirBeli[st.getText(0)] = st.getText(1)
            }
        }
        tx.usePrepared(
            "SELECT id, kode, nama, COALESCE(point, 0) FROM Customer " +
                "WHERE isDeleted = 0 AND COALESCE(point, 0) <> 0",
        ) { st ->
            while (st.step()) {
                val kode = st.getText(1)
                // The lookup uses the customer's kode, because JualHead.customer is the key of
                // terakhirBeli.
                val akhir = terakhirBeli[kode]
                // The cutoff test is a plain string comparison, so tanggal and sejakTanggal must
                // share a format that sorts lexically. A customer with no recorded purchase is
                // always a candidate.
                if (akhir == null || akhir < sejakTanggal) {
                    hasil += KandidatPointDorman(
                        id = st.getText(0),
                        kode = kode,
                        nama = st.getText(2),
                        point = st.getDouble(3),
                        terakhirBeli = akhir,
                    )
                }
            }
        }
    }
    // The list is sorted by largest point first, with equal points ordered by kode ascending. For
    // example, two customers with 500 points are listed by kode.
    return hasil.sortedWith(compareByDescending<KandidatPointDorman> { it.point }.thenBy { it.kode })
}

suspend fun hapusPointDorman(
    db: KeikoDatabase,
    idTerpilih: List<String>,
): HasilHapusPointDorman {
    // An empty selection returns an all-zero result without opening a connection.
    if (idTerpilih.isEmpty()) {
        return HasilHapusPointDorman(
            dicakup = 0,
            diperbaiki = 0,
            totalPointDihapus = 0.0,
            kodeCustomer = emptyList(),
        )
    }
    var diperbaiki = 0
    var totalPoint = 0.0
    val kode = mutableListOf<String>()
    db.useWriterConnection { tx ->
        idTerpilih.forEach { id ->
            var ditemukan = false
            var kodeBaris = ""
            var pointLama = 0.0
            var rowVersionLama = 0L
            tx.usePrepared(
                "SELECT kode, COALESCE(point, 0), rowVersion FROM Customer WHERE id = ? AND isDeleted = 0",
            ) { st ->
                st.bindText(1, id)
                if (st.step()) {
                    ditemukan = true
                    kodeBaris = st.getText(0)
                    pointLama = st.getDouble(1)
                    rowVersionLama = st.getLong(2)
                }
            }
            // After an id is cleared its point reads 0, so a duplicate id in idTerpilih is skipped
            // and counted only once in diperbaiki.
            if (!ditemukan || pointLama == 0.0) return@forEach
            tx.usePrepared(
                "UPDATE Customer SET point = 0, isSynced = 0, rowVersion = ? WHERE id = ? AND isDeleted = 0",
            ) { st ->
                st.bindLong(1, versiSimpanOperator(rowVersionLama))
                st.bindText(2, id)
                st.step()
            }
            diperbaiki++
            totalPoint += pointLama
            kode += kodeBaris
        }
    }
    // dicakup counts every requested id, including duplicates and skipped ones. For example, three
    // ids with one already at zero gives dicakup 3 and diperbaiki 2.
    return HasilHapusPointDorman(
        dicakup = idTerpilih.size,
        diperbaiki = diperbaiki,
        totalPointDihapus = totalPoint,
        kodeCustomer = kode,
    )
}

suspend fun daftarBarangDorman(
    db: KeikoDatabase,
    sejakTanggal: String,
): List<KandidatBarangDorman> {
    val hasil = mutableListOf<KandidatBarangDorman>()
    db.useWriterConnection { tx ->
        // Dorman = Barang yang terdaftar, tapi tidak muncul di JualDetail sejak
        // tanggal cutoff. Stok diagregasi dalam subquery agar join Barang ke
        // Stock tetap 1:1 (tidak ada join pengganda baris).
        tx.usePrepared(
            "SELECT B.id, B.kode, COALESCE(B.nama, ''), COALESCE(S.stok, 0), J.terakhirJual " +
                "FROM Barang B " +
                "LEFT JOIN (SELECT kode, SUM(stok) AS stok FROM Stock WHERE isDeleted = 0 GROUP BY kode) S ON S.kode = B.kode " +
                "LEFT JOIN (SELECT kodeBarang AS kode, MAX(tanggal) AS terakhirJual FROM JualDetail " +
                "WHERE isDeleted = 0 AND kodeBarang IS NOT NULL AND kodeBarang <> '' " +
                "GROUP BY kodeBarang) J ON J.kode = B.kode " +
                "WHERE B.isDeleted = 0 AND (J.terakhirJual IS NULL OR J.terakhirJual < ?) " +
                "ORDER BY COALESCE(S.stok, 0) DESC, B.kode ASC",
        ) { st ->
            st.bindText(1, sejakTanggal)
            while (st.step()) {
                hasil += KandidatBarangDorman(
                    id = st.getText(0),
                    kode = st.getText(1),
                    nama = st.getText(2),
                    stok = st.getDouble(3),
                    terakhirJual = if (st.isNull(4)) null else st.getText(4),
                )
            }
        }
    }
    // The rows keep the SQL order, which is largest summed stock first and then kode; a product
    // with no Stock rows counts as 0.
    return hasil
}

suspend fun hapusBarangDorman(
    db: KeikoDatabase,
    idTerpilih: List<String>,
): HasilHapusBarangDorman {
    // An empty selection returns zeros without opening a connection.
    if (idTerpilih.isEmpty()) return HasilHapusBarangDorman(0, 0, emptyList())
    var dihapus = 0
    val kode = mutableListOf<String>()
    db.useWriterConnection { tx ->
        idTerpilih.forEach { id ->
            var ditemukan = false
            var kodeBaris = ""
            var rowVersionLama = 0L
            tx.usePrepared(
                "SELECT kode, rowVersion FROM Barang WHERE id = ? AND isDeleted = 0",
            ) { st ->
                st.bindText(1, id)
                if (st.step()) {
                    ditemukan = true
                    kodeBaris = st.getText(0)
                    rowVersionLama = st.getLong(1)
                }
            }
            // Missing or already soft-deleted rows are skipped. A repeated id therefore matches
            // only once, because the first update sets isDeleted = 1.
            if (!ditemukan) return@forEach
            // Soft delete saja.
            tx.usePrepared(
                "UPDATE Barang SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE id = ? AND isDeleted = 0",
            ) { st ->
                st.bindLong(1, versiSimpanOperator(rowVersionLama))
                st.bindText(2, id)
                st.step()
            }
            dihapus++
            kode += kodeBaris
        }
    }
    // diminta is the raw input size, so it can exceed dihapus when ids repeat or are already gone.
    return HasilHapusBarangDorman(
        diminta = idTerpilih.size,
        dihapus = dihapus,
        kode = kode,
    )
}
