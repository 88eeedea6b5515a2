package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import snr.keikopos.models.RegisterWithOtpRequest
import snr.keikopos.models.RegisterWithOtpResponse
import snr.keikopos.models.UsersMasterModel

class RemoteAuthRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    private val json: Json,
) : AuthRepository {

    /**
     * Posts the OTP-based registration payload to the server, reads the response body
     * and turns it into a RegisterWithOtpResponse.
     */
    override suspend fun registerWithOtp(
        email: String,
        password: String,
        nama: String,
        otp: String,
        permissionList: List<String>?,
        type: String,
        registrationTicket: String?,
        perusahaanNama: String?,
        perusahaanSlogan: String?,
        perusahaanAlamat: String?,
        perusahaanTlp: String?,
        isPkp: Boolean,
        perusahaanTipeUsaha: String?,
        promoCode: String?,
        promoTipe: String?
    ): RegisterWithOtpResponse = try {
        // Arguments are positional, so their order must match RegisterWithOtpRequest's
        // constructor; type and otp come in a different order than in this method's parameters.
        val payload = RegisterWithOtpRequest(
            email, password, nama, type, otp, registrationTicket,
            permissionList, perusahaanNama, perusahaanSlogan, perusahaanAlamat, perusahaanTlp,
            isPkp, perusahaanTipeUsaha, promoCode, promoTipe
        )
        val response = client.post {
            url("$baseUrl/api/UsersMaster/register-with-otp")
            contentType(ContentType.Application.Json)
            // The request sends JSON and asks for JSON back, which the success branch decodes with
            // the injected Json instance.
            accept(ContentType.Application.Json)
            setBody(payload)
        }
        val raw = response.bodyAsText()
        // The body is read once before the status check so the same text serves both branches:
        // decoded as the user on 2xx, passed through unchanged as the message otherwise.
        if (response.status.isSuccess()) {
            val user = json.decodeFromString<UsersMasterModel>(raw)
            RegisterWithOtpResponse(success = true, message = "Registrasi berhasil", user = user)
        } else {
            // Non-success bodies are passed through as the message
            RegisterWithOtpResponse(success = false, message = raw, user = null)
        }
    } catch (e: Exception) {
        // Any exception from the post, the body read or decoding, including a body that does not
        // parse as UsersMasterModel, becomes a failed response instead of propagating; a null
        // exception message falls back to "Unknown error".
        RegisterWithOtpResponse(success = false, message = e.message ?: "Unknown error", user = null)
    }

}
