package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import snr.keikopos.models.UsersMasterModel

class RemoteAuthRepository(
	private val client: HttpClient,
	private val baseUrl: String
) : AuthRepository
{
	// ─── Configuración JSON ───────────────────────────────────────
	private val json = Json {
		// Extra fields sent by the server are skipped instead of failing the decode into
		// UsersMasterModel.
		ignoreUnknownKeys = true
		isLenient = true
	}

	// ─── Refresh de licencia ──────────────────────────────────────
	// POST /api/Auth/refresh-license
	// Devuelve null si la petición falla o la respuesta no es exitosa
	override suspend fun refreshLicense(email: String): UsersMasterModel?
	{
		// Any thrown exception, whether from the network or from decoding, becomes null, so
		// callers cannot tell failure causes apart.
		return try
		{
			val response = client.post("$baseUrl/api/Auth/refresh-license") {
				contentType(ContentType.Application.Json)
				accept(ContentType.Application.Json)
				setBody(mapOf("email" to email))
			}

			// A non-2xx status returns null without reading the body.
			if (response.status.isSuccess())
				json.decodeFromString<UsersMasterModel>(response.bodyAsText())
			else null

		} catch (_: Exception) { null }
	}
}
