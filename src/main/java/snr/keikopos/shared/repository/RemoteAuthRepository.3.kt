package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPath
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import snr.keikopos.models.HakAksesModel
import snr.keikopos.models.SimpleApiResponse

/**
 * Ktor-backed AuthRepository. Neither method throws for ordinary failures: errors come back as an
 * empty list or as a SimpleApiResponse with success false.
 */
class RemoteAuthRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    private val json: Json
) : AuthRepository {

    override suspend fun getHakAkses(
        token: String?,
        email: String
    ): List<HakAksesModel> {
        return try {

            // The email is one path segment, so it is percent-encoded to keep characters such as
            // '/' or spaces from changing the route.
            val encodedEmail = email.encodeURLPath()

            val url = "$baseUrl/$encodedEmail/api/HakAkses"

            val response = client.prepareGet(url) {
                accept(ContentType.Application.Json)

                // A null or blank token sends the request with no Authorization header rather than
                // an empty bearer value.
                if (!token.isNullOrBlank()) {
                    bearerAuth(token)
                }

            }.execute()

            // Any non-2xx status gives the same empty list as a server with no entries, so callers
            // cannot tell the two apart.
            if (!response.status.isSuccess()) {
                return emptyList()
            }

            val body = response.bodyAsText()

            json.decodeFromString(
                ListSerializer(HakAksesModel.serializer()),
                body
            )

        } catch (_: Exception) {

            emptyList()
        }
    }

    override suspend fun saveHakAkses(
        hakAkses: HakAksesModel,
        token: String?,
        email: String
    ): SimpleApiResponse {

        return try {

            val encodedEmail = email.encodeURLPath()

            val url = "$baseUrl/$encodedEmail/api/HakAkses"

            val response = client.preparePost(url) {

                contentType(ContentType.Application.Json)

                accept(ContentType.Application.Json)

                if (!token.isNullOrBlank()) {
                    bearerAuth(token)
                }

                // setBody with an object relies on the client having a JSON content negotiation
                // plugin installed.
                setBody(hakAkses)

            }.execute()

            if (response.status.isSuccess()) {
                SimpleApiResponse(true, "Hak Akses berhasil disimpan")
            } else {
                // The raw error body becomes the message shown on failure.
                SimpleApiResponse(false, response.bodyAsText())
            }

        } catch (e: Exception) {
            SimpleApiResponse(false, e.message ?: "Gagal simpan Hak Akses")
        }
    }
}
