package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import snr.keikopos.models.GenericResponse
import snr.keikopos.models.SimpleApiResponse

/**
 * Every call returns a SimpleApiResponse; failures are reported through its flag and message,
 * never by throwing.
 */
class RemoteAuthRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    private val json: Json
) : AuthRepository {

    override suspend fun resetPassword(email: String, code: String, newPassword: String): SimpleApiResponse {
        return try {
            val response: HttpResponse = client.post("$baseUrl/api/Auth/reset-password") {
                contentType(ContentType.Application.Json)
                // The map is serialized as the JSON request body because the content type is set
                // above.
                setBody(mapOf("email" to email, "code" to code, "newPassword" to newPassword))
            }

            if (response.status.isSuccess()) {
                SimpleApiResponse(true, "Password reset successfully")
            } else {
                val raw = response.bodyAsText()
                // badanGalat builds the failure response from the raw body, status code and a
                // default message.
                badanGalat(raw, response.status.value, "Gagal reset password")
            }
        } catch (e: Exception) {
            SimpleApiResponse(false, e.message ?: "Unknown error")
        }
    }

    override suspend fun sendWhatsAppMessage(phone: String, message: String, appName: String): SimpleApiResponse {
        return try {
            val response = client.post("$baseUrl/api/whatsapp/message") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody(
                    mapOf(
                        "phone" to phone,
                        "message" to message,
                        "appName" to appName
                    )
                )
            }

            // The body is read before the status check so the failure branch can reuse it; a
            // successful reply's content is ignored.
            val raw = response.bodyAsText()
            if (response.status.isSuccess()) {
                SimpleApiResponse(true, "Pesan WhatsApp terkirim")
            } else {
                // Prefer the server's message; fall back to the raw body or the status code
                val fallback = try {
                    // A non-JSON or mismatched error body throws here and falls through to the
                    // raw-text fallback below.
                    val body = json.decodeFromString<GenericResponse>(raw)
                    body.message ?: "Gagal kirim pesan WhatsApp (${response.status.value})"
                } catch (e: Exception) {
                    if (raw.isBlank()) "Error ${response.status.value}" else raw
                }
                SimpleApiResponse(false, fallback)
            }
        } catch (e: Exception) {
            SimpleApiResponse(false, e.message ?: "Unknown error")
        }
    }

}
