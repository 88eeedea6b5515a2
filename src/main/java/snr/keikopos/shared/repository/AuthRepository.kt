/*
 * Declares the suspend operations that a backend must supply for sign-in, OTP-based registration,
 * password reset, company and access-right records, messaging, database upload and license
 * refresh. Every member is abstract and suspending, so callers must run them inside a coroutine.
 * Login, activation lookup, OTP verification and registration each return their own response type,
 * and most other calls return the shared simple response.
 */
package snr.keikopos.shared.repository

import snr.keikopos.models.LoginBootstrapResponse
import snr.keikopos.models.UsersMasterModel

interface AuthRepository {
    suspend fun checkConnection(): Boolean
    
    suspend fun loginMaster(email: String, password: String): LoginBootstrapResponse

    /**
     * Here token comes before the required email and defaults to null. A caller that leaves token
     * out must therefore pass email by name, as in getUsers(email = e). The same holds for the
     * next three members.
     */
    suspend fun getUsers(token: String? = null, email: String): List<snr.keikopos.models.UsersModel>
    suspend fun getPerusahaan(token: String? = null, email: String): List<snr.keikopos.models.PerusahaanModel>
    suspend fun getHakAkses(token: String? = null, email: String): List<snr.keikopos.models.HakAksesModel>
    suspend fun saveHakAkses(hakAkses: snr.keikopos.models.HakAksesModel, token: String? = null, email: String): snr.keikopos.models.SimpleApiResponse
    suspend fun sendOtp(email: String, phone: String? = null): snr.keikopos.models.SimpleApiResponse
    suspend fun sendWhatsAppMessage(phone: String, message: String, appName: String = "KeikoPOS"): snr.keikopos.models.SimpleApiResponse
    
    suspend fun lookupActivation(code: String): snr.keikopos.models.ActivationLookupResponse

    suspend fun verifyOtp(email: String, code: String): snr.keikopos.models.OtpTicketResponse
    /**
     * Only email, password, nama and otp are required. The company fields, the promo fields and
     * registrationTicket default to null, type defaults to Small, and isPkp defaults to false.
     */
    suspend fun registerWithOtp(
        email: String,
        password: String,
        nama: String,
        otp: String,
        permissionList: List<String>? = null,
        type: String = "Small",
        registrationTicket: String? = null,
        perusahaanNama: String? = null,
        perusahaanSlogan: String? = null,
        perusahaanAlamat: String? = null,
        perusahaanTlp: String? = null,
        isPkp: Boolean = false,
        perusahaanTipeUsaha: String? = null,
        promoCode: String? = null,
        promoTipe: String? = null
    ): snr.keikopos.models.RegisterWithOtpResponse
    
    suspend fun createPerusahaan(
        id: String,
        nama: String,
        slogan: String,
        alamat: String,
        tlp: String,
        pkp: Boolean,
        email: String,
        tipeUsaha: String? = null
    ): snr.keikopos.models.SimpleApiResponse

    suspend fun resetPasswordRequest(email: String, phone: String? = null): snr.keikopos.models.SimpleApiResponse
    suspend fun resetPassword(email: String, code: String, newPassword: String): snr.keikopos.models.SimpleApiResponse

    /**
     * The whole database file is passed as one ByteArray, so it must fit in memory.
     */
    suspend fun uploadDatabase(email: String, fileBytes: ByteArray): snr.keikopos.models.SimpleApiResponse
    
    /**
     * Tarik data lisensi terbaru untuk [email].
     */
    suspend fun refreshLicense(email: String): UsersMasterModel?
}
