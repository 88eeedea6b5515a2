package snr.keikopos.shared.ppob

/**
 * Akses PPOB lewat Server Pulsa memakai kredensial yang tersimpan di
 * [KredensialPpob].
 */
object PpobAktif {
    /**
     * Fails with PpobBelumAktifException when nothing is stored, so callers never see a null
     * credential.
     */
    suspend fun kredensial(): KredensialServerPulsa =
        KredensialPpob.muat() ?: throw PpobBelumAktifException()

    /** Provider transaksi. Hanya tersedia bila kredensial sudah
     *  `terverifikasi`; selain itu melempar [PpobBelumAktifException]. */
    suspend fun untukTenant(): PpobProvider {
        val k = kredensial()
        // Stored but unverified credentials count as inactive; only the provider is gated on this,
        // klien() is not.
        if (!k.terverifikasi) throw PpobBelumAktifException()
        return ServerPulsaPpobProvider(k)
    }

    /** Klien Server Pulsa mentah dari kredensial yang tersimpan. */
    suspend fun klien(): ServerPulsaApiClient {
        val k = kredensial()
        // No verification check here, so this client works as soon as any credential is stored.
        return ServerPulsaApiClient(k.alamat, k.kodeAgen, k.kodeAkses)
    }

    /** `true` bila kredensial terverifikasi; galat apa pun dianggap `false`. */
    suspend fun tersedia(): Boolean =
        runCatching { KredensialPpob.terverifikasi() }.getOrDefault(false)

    /** Tandai kredensial terverifikasi. Bila [kodeAkses] diisi, kode akses
     *  kredensial yang ada ikut diganti sebelum disimpan. */
    suspend fun tandaiTerverifikasi(kodeAkses: String? = null, oleh: String = "device") {
        // A blank code counts as absent, so only the verified flag is saved and the stored access
        // code stays.
        if (kodeAkses.isNullOrBlank()) {
            KredensialPpob.simpanTerverifikasi(true, oleh)
        } else {
            // Throws PpobBelumAktifException when nothing is stored, so a new code cannot be
            // verified without an existing credential.
            val ada = kredensial()
            KredensialPpob.simpan(
                ada.copy(kodeAkses = kodeAkses, terverifikasi = true),
                true,
                oleh = oleh,
            )
        }
    }
}
