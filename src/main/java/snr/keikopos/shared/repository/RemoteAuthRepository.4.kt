package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.preparePost
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.client.request.setBody
import kotlinx.serialization.json.Json
import snr.keikopos.models.OtpRequest
import snr.keikopos.models.OtpTicketResponse
import snr.keikopos.models.SimpleApiResponse

/**
 * OTP send and verify calls to the remote server, and the helpers that turn
 * their response bodies into results.
 */
class RemoteAuthRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    private val json: Json
) : AuthRepository {
    override suspend fun sendOtp(email: String, phone: String?): SimpleApiResponse {
        return try {
            val path = "$baseUrl/api/UsersMaster/send-otp"
            val response = client.preparePost(path) {
                contentType(ContentType.Application.Json)
                setBody(OtpRequest(email, phone))
            }.execute()
            val raw = response.bodyAsText()
            if (response.status.isSuccess()) badanSuksesKirimOtp(raw)
            else badanGalat(raw, response.status.value, "Gagal mengirim OTP")
        } catch (e: Exception) { SimpleApiResponse(false, e.message ?: "Unknown error") }
    }
    /**
     * A 2xx is reported as success even when the body is not a SimpleApiResponse; only the message
     * and retry delay are taken from the body, and an unreadable body falls back to "OTP Sent".
     */
    private fun badanSuksesKirimOtp(rawBody: String): SimpleApiResponse = try {
        val parsed = json.decodeFromString<SimpleApiResponse>(rawBody)
        SimpleApiResponse(
            true,
            parsed.message.ifBlank { "OTP Sent" },
            parsed.retryAfterDetik
        )
    } catch (e: Exception) {
        SimpleApiResponse(true, "OTP Sent")
    }
    /**
     * Failure is always returned; kataKerja prefixes the fallback message as "<kataKerja> (Error
     * <status>)" when the body parses but its message is blank.
     */
    private fun badanGalat(rawBody: String, statusValue: Int, kataKerja: String): SimpleApiResponse {
        // A non-JSON body is shown as-is; an empty one becomes, for example, "Error 429".
        val teks = rawBody.ifBlank { "Error $statusValue" }
        return try {
            val parsed = json.decodeFromString<SimpleApiResponse>(rawBody)
            SimpleApiResponse(
                false,
                parsed.message.ifBlank { "$kataKerja (Error $statusValue)" },
                parsed.retryAfterDetik
            )
        } catch (e: Exception) {
            SimpleApiResponse(
                false,
                teks
            )
        }
    }
    override suspend fun verifyOtp(email: String, code: String): OtpTicketResponse {
        return try {
            val path = "$baseUrl/api/UsersMaster/verify-otp"
            val response = client.preparePost(path) {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody(mapOf("email" to email, "code" to code))
            }.execute()
            val raw = response.bodyAsText()
            if (response.status.isSuccess()) {
                // A 2xx body that does not decode throws and is reported through the catch below
                // as a connection failure.
                json.decodeFromString<OtpTicketResponse>(raw)
            } else {
                // The body is parsed only when the server declares JSON, so an HTML or plain-text
                // error page is returned as the message instead of failing to parse.
                val isJson = response.contentType()?.match(ContentType.Application.Json) == true
                val teks = raw.ifBlank { "Error ${response.status.value}" }
                if (isJson) {
                    runCatching { json.decodeFromString<OtpTicketResponse>(raw) }
                        .getOrElse { OtpTicketResponse(success = false, message = teks) }
                } else {
                    OtpTicketResponse(success = false, message = teks)
                }
            }
        } catch (e: Exception) {
            OtpTicketResponse(success = false, message = "Gagal menghubungi server: ${e.message}")
        }
    }
}
