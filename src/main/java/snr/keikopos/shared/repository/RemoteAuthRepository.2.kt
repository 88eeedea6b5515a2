package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.encodeURLPath
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import snr.keikopos.models.PerusahaanModel
import snr.keikopos.models.UsersModel

// Remote calls that fetch the user list and the company list for an email.
class RemoteAuthRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    private val json: Json = Json { ignoreUnknownKeys = true }
) : AuthRepository {

    override suspend fun getUsers(token: String?, email: String): List<UsersModel> {
        try {
            // The email becomes a path segment, so characters such as spaces are percent-encoded
            // here rather than left to break the URL.
            val encodedEmail = email.encodeURLPath()
            val endpoint = "$baseUrl/$encodedEmail/api/Users"
            val response = client.get(endpoint) {
                accept(ContentType.Application.Json)
                // A null or blank token sends the request with no Authorization header at all.
                if (!token.isNullOrBlank()) {
                    bearerAuth(token)
                }
            }
            // Any non-2xx status, an expired token included, yields an empty list, so callers
            // cannot tell a refusal from a user or company list that is really empty.
            if (!response.status.isSuccess()) return emptyList()
            val body = response.bodyAsText()
            // Unknown JSON fields are ignored by the default Json, but a missing required field
            // throws and ends in the empty list below.
            return json.decodeFromString(ListSerializer(UsersModel.serializer()), body)
        } catch (e: Exception) {
            println("Users API exception: ${e.message}")
            return emptyList()
        }
    }

    override suspend fun getPerusahaan(token: String?, email: String): List<PerusahaanModel> {
        try {
            val encodedEmail = email.encodeURLPath()
            val endpoint = "$baseUrl/$encodedEmail/api/Perusahaan"
            val response = client.get(endpoint) {
                accept(ContentType.Application.Json)
                if (!token.isNullOrBlank()) {
                    bearerAuth(token)
                }
            }
            if (!response.status.isSuccess()) return emptyList()
            val body = response.bodyAsText()
            return json.decodeFromString(ListSerializer(PerusahaanModel.serializer()), body)
        } catch (e: Exception) {
            // Unlike getUsers, failures here are swallowed without any log line.
            return emptyList()
        }
    }

}
