package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodeURLParameter
import io.ktor.http.encodeURLPath
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import snr.keikopos.models.ActivationLookupResponse
import snr.keikopos.models.SimpleApiResponse

class RemoteAuthRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    private val json: Json
) : AuthRepository {

    override suspend fun lookupActivation(code: String): ActivationLookupResponse {
        return try {
            // The lookup URL is absolute and ignores baseUrl. The code is query-encoded so
            // characters like '&' or '=' cannot split or add parameters.
            val response = client.get("https://auth-service.example/api/activation/lookup?code=" + code.encodeURLParameter()) {
                accept(ContentType.Application.Json)
            }
            val rawBody = response.bodyAsText()

            when (response.status) {
                HttpStatusCode.OK -> {
                    try {
                        val parsed = json.decodeFromString(ActivationLookupResponse.serializer(), rawBody)
                        // A lookup only counts as successful when the server returned a software name and no error
                        parsed.copy(success = parsed.softwareName != null && parsed.error == null)
                    } catch (e: Exception) {
                        // A 200 whose body does not parse as the response model is reported as a
                        // failure, with the raw body as the error text.
                        ActivationLookupResponse(success = false, error = rawBody)
                    }
                }
                HttpStatusCode.NotFound -> ActivationLookupResponse(success = false, error = "ActivationCode tidak ditemukan")
                HttpStatusCode.BadRequest -> ActivationLookupResponse(success = false, error = "Code wajib diisi")
                else -> ActivationLookupResponse(success = false, error = "Error ${response.status.value}")
            }
        } catch (e: Exception) {
            // Any exception, including network failures and errors thrown while reading the body,
            // becomes a failed response instead of propagating to the caller.
            ActivationLookupResponse(success = false, error = e.message ?: "Unknown error")
        }
    }

    override suspend fun uploadDatabase(email: String, fileBytes: ByteArray): SimpleApiResponse {
        return try {
            // The email is path-encoded but then placed in the query string, so characters such as
            // '&' or '+' are not escaped the way a query parameter would be.
            val encodedEmail = email.encodeURLPath()
            val response = client.submitFormWithBinaryData(
                url = "$baseUrl/api/upload-database?email=$encodedEmail",
                formData = formData {
                    append("file", fileBytes, Headers.build {
                        // Every upload is sent under the fixed filename keikopos.db, whatever the
                        // caller's data.
                        append(HttpHeaders.ContentDisposition, "filename=\"keikopos.db\"")
                    })
                }
            )

            if (response.status.isSuccess()) {
                SimpleApiResponse(success = true, message = "Database uploaded successfully")
            } else {
                // On a non-2xx status the server's body text is passed through unchanged as the
                // message.
                SimpleApiResponse(success = false, message = response.bodyAsText())
            }
        } catch (e: Exception) {
            SimpleApiResponse(success = false, message = e.message ?: "Upload failed")
        }
    }
}
