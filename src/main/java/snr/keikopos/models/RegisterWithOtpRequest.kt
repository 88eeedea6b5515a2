/*
 * Holds one registration request with an OTP: account credentials and name, plus an optional
 * ticket, permissions, company details and promo fields.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When decoding, fields with defaults may be missing and take their default values, but email,
 * password, nama and otp must be present.
 */
@Serializable
data class RegisterWithOtpRequest(
    val email: String,
    val password: String,
    val nama: String,
    val type: String = "Small",
    val otp: String,
    val registrationTicket: String? = null,
    val permissionList: List<String>? = null,
    // Company Fields
    val perusahaanNama: String? = null,
    val perusahaanSlogan: String? = null,
    val perusahaanAlamat: String? = null,
    val perusahaanTlp: String? = null,
    val isPkp: Boolean = false,
    val perusahaanTipeUsaha: String? = null,
    // Promo Fields
    val promoCode: String? = null,
    val promoTipe: String? = null
)
