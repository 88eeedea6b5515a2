package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import snr.keikopos.models.LoginBootstrapResponse
import snr.keikopos.models.LoginRequest

class RemoteAuthRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : AuthRepository {

    /**
     * Lenient settings let extra or null fields from the server decode without failing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        encodeDefaults = true
    }

    /**
     * Any thrown error, such as no network, counts as offline rather than propagating.
     */
    override suspend fun checkConnection(): Boolean {
        return try {
            val response = client.get("$baseUrl/api/health")
            response.status.isSuccess()
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun loginMaster(email: String, password: String): LoginBootstrapResponse {
        return try {
            val response: HttpResponse =
                client.post("$baseUrl/api/Auth/login-master") {
                    contentType(ContentType.Application.Json)
                    accept(ContentType.Application.Json)
                    setBody(LoginRequest(email, password))
                }

            // The body is read as text once so both the success and error branches can decode the
            // same string.
            val rawJson = response.bodyAsText()

            if (response.status.isSuccess()) {
                json.decodeFromString<LoginBootstrapResponse>(rawJson)
            } else {
                val contentType = response.contentType()
                // A non-success status with a JSON body is decoded like a success, so the server's
                // own error message reaches the caller; any other body becomes a generic message
                // with the status code.
                if (contentType?.match(ContentType.Application.Json) == true) {
                    json.decodeFromString<LoginBootstrapResponse>(rawJson)
                } else {
                    LoginBootstrapResponse(
                        message = "Server Error (${response.status.value})"
                    )
                }
            }

        } catch (e: Exception) {
            // Any exception from the request, body read or decoding ends here, so callers never
            // see a throw; the failure comes back as a response carrying only a message.
            LoginBootstrapResponse(
                message = "Koneksi Gagal: ${e.message}"
            )
        }
    }
}
