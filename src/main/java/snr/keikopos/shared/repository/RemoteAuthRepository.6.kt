package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPath
import io.ktor.http.isSuccess
import snr.keikopos.models.CreatePerusahaanRequest
import snr.keikopos.models.OtpRequest
import snr.keikopos.models.SimpleApiResponse

class RemoteAuthRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : AuthRepository {

    override suspend fun createPerusahaan(
        id: String,
        nama: String,
        slogan: String,
        alamat: String,
        tlp: String,
        pkp: Boolean,
        email: String,
        tipeUsaha: String?
    ): SimpleApiResponse {
        return try {
            // The email is not part of the payload; it only travels in the URL.
            val payload = CreatePerusahaanRequest(
                id,
                nama,
                slogan,
                alamat,
                tlp,
                pkp,
                tipeUsaha = tipeUsaha
            )

            // The email is percent-encoded because it is placed as a path segment, so characters
            // such as '@' or '/' cannot alter the route.
            val response: HttpResponse = client.post("$baseUrl/${email.encodeURLPath()}/api/Perusahaan") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody(payload)
            }

            if (response.status.isSuccess()) {
                SimpleApiResponse(success = true, message = "Perusahaan berhasil dibuat")
            } else {
                // On a non-2xx status the server's body text becomes the message, so callers see
                // the server's own error explanation.
                SimpleApiResponse(success = false, message = response.bodyAsText())
            }
        } catch (e: Exception) {
            SimpleApiResponse(success = false, message = e.message ?: "Unknown error")
        }
    }

    override suspend fun resetPasswordRequest(email: String, phone: String?): SimpleApiResponse {
        return try {
            val response: HttpResponse = client.post("$baseUrl/api/Auth/reset-password-request") {
                contentType(ContentType.Application.Json)
                setBody(OtpRequest(email = email, phone = phone))
            }
            // The body is read before the status check because both the success and error branches
            // parse the same raw text.
            val raw = response.bodyAsText()
            if (response.status.isSuccess()) {
                badanSuksesKirimOtp(raw)
            } else {
                badanGalat(raw, response.status.value, "Gagal mengirim OTP")
            }
        } catch (e: Exception) {
            SimpleApiResponse(success = false, message = e.message ?: "Unknown error")
        }
    }

}
