package snr.keikopos.db.maintenance

import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snr.keikopos.db.KeikoDatabase

/**
 * Hitung ulang snapshot stok dari data dokumen, di perangkat ini.
 *
 * Laporan [HitungUlangStok.Ringkasan] memuat jumlah baris per jangkar
 * (OPNAME / STOK-TETAP), baris yang negatifnya diklem, selisih kolom vs
 * hasil hitung, dan paling banyak 15 contoh baris dengan selisih terbesar.
 *
 * @param terapkan false = pratinjau saja (DB tidak diubah).
 * @param lokal true = DATA LOKAL: tanpa server, baris yang berubah ditandai
 *   belum terkirim supaya ikut naik bila tenant disambungkan.
 */
suspend fun HitungUlangStok.hitungUlangStokDariDokumen(
    db: KeikoDatabase,
    terapkan: Boolean,
    lokal: Boolean,
): HitungUlangStok.Ringkasan = withContext(Dispatchers.IO) {
    var rencana: List<HitungUlangStok.Rencana> = emptyList()
    var semua = HitungUlangStok.AgregatDokumen()
    var hidup = 0
    var tombstone = 0
    var epoch = 0L
    // Counters are vars filled inside the transaction because the lambda returns nothing; they are
    // read only after it finishes.
    db.useWriterConnection { tx ->
        // Baca dokumen & bangun rencana dalam SATU transaksi tulis
        // (immediate) → snapshot konsisten selama hitung ulang.
        tx.immediateTransaction {
            HitungUlangStok.bacaAgregatDokumen(tx, semua)
            val dunia = HitungUlangStok.bacaDunia(tx)
            // Tombstoned rows still feed the initial-stock map below, but only live rows are
            // planned against.
            val barisHidup = dunia.filter { !it.tombstone }
            hidup = barisHidup.size
            tombstone = dunia.size - barisHidup.size
            rencana = HitungUlangStok.hitungRencana(
                dok = semua,
                stokLama = barisHidup,
                stokAwalTenant = dunia.associate { (it.sku to HitungUlangStok.lokasiStok(it.lokasi)) to it.stokAwal },
                pertahankanTombstone = HitungUlangStok.TOMBSTONE_SUDAH_DIHAPUS,
            )
            if (terapkan) {
                // The epoch is taken only when applying, so a preview always reports epoch 0.
                epoch = HitungUlangStok.epochHitungUlang()
                HitungUlangStok.tulisRencana(tx, rencana, epoch, lokal)
            }
        }
    }
    // Sorted by absolute difference, so a drop and a rise of the same size rank equally; only the
    // 15 largest reach the report, whatever the plan size.
    val contoh = rencana
        .sortedByDescending { abs(it.kolom.stok - it.baris.stok) }
        .take(15)
        .map {
            HitungUlangStok.Ringkasan.Contoh(
                it.baris.kode,
                HitungUlangStok.lokasiStok(it.baris.lokasi),
                it.jangkar,
                it.baris.stok,
                it.kolom.stok,
                it.baris.awal,
                it.kolom.awal,
            )
        }
    // Preview is checked first, so an empty plan in preview still says zero rows will be updated
    // rather than that nothing needs fixing.
    val pesan = if (!terapkan) {
        "Pratinjau: " + rencana.size + " baris AKAN diperbarui (DB tidak diubah)"
    } else if (rencana.isEmpty()) {
        "Tidak ada yang perlu diperbaiki \u2014 semua kolom sudah cocok dokumen"
    } else if (lokal) {
        "Hitung ulang diterapkan DI PERANGKAT INI: " + rencana.size +
            " baris diperbarui (tanpa server; ditandai belum terkirim supaya ikut naik bila tenant disambungkan)"
    } else {
        "Hitung ulang diterapkan: " + rencana.size + " baris diperbarui, epoch=" + epoch
    }
    HitungUlangStok.Ringkasan(
        terapkan,
        lokal,
        hidup + tombstone,
        hidup,
        rencana.size,
        rencana.count { it.jangkar == "OPNAME" },
        rencana.count { it.jangkar == "STOK-TETAP" },
        rencana.count { it.negatifDiklem },
        rencana.count { it.negatifHasilHitung },
        rencana.count { b ->
            b.jangkar == "STOK-TETAP" &&
                !semua.adaDokumen(b.baris.kode to HitungUlangStok.lokasiStok(b.baris.lokasi))
        },
        rencana.count { it.kolom.stok > it.baris.stok + 0.001 },
        rencana.count { it.kolom.stok < it.baris.stok - 0.001 },
        tombstone,
        epoch,
        contoh,
        pesan,
    )
}
