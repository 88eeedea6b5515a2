package snr.keikopos.shared.ppob

import snr.keikopos.db.DatabaseHelper
import snr.keikopos.db.dao.SettingTokoDao
import snr.keikopos.db.entities.SettingTokoEntity

object KredensialPpob {

    private const val KETERANGAN_ALAMAT = "Alamat Server Pulsa (penyedia PPOB)"
    private const val KETERANGAN_KODE_AGEN = "Kode agen PPOB di Server Pulsa"
    private const val KETERANGAN_KODE_AKSES = "Kode akses Server Pulsa — KREDENSIAL, jangan di-log"
    private const val KETERANGAN_TERVERIFIKASI = "1 = kredensial Server Pulsa sudah terverifikasi"
    private const val KETERANGAN_REF_URUT = "Penghitung refId H2H (monoton, mulai 1)"
    private const val KETERANGAN_TOKEN_KLAIM = "Token klaim pendaftaran PPOB — KREDENSIAL, jangan di-log"
    private const val KETERANGAN_EMAIL = "Email pendaftaran PPOB di Server Pulsa"

    /**
     * Kode kunci tb_setting yang dikelola modul ini.
     */
    val KODE: List<String> = listOf(
        "ppob.serverAlamat",
        "ppob.serverKodeAgen",
        "ppob.serverKodeAkses",
        "ppob.serverTerverifikasi",
        "ppob.serverRefUrut",
        "ppob.serverTokenKlaim",
        "ppob.serverEmail"
    )

    /**
     * Muat kredensial Server Pulsa tenant dari tb_setting.
     *
     * @return kredensial bila kode agen + kode akses sudah terisi, null bila
     *         tenant belum didaftarkan.
     */
    suspend fun muat(dao: SettingTokoDao = DatabaseHelper.database.settingTokoDao()): KredensialServerPulsa? {
        val kodeAgen = nilai(dao, "ppob.serverKodeAgen") ?: ""
        val kodeAkses = nilai(dao, "ppob.serverKodeAkses") ?: ""
        // A blank or missing agent code or access code both mean the tenant is not registered, so
        // no partial credential is ever returned.
        if (kodeAgen.isBlank() || kodeAkses.isBlank()) return null
        val alamat = nilai(dao, "ppob.serverAlamat")
            ?.takeIf { it.isNotBlank() } ?: "https://server-pulsa.example"
        val terverifikasi = nilai(dao, "ppob.serverTerverifikasi")
            .toPenanda()
        val email = nilai(dao, "ppob.serverEmail")
            ?.takeIf { it.isNotBlank() }
        return KredensialServerPulsa(alamat, kodeAgen, kodeAkses, terverifikasi, email)
    }

    /**
     * Apakah kredensial tenant sudah lengkap DAN terverifikasi Server Pulsa.
     */
    suspend fun terverifikasi(
        dao: SettingTokoDao = DatabaseHelper.database.settingTokoDao()
    ): Boolean = muat(dao)?.terverifikasi == true

    /**
     * Lupakan klaim tenant ini: soft-delete kode agen, kode akses, penanda
     * verifikasi, email, dan token klaim dari tb_setting lokal, lalu
     * bersihkan cache PPOB. Kegagalan per kunci hanya dicatat.
     */
    suspend fun lupakan(
        sebab: String = "agen dihapus penyedia",
        oleh: String = "penyedia",
        dao: SettingTokoDao = DatabaseHelper.database.settingTokoDao()
    ) {
        val now = System.currentTimeMillis()
        // Soft-delete per kunci.
        val dicabut = listOf(
            "ppob.serverKodeAgen",
            "ppob.serverKodeAkses",
            "ppob.serverTerverifikasi",
            "ppob.serverEmail",
            "ppob.serverTokenKlaim"
        )
        // Each key is tried on its own, so one failing delete does not stop the rest. Failures are
        // printed with only the exception class name, keeping credential values out of the log.
        dicabut.forEach { kode ->
            try {
                dao.softDeleteByKode(kode, now)
            } catch (e: Exception) {
                println("[KredensialPpob] gagal mencabut $kode ($oleh, $sebab): ${e::class.simpleName}")
            }
        }
        // Buang cache kredensial agar klien tidak memakai kredensial lama.
        CachePpob.bersihkan()
    }

    /**
     * Simpan kredensial Server Pulsa. Kode akses kosong tidak ditulis;
     * penanda terverifikasi ikut dituliskan.
     */
    suspend fun simpan(
        kredensial: KredensialServerPulsa,
        terverifikasi: Boolean? = null,
        email: String? = null,
        oleh: String = "device",
        dao: SettingTokoDao = DatabaseHelper.database.settingTokoDao()
    ) {
        val now = System.currentTimeMillis()
        tulis(dao, "ppob.serverAlamat", kredensial.alamat,
            KETERANGAN_ALAMAT, oleh, now)
        tulis(dao, "ppob.serverKodeAgen", kredensial.kodeAgen,
            KETERANGAN_KODE_AGEN, oleh, now)
        // A blank access code is skipped so that saving without re-entering it keeps the stored
        // one.
        if (kredensial.kodeAkses.isNotBlank()) {
            tulis(dao, "ppob.serverKodeAkses", kredensial.kodeAkses,
                KETERANGAN_KODE_AKSES, oleh, now)
        }
        // An explicit terverifikasi argument overrides the flag carried in kredensial.
        val verif = terverifikasi ?: kredensial.terverifikasi
        tulis(dao, "ppob.serverTerverifikasi", if (verif) "1" else "0",
            KETERANGAN_TERVERIFIKASI, oleh, now)
        (email ?: kredensial.email)?.let {
            tulis(dao, "ppob.serverEmail", it,
                KETERANGAN_EMAIL, oleh, now)
        }
    }

    /**
     * Token klaim pendaftaran yang tersimpan, null bila belum ada.
     */
    suspend fun tokenKlaim(
        dao: SettingTokoDao = DatabaseHelper.database.settingTokoDao()
    ): String? = nilai(dao, "ppob.serverTokenKlaim")
        ?.takeIf { it.isNotBlank() }

    /** Email pendaftaran yang tersimpan (untuk prefill form klaim). */
    suspend fun emailTersimpan(
        dao: SettingTokoDao = DatabaseHelper.database.settingTokoDao()
    ): String? = nilai(dao, "ppob.serverEmail")?.trim()?.takeIf { it.isNotBlank() }

    /**
     * Simpan token klaim pendaftaran ke tb_setting, beserta email bila diisi.
     */
    suspend fun simpanTokenKlaim(
        token: String,
        email: String? = null,
        oleh: String = "device",
        dao: SettingTokoDao = DatabaseHelper.database.settingTokoDao()
    ) {
        val now = System.currentTimeMillis()
        tulis(dao, "ppob.serverTokenKlaim", token,
            KETERANGAN_TOKEN_KLAIM, oleh, now)
        // The email is trimmed before saving, and a blank email does not overwrite the stored one.
        email?.trim()?.takeIf { it.isNotBlank() }?.let {
            tulis(dao, "ppob.serverEmail", it,
                KETERANGAN_EMAIL, oleh, now)
        }
    }

    /** Catat penanda verifikasi kredensial Server Pulsa. */
    suspend fun simpanTerverifikasi(
        value: Boolean,
        oleh: String = "device",
        dao: SettingTokoDao = DatabaseHelper.database.settingTokoDao()
    ) {
        tulis(dao, "ppob.serverTerverifikasi", if (value) "1" else "0",
            KETERANGAN_TERVERIFIKASI, oleh, System.currentTimeMillis())
    }

    /**
     * Hasilkan refId H2H berikutnya untuk agen ini.
     *
     * Nomor urut tersimpan di tb_setting dan naik monoton (urut lama + 1),
     * tetapi tidak pernah di bawah lantai: nilaiAwal bila lebih dari 0,
     * selain itu waktu sekarang dalam detik.
     *
     * @param nilaiAwal lantai nomor urut; 0 berarti memakai waktu sekarang.
     */
    suspend fun berikutnyaRefId(
        kodeAgen: String,
        nilaiAwal: Long = 0L,
        oleh: String = "device",
        dao: SettingTokoDao = DatabaseHelper.database.settingTokoDao()
    ): String {
        // Reading and then writing the counter is two separate steps, so two overlapping calls can
        // read the same value and return the same refId.
        val mentah = nilai(dao, "ppob.serverRefUrut")
        val tersimpan = mentah?.toLongOrNull()
        // Lantai waktu dalam detik.
        val lantaiWaktu = waktuSekarangMillis() / 1_000
        // A positive nilaiAwal replaces the time floor entirely; zero or a negative value falls
        // back to the current seconds.
        val lantai = if (nilaiAwal > 0) nilaiAwal else lantaiWaktu
        // Nilai tersimpan yang bukan angka diganti lantai waktu; belum ada
        // nilai sama sekali berarti mulai dari 0.
        val dasar = tersimpan ?: if (mentah != null) lantaiWaktu else 0L
        // Always advances by at least 1 past the stored value, and never falls below the floor.
        // Example: stored 41, floor 1_000 gives 1_000; stored 5_000, floor 1_000 gives 5_001.
        val urut = maxOf(dasar + 1, lantai)
        tulis(dao, "ppob.serverRefUrut", urut.toString(),
            KETERANGAN_REF_URUT, oleh, System.currentTimeMillis())
        return ServerPulsaApiClient.formatRefId(kodeAgen, urut)
    }

    // ── helper ──

    private suspend fun tulis(
        dao: SettingTokoDao, kode: String, nilai: String,
        keterangan: String, oleh: String, now: Long
    ) {
        // Sisipkan baris baru bila kunci belum ada, selain itu perbarui nilainya.
        if (dao.selectByKode(kode) == null) {
            // A new row uses the key as its id and is created with isDeleted = 0.
            dao.upsert(
                SettingTokoEntity(
                    id = kode,
                    kode = kode,
                    nilai = nilai,
                    keterangan = keterangan,
                    updatedBy = oleh,
                    rowVersion = now,
                    isDeleted = 0
                )
            )
        } else {
            // The existing-row check depends on selectByKode. Whether it returns soft-deleted rows
            // decides whether this update path revives a key removed by lupakan.
            dao.updateNilai(kode, nilai, oleh, now)
        }
        // Perbarui cache segera agar pembacaan berikutnya tidak basi.
        CachePpob.tulis(kode, nilai)
    }

    private suspend fun nilai(dao: SettingTokoDao, kode: String): String? =
        dao.selectByKode(kode)?.nilai

    /**
     * Accepts null so a missing setting maps straight to false.
     */
    private fun String?.toPenanda(): Boolean =
        this?.trim()?.lowercase() in listOf("1", "true", "ya")
}
