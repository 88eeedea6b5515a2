package snr.keikopos.db.maintenance

import androidx.room.useWriterConnection
import kotlin.math.abs
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.dao.simpanEpochPerbaikanPihakTerpakai
import snr.keikopos.db.dao.tandaiEpochPerbaikanPihak
import snr.keikopos.shared.point.PointPelanggan
import snr.keikopos.shared.point.pointDidapatNota
import snr.keikopos.shared.repository.versiSimpanOperator
import snr.keikopos.util.DateTimeUtils

/**
 * Hitung ulang point dari nota-nota penjualan yang ada sekarang, memakai konversi yang kini berlaku:
 *
 *  1. Untuk tiap nota non-batal, hitung ulang `JualHead.pointGet` dengan [pointDidapatNota]
 *     (nilai eligible, konversi berlaku, dan `pointPay`).
 *  2. Lalu hitung ulang `Customer.point` dan `Customer.pointAwal` dari ledger nota ditambah delta perubahan.
 *
 * Baca & tulis lewat `db.useWriterConnection` + `usePrepared`.
 */

/** Kode pelanggan umum, tidak diberi delta point. */
const val KODE_CUSTOMER_UMUM = "000"
const val KODE_SETTING_POINT_KONVERSI = "point.konversi"

/**
 * Jalankan hitung-ulang point dari nota-nota penjualan yang ada sekarang.
 *
 * @param sejakTanggal filter tanggal (`JualHead.tanggal`); `null`/blank = semua nota.
 * @param terapkan `false` = pratinjau saja (tanpa tulis); `true` = tulis ke DB + tandai epoch baru.
 * @param batasPratinjau berapa contoh nota dan customer yang diikutkan di pratinjau.
 */
suspend fun hitungUlangPointDariNota(
    db: KeikoDatabase,
    sejakTanggal: String? = null,
    terapkan: Boolean = false,
    batasPratinjau: Int = 50,
): HasilHitungUlangPoint {
    // Konversi global dari SettingToko, dibaca sebagai String lalu di-parse.
    val konversiGlobal = bacaKonversiGlobal(db)

    val pelanggan = linkedMapOf<String, PelangganPoint>()
    // customer kode -> Σ delta point (point baru - point lama) dari nota-nota yang berubah
    val deltaPelanggan = linkedMapOf<String, Double>()
    val jumlahNotaPelanggan = linkedMapOf<String, Int>()

    var notaDiperiksa = 0
    var notaBerubah = 0
    var notaNaik = 0
    var notaTurun = 0
    var dilewatiTanpaItem = 0
    var totalSebelum = 0.0
    var totalSesudah = 0.0
    val ubahNota = ArrayList<PerluUbahNota>()
    val pratinjau = ArrayList<PratinjauNotaPoint>()

    // Versi baris untuk tulisan, dari rowVersion tertinggi customer, supplier, dan jual.
    val adminVersion = db.customerDao().getMaxRowVersion() ?: 0L
    val supplierVersion = db.supplierDao().getMaxRowVersion() ?: 0L
    val operatorVersion = db.jualDao().getMaxRowVersion() ?: 0L
    // Every row written here gets one shared version, derived from the highest rowVersion across
    // the three tables. The same value is then marked as the repair epoch.
    val versiPihak = versiSimpanOperator(maxOf(adminVersion, maxOf(supplierVersion, operatorVersion)))

    db.useWriterConnection { tx ->
        // --- Baca semua customer ke memori ---
        tx.usePrepared(
            "SELECT id, kode, nama, point, pointKonversi, nonPoint, isDeleted, rowVersion, pointExpired FROM Customer"
        ) { st ->
            while (st.step()) {
                val c = PelangganPoint(
                    id = st.getText(0),
                    nama = st.getText(2),
                    point = st.getDouble(3),
                    konversi = if (st.isNull(4)) null else st.getDouble(4),
                    nonPoint = st.getLong(5).toInt(),
                    terhapus = st.getLong(6).toInt() == 1,
                    rowVersion = st.getLong(7),
                    pointExpired = st.getText(8),
                )
                // The map is keyed by customer code, not id, because JualHead.customer stores the
                // code. A later duplicate code overwrites the earlier row.
                pelanggan[st.getText(1)] = c
            }
        }

        // --- eligible[noTrx] = Σ SubTotal baris eligible point ---
        val eligible = linkedMapOf<String, Double>()
        // The same cutoff must be applied to the detail aggregate and to the note list, or
        // eligible totals would exist for notes outside the range.
        val adaFilter = !sejakTanggal.isNullOrBlank()
        val filterBaris = if (adaFilter) " AND h.tanggal >= ?" else ""
        val filterNota = if (adaFilter) " AND tanggal >= ?" else ""
        tx.usePrepared(
            "SELECT d.noTrx, SUM(COALESCE(d.subTotal, 0)) FROM JualDetail d " +
                "JOIN JualHead h ON h.noTrx = d.noTrx " +
                "WHERE d.isDeleted = 0 AND h.isDeleted = 0 " +
                "AND (d.pointEnabled IS NULL OR d.pointEnabled = 1)$filterBaris " +
                "GROUP BY d.noTrx"
        ) { st ->
            if (adaFilter) st.bindText(1, sejakTanggal!!)
            while (st.step()) {
                eligible[st.getText(0)] = st.getDouble(1)
            }
        }

        // --- Iterasi nota, hitung ulang ---
        tx.usePrepared(
            "SELECT noTrx, tanggal, customer, namaCustomer, pointGet, rowVersion, pointPay " +
                "FROM JualHead WHERE isDeleted = 0$filterNota ORDER BY noTrx"
        ) { st ->
            if (adaFilter) st.bindText(1, sejakTanggal!!)
            while (st.step()) {
                val noTrx = st.getText(0)
                val customer = st.getText(2)
                val pointLama = if (st.isNull(4)) 0.0 else st.getDouble(4)
                val pointPay = if (st.isNull(6)) 0.0 else st.getDouble(6)
                // A note with no eligible detail rows is absent from the map and counts as 0. It
                // is still recomputed, since pointPay can affect the result.
                val nilaiEligible = eligible[noTrx] ?: 0.0
                notaDiperiksa++
                if (nilaiEligible <= 0.0) dilewatiTanpaItem++

                val cust = pelanggan[customer]
                // A customer code missing from the Customer table passes adaPelanggan = false with
                // null settings, and anggotaEligible decides the outcome.
                val pointBaru = pointSeharusnya(
                    kodeCustomer = customer,
                    konversiPelanggan = cust?.konversi,
                    nonPoint = cust?.nonPoint,
                    adaPelanggan = cust != null,
                    konversiGlobal = konversiGlobal,
                    eligible = nilaiEligible,
                    pointExpired = cust?.pointExpired,
                    pointDipakai = pointPay,
                    hariIni = DateTimeUtils.getCurrentDateString(),
                )

                // These totals cover every examined note, including unchanged ones, and feed the
                // before/after summary.
                totalSebelum += pointLama
                totalSesudah += pointBaru

                // Selisih di bawah ambang dianggap tidak berubah.
                if (abs(pointBaru - pointLama) < 0.0001) continue

                notaBerubah++
                if (pointBaru > pointLama) notaNaik++ else notaTurun++
                ubahNota.add(PerluUbahNota(noTrx, st.getLong(5), pointBaru))

                // Blank and general customer codes have no point balance, so their notes are still
                // rewritten but produce no customer delta.
                if (customer.isNotBlank() && customer != KODE_CUSTOMER_UMUM) {
                    deltaPelanggan[customer] = (deltaPelanggan[customer] ?: 0.0) + (pointBaru - pointLama)
                    jumlahNotaPelanggan[customer] = (jumlahNotaPelanggan[customer] ?: 0) + 1
                }
                // The preview holds the first changed notes in noTrx order, up to batasPratinjau.
                // The remainder is reported as pratinjauTerpotong.
                if (pratinjau.size < batasPratinjau) {
                    pratinjau.add(
                        PratinjauNotaPoint(
                            noTrx = noTrx,
                            tanggal = st.getText(1),
                            kodeCustomer = customer,
                            namaCustomer = st.getText(3),
                            pointLama = pointLama,
                            pointBaru = pointBaru,
                        )
                    )
                }
            }
        }

        // --- Terapkan ---
        if (terapkan) {
            // Ledger penuh sebelum perubahan.
            val ledgerLamaPenuh = linkedMapOf<String, Double>() // customer kode -> Σ (get - pay) SELURUH riwayat

            // Snapshot the full ledger (Σ pointGet − pointPay over all non-deleted notes) before
            // the JualHead updates below. pointAwal is derived from the old ledger, so reading it
            // after the writes would make the result depend on the new values.
            for (kode in deltaPelanggan.keys) {
                tx.usePrepared(
                    "SELECT COALESCE(SUM(COALESCE(pointGet, 0) - COALESCE(pointPay, 0)), 0) " +
                        "FROM JualHead WHERE customer = ? AND isDeleted = 0"
                ) { st ->
                    st.bindText(1, kode)
                    // SUM over no rows returns NULL, which the outer COALESCE turns into 0. The
                    // step therefore always yields a row.
                    if (st.step()) ledgerLamaPenuh[kode] = st.getDouble(0)
                }
            }

            // Tulis point baru per nota.
            for (u in ubahNota) {
                tx.usePrepared(
                    "UPDATE JualHead SET pointGet = ?, isSynced = 0, rowVersion = ? WHERE noTrx = ?"
                ) {
                    it.bindDouble(1, u.pointBaru)
                    it.bindLong(2, versiPihak)
                    it.bindText(3, u.noTrx)
                    it.step()
                }
            }

            // Update point agregat customer dari ledger terbaru.
            for ((kode, delta) in deltaPelanggan) {
                val c = pelanggan[kode] ?: continue
                // Deleted customers keep their stored point. The UPDATE's own isDeleted = 0 guard
                // also covers a row deleted since it was read.
                if (c.terhapus) continue // jangan sentuh customer yang sudah dihapus
                val ledgerLama = ledgerLamaPenuh[kode] ?: 0.0
                val pointAwal = PointPelanggan.pointAwalDariPoint(c.point, ledgerLama)
                // The old ledger gives back the stored balance, then the delta is added. Example:
                // point 120, old ledger 80 gives pointAwal 40; a delta of +15 writes point 135.
                val pointBaru = PointPelanggan.pointTurunan(pointAwal, ledgerLama) + delta
                tx.usePrepared(
                    "UPDATE Customer SET point = ?, pointAwal = ?, isSynced = 0, rowVersion = ? WHERE id = ? AND isDeleted = 0"
                ) {
                    it.bindDouble(1, pointBaru)
                    it.bindDouble(2, pointAwal)
                    it.bindLong(3, versiPihak)
                    it.bindText(4, c.id)
                    it.step()
                }
            }
        }
    }

    // --- Epoch (sekali, di luar transaksi tulis) ---
    // Pakai daftar customer EFEKTIF (delta ≠ 0 dan customer masih ada, belum dihapus).
    val customerEfektif = deltaPelanggan.filterKeys {
        val delta = deltaPelanggan[it] ?: 0.0
        if (delta == 0.0) return@filterKeys false
        val c = pelanggan[it] ?: return@filterKeys false
        !c.terhapus
    }
    // An epoch is marked only when something was or would be written. A dry run, or a run that
    // changes nothing, leaves the settings untouched.
    if (terapkan && (ubahNota.isNotEmpty() || customerEfektif.isNotEmpty())) {
        val dao = db.settingTokoDao()
        tandaiEpochPerbaikanPihak(dao, versiPihak, "Hitung Ulang Point")
        simpanEpochPerbaikanPihakTerpakai(dao, versiPihak)
    }

    // Customers are ranked by the size of their change, so the largest adjustments appear first
    // regardless of sign.
    val pratinjauCustomer = customerEfektif.entries
        .sortedByDescending { kotlin.math.abs(it.value) }
        .take(batasPratinjau)
        .map { (kode, delta) ->
            PratinjauCustomerPoint(
                kode = kode,
                nama = pelanggan[kode]?.nama.orEmpty(),
                pointSekarang = pelanggan[kode]?.point ?: 0.0,
                delta = delta,
                jumlahNota = jumlahNotaPelanggan[kode] ?: 0,
            )
        }

    return HasilHitungUlangPoint(
        terapkan = terapkan,
        sejakTanggal = sejakTanggal?.takeIf { it.isNotBlank() },
        konversiGlobal = konversiGlobal,
        notaDiperiksa = notaDiperiksa,
        notaBerubah = notaBerubah,
        notaNaik = notaNaik,
        notaTurun = notaTurun,
        dilewatiTanpaItem = dilewatiTanpaItem,
        customerDisesuaikan = customerEfektif.size,
        totalDeltaCustomer = customerEfektif.values.sum(),
        totalPointGetSebelum = totalSebelum,
        totalPointGetSesudah = totalSesudah,
        pratinjau = pratinjau,
        pratinjauTerpotong = (notaBerubah - pratinjau.size).coerceAtLeast(0),
        pratinjauCustomer = pratinjauCustomer,
    )
}

/**
 * Point SEHARUSNYA sebuah nota menurut hitung-ulang — `0` bila customer tidak eligible
 * ([PointPelanggan.anggotaEligible]), selainnya [pointDidapatNota] dengan konversi yang **berlaku**
 * ([PointPelanggan.konversiBerlaku]) dan point yang dipakai di nota itu.
 */
fun pointSeharusnya(
    kodeCustomer: String,
    konversiPelanggan: Double?,
    nonPoint: Int?,
    adaPelanggan: Boolean,
    konversiGlobal: Double,
    eligible: Double,
    pointExpired: String? = null,
    pointDipakai: Double = 0.0,
    hariIni: String,
): Double {
    // An ineligible customer earns nothing at all, whatever the eligible amount or the points
    // used.
    if (!PointPelanggan.anggotaEligible(kodeCustomer, nonPoint, adaPelanggan, pointExpired, hariIni)) {
        return 0.0
    }
    val konversi = PointPelanggan.konversiBerlaku(konversiPelanggan, konversiGlobal)
    return pointDidapatNota(eligible, konversi, pointDipakai)
}

/** Baca `point.konversi` global (String) lalu parse di Kotlin; `0` bila tidak ada atau tidak valid. */
private suspend fun bacaKonversiGlobal(db: KeikoDatabase): Double {
    var nilai = 0.0
    try {
        db.useWriterConnection { tx ->
            tx.usePrepared("SELECT nilai FROM SettingToko WHERE kode = ?") { st ->
                st.bindText(1, KODE_SETTING_POINT_KONVERSI)
                // A missing setting, or a value that does not parse as a number, leaves the
                // conversion at 0.
                if (st.step()) nilai = st.getText(0).trim().toDoubleOrNull() ?: 0.0
            }
        }
    } catch (e: Exception) {
        println("[HitungUlangPoint] baca konversi global gagal: ${e.message}")
        throw e
    }
    return nilai
}
