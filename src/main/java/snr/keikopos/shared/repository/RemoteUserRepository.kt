/*
 * Implements the user repository over HTTP with Ktor, mapping each operation to an endpoint under
 * baseUrl/api/User. Read methods catch any exception and return an empty list or null, so a failed
 * request looks the same as an empty result. Write methods instead throw when the response status
 * is not a success. Version-based deltas go through a DeltaSyncClient built from the same client
 * and URL.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import snr.keikopos.models.UsersModel

class RemoteUserRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : UserRepository {

    /**
     * Shares this repository's client and baseUrl so delta requests reach the same server; only
     * getUserAfter uses it.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    override suspend fun getAllUsers(): List<UsersModel> {
        return try {
            client.get("$baseUrl/api/User").body()
        } catch (e: Exception) { emptyList() }
    }

    override suspend fun getActiveUsers(): List<UsersModel> {
        return try {
            client.get("$baseUrl/api/User/Active").body()
        } catch (e: Exception) { emptyList() }
    }

    override suspend fun getUserByUserId(userId: String): UsersModel? {
        return try {
            // The userId is placed into the path unchanged; any exception while requesting or
            // deserializing yields null.
            client.get("$baseUrl/api/User/$userId").body()
        } catch (e: Exception) { null }
    }

    override suspend fun validateUser(userName: String, password: String): UsersModel? {
        return try {
            // Credentials are sent as a JSON object with keys userName and password; any
            // exception, including one raised while reading the body, yields null.
            client.post("$baseUrl/api/User/Validate") {
                contentType(ContentType.Application.Json)
                setBody(
                    mapOf(
                        "userName" to userName,
                        "password" to password
                    )
                )
            }.let { response -> response.body() }
        } catch (e: Exception) { null }
    }

    override suspend fun saveUser(user: UsersModel) {
        val response = client.post("$baseUrl/api/User") {
            contentType(ContentType.Application.Json)
            setBody(user)
        }
        // A status outside 2xx, such as 400, becomes an exception carrying that status, while
        // network errors propagate as thrown.
        if (!response.status.isSuccess())
            throw Exception("Server returned ${response.status}")
    }

    override suspend fun saveUserBatch(list: List<UsersModel>) {
        // The whole list goes as one JSON array in a single request.
        val response = client.post("$baseUrl/api/User/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }
        if (!response.status.isSuccess())
            throw Exception("Server returned ${response.status}")
    }

    override suspend fun deleteUser(id: String){
        val response = client.delete("$baseUrl/api/User/$id")
        if (!response.status.isSuccess())
            throw Exception("Server returned ${response.status}")
    }

    override suspend fun getUserAfter(version: Long): List<UsersModel> {
        return deltaClient.getUserAfter(version)
    }

    // The remote source is itself the server, so local sync operations do nothing here.
    override suspend fun uploadUnsynced() {}
    override suspend fun downloadDelta() {}
    override suspend fun forceDownloadAll() {}
    override suspend fun syncWithServer(remoteSource: UserRepository): Long { return 0L }
}
