/*
 * Runs PPOB sign-up through a ServerPulsaApiClient. mulai registers with a claim token for the
 * email and a tenant code, verifikasi checks the OTP, and klaim fetches credentials and saves them
 * through KredensialPpob. The claim token is kept in the shop settings DAO together with its
 * email, so mulai and klaim for the same email send the same token.
 */
package snr.keikopos.shared.ppob

import snr.keikopos.db.DatabaseHelper
import snr.keikopos.db.dao.SettingTokoDao
import snr.keikopos.global.md5
import java.security.SecureRandom

class PendaftaranPpob(
    private val klien: ServerPulsaApiClient,
    private val namaTenant: String = "",
    private val oleh: String = "device",
    private val dao: SettingTokoDao = DatabaseHelper.database.settingTokoDao()
) {

    suspend fun mulai(
        email: String,
        namaTenant: String = this.namaTenant,
        nama: String,
        wa: String? = null,
        kanalOtp: String? = null,
        kirimUlang: Boolean = false
    ): HasilDaftarPpob {
        val emailBersih = email.trim()
        val klaimToken = klaimTokenUntuk(emailBersih)
        val hasil = klien.daftar(
            email = emailBersih,
            namaTenant = namaTenant,
            nama = nama,
            wa = wa,
            kanalOtp = kanalOtp,
            kodeTenant = kodeTenant(),
            klaimToken = klaimToken,
            kirimUlang = kirimUlang
        )
        // A differing non-blank token from the server replaces the stored one, so a later klaim
        // sends the server's token.
        hasil.tokenKlaim
            ?.takeIf { it.isNotBlank() && it != klaimToken }
            ?.let { KredensialPpob.simpanTokenKlaim(it, emailBersih, oleh, dao) }
        return hasil
    }

    suspend fun verifikasi(email: String, otp: String): HasilVerifikasiPpob =
        klien.verifikasi(email.trim(), otp.trim())

    suspend fun klaim(email: String): KredensialServerPulsa {
        val emailBersih = email.trim()
        val klaimToken = klaimTokenUntuk(emailBersih)
        val kredensial = klien.klaim(emailBersih, klaimToken)
        // Nothing is saved unless both codes are present, which keeps half-filled credentials out
        // of the DAO.
        if (kredensial.kodeAkses.isBlank() || kredensial.kodeAgen.isBlank()) {
            throw PpobBelumAktifException(
                "Server Pulsa belum mengembalikan kode akses untuk email ini. " +
                    "Selesaikan verifikasi lalu coba lagi."
            )
        }
        KredensialPpob.simpan(
            kredensial = kredensial,
            terverifikasi = true,
            email = emailBersih,
            oleh = oleh,
            dao = dao
        )
        return kredensial
    }

    /**
     * Runs a full registration with the default tenant name and kirimUlang false only to read back
     * the OTP channel.
     */
    suspend fun kanalOtp(email: String, nama: String, wa: String? = null): String? =
        mulai(email = email, nama = nama, wa = wa).kanalOtp

    suspend fun klaimTokenUntuk(email: String): String {
        val emailBersih = email.trim()
        val tersimpan = KredensialPpob.tokenKlaim(dao)
        val emailTersimpan = KredensialPpob.emailTersimpan(dao)
        // Reuse the stored token only when it belongs to the same email
        if (!tersimpan.isNullOrBlank() && emailTersimpan == emailBersih) {
            return tersimpan
        }
        // A stored token for another email is overwritten; the new one is saved under the trimmed
        // email.
        val baru = buatTokenKlaim(email)
        KredensialPpob.simpanTokenKlaim(baru, emailBersih, oleh, dao)
        return baru
    }

    private fun buatTokenKlaim(email: String): String {
        val acak = ByteArray(20)
        pembangkitAcak.nextBytes(acak)
        // 20 bytes give 40 lowercase hex characters; the 0xff mask turns byte -1 into "ff" instead
        // of "ffffffff".
        return acak.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    private val pembangkitAcak = SecureRandom()

    /**
     * Uses the constructor's namaTenant, not mulai's argument, so the code stays fixed per
     * instance.
     */
    private fun kodeTenant(): String =
        md5("keikopos-tenant|$namaTenant|$oleh").take(16)
}
