/*
 * Implements AuthRepository on top of a remote HTTP API, using the injected Ktor HttpClient for
 * every call. Each method builds a URL from baseUrl, or from activationBaseUrl for the activation
 * lookup, sends JSON or multipart data, reads the body as text and decodes it with the one lenient
 * Json instance held by the class. Company-scoped endpoints (users, companies, access rights) put
 * the path-encoded email in the first URL segment, while auth, OTP and messaging endpoints sit
 * directly under /api. Every override catches Exception and returns a result object, an empty
 * list, false or null instead of throwing. The OTP-sending calls share two private helpers for
 * turning success and error bodies into SimpleApiResponse.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import io.ktor.http.encodeURLPath
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import snr.keikopos.models.ActivationLookupResponse
import snr.keikopos.models.CreatePerusahaanRequest
import snr.keikopos.models.GenericResponse
import snr.keikopos.models.HakAksesModel
import snr.keikopos.models.LoginBootstrapResponse
import snr.keikopos.models.LoginRequest
import snr.keikopos.models.OtpRequest
import snr.keikopos.models.OtpTicketResponse
import snr.keikopos.models.PerusahaanModel
import snr.keikopos.models.RegisterWithOtpRequest
import snr.keikopos.models.RegisterWithOtpResponse
import snr.keikopos.models.SimpleApiResponse
import snr.keikopos.models.UsersMasterModel
import snr.keikopos.models.UsersModel

/**
 * Holds no state between calls apart from the client and the Json decoder, so its methods can be
 * called in any order; any bearer token is passed in per call rather than stored here.
 */
class RemoteAuthRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    /** Host layanan aktivasi; lookupActivation tidak memakai baseUrl. */
    private val activationBaseUrl: String = "https://auth-service.example"
) : AuthRepository {

    /**
     * Used only to decode response bodies in this class, because request bodies go through setBody
     * and so through the client's own serializer. ignoreUnknownKeys stops extra server fields from
     * failing a decode, and coerceInputValues lets a null or unknown value for a non-null property
     * with a default fall back to that default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        encodeDefaults = true
    }

    /**
     * Any exception, such as an unreachable host or a timeout, and any non-2xx status both give
     * false, so the caller cannot tell a network failure from a server error.
     */
    override suspend fun checkConnection(): Boolean {
        return try {
            val response = client.get("$baseUrl/api/health")
            response.status.isSuccess()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Error bodies can carry a server message in the same shape as a successful login, so the
     * caller always gets a LoginBootstrapResponse whose message explains the outcome.
     */
    override suspend fun loginMaster(email: String, password: String): LoginBootstrapResponse {
        return try {
            val response: HttpResponse =
                client.post("$baseUrl/api/Auth/login-master") {
                    contentType(ContentType.Application.Json)
                    accept(ContentType.Application.Json)
                    setBody(LoginRequest(email, password))
                }

            // The body is read once, before the status check, because the success branch and the
            // JSON error branch both decode the same text.
            val rawJson = response.bodyAsText()

            if (response.status.isSuccess()) {
                json.decodeFromString<LoginBootstrapResponse>(rawJson)
            } else {
                val contentType = response.contentType()
                // match ignores parameters absent from the pattern, so "application/json;
                // charset=utf-8" still counts as JSON. If such an error body fails to decode, the
                // exception is caught below and reported as a connection failure.
                if (contentType?.match(ContentType.Application.Json) == true) {
                    json.decodeFromString<LoginBootstrapResponse>(rawJson)
                } else {
                    // Non-JSON error bodies, such as an HTML error page with status 502, are
                    // dropped and become "Server Error (502)".
                    LoginBootstrapResponse(
                        message = "Server Error (${response.status.value})"
                    )
                }
            }

        } catch (e: Exception) {
            LoginBootstrapResponse(
                message = "Koneksi Gagal: ${e.message}"
            )
        }
    }

    /**
     * A null or blank token sends the request without an Authorization header. A non-2xx status
     * and a failure both give an empty list, so callers see the same result as a company that has
     * no users.
     */
    override suspend fun getUsers(token: String?, email: String): List<UsersModel> {
        try {
            val encodedEmail = email.encodeURLPath()
            // The email is the first path segment, giving baseUrl/<email>/api/Users; path encoding
            // turns characters such as a space into %20 so they cannot break the URL.
            val endpoint = "$baseUrl/$encodedEmail/api/Users"
            val response = client.get(endpoint) {
                accept(ContentType.Application.Json)
                if (!token.isNullOrBlank()) {
                    bearerAuth(token)
                }
            }
            if (!response.status.isSuccess()) return emptyList()
            val body = response.bodyAsText()
            return json.decodeFromString(ListSerializer(UsersModel.serializer()), body)
        } catch (e: Exception) {
            // Only this list call writes its failure to standard output; the sibling list calls
            // return the empty list silently.
            println("Users API exception: ${e.message}")
            return emptyList()
        }
    }

    /**
     * Follows the same URL, token and empty-list rules as getUsers, but against the Perusahaan
     * endpoint.
     */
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
            return emptyList()
        }
    }

    override suspend fun getHakAkses(
        token: String?,
        email: String
    ): List<HakAksesModel> {
        return try {

            val encodedEmail = email.encodeURLPath()

            val url = "$baseUrl/$encodedEmail/api/HakAkses"

            // Calling execute() without a block reads the whole response into memory, so
            // bodyAsText still works after the statement has finished.
            val response = client.prepareGet(url) {
                accept(ContentType.Application.Json)

                if (!token.isNullOrBlank()) {
                    bearerAuth(token)
                }

            }.execute()

            // This return exits the whole function from inside the try expression, skipping the
            // decode.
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

    /**
     * Posts to the same URL that getHakAkses reads from. The token rule is unchanged: null or
     * blank means no Authorization header.
     */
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

                setBody(hakAkses)

            }.execute()

            if (response.status.isSuccess()) {
                SimpleApiResponse(true, "Hak Akses berhasil disimpan")
            } else {
                // On failure the raw server body becomes the message unchanged, which may be an
                // empty string if the server sent no body.
                SimpleApiResponse(false, response.bodyAsText())
            }

        } catch (e: Exception) {
            SimpleApiResponse(false, e.message ?: "Gagal simpan Hak Akses")
        }
    }

    /**
     * No Accept header is sent here. The body is read before the status check because both the
     * success helper and the error helper need it.
     */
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
     * Reports success whenever the status was 2xx, even if the body is not valid JSON. A decodable
     * body with a blank message, such as {"message":""}, gives "OTP Sent" while keeping the
     * server's retryAfterDetik.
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
     * Builds a failed result in three steps: the server's message if the body decodes and the
     * message is not blank; otherwise "<kataKerja> (Error <status>)"; and if decoding throws, the
     * raw body, or "Error <status>" when it is blank.
     */
    private fun badanGalat(rawBody: String, statusValue: Int, kataKerja: String): SimpleApiResponse {
        // Computed before the try so the catch branch can use it. For an empty body with status
        // 429, decoding "" throws and the result message is "Error 429".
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
    /**
     * Sends the email and code as a plain string map, so the JSON keys are exactly "email" and
     * "code".
     */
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
                // A 2xx body that cannot be decoded throws and ends in the catch below, with the
                // "Gagal menghubungi server" message.
                json.decodeFromString<OtpTicketResponse>(raw)
            } else {
                val isJson = response.contentType()?.match(ContentType.Application.Json) == true
                val teks = raw.ifBlank { "Error ${response.status.value}" }
                if (isJson) {
                    // A decoded error body is returned as the server wrote it, so its success flag
                    // is not forced to false here; only the fallback branches set success = false.
                    runCatching { json.decodeFromString<OtpTicketResponse>(raw) }
                        .getOrElse { OtpTicketResponse(success = false, message = teks) }
                } else {
                    // Non-JSON error bodies are never decoded, and the raw text, or "Error
                    // <status>" when the body is blank, becomes the message.
                    OtpTicketResponse(success = false, message = teks)
                }
            }
        } catch (e: Exception) {
            OtpTicketResponse(success = false, message = "Gagal menghubungi server: ${e.message}")
        }
    }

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
        // The arguments are positional, so their order must follow the RegisterWithOtpRequest
        // constructor rather than this function's parameters; note that type comes before otp
        // here.
        val payload = RegisterWithOtpRequest(
            email, password, nama, type, otp, registrationTicket,
            permissionList, perusahaanNama, perusahaanSlogan, perusahaanAlamat, perusahaanTlp,
            isPkp, perusahaanTipeUsaha, promoCode, promoTipe
        )
        // The URL is set inside the request block instead of being passed as an argument; the
        // resulting request is the same.
        val response = client.post {
            url("$baseUrl/api/UsersMaster/register-with-otp")
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
            setBody(payload)
        }
        val raw = response.bodyAsText()
        if (response.status.isSuccess()) {
            // A successful response body is the created user itself, not a wrapper. If it fails to
            // decode, the exception message becomes the failure message through the catch below.
            val user = json.decodeFromString<UsersMasterModel>(raw)
            RegisterWithOtpResponse(success = true, message = "Registrasi berhasil", user = user)
        } else {
            // Non-success bodies are passed through as the message
            RegisterWithOtpResponse(success = false, message = raw, user = null)
        }
    } catch (e: Exception) {
        RegisterWithOtpResponse(success = false, message = e.message ?: "Unknown error", user = null)
    }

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
            // The email is not part of the payload; it only selects the company scope in the URL
            // path.
            val payload = CreatePerusahaanRequest(
                id,
                nama,
                slogan,
                alamat,
                tlp,
                pkp,
                tipeUsaha = tipeUsaha
            )

            // Unlike the company list call, this request sends no bearer token.
            val response: HttpResponse = client.post("$baseUrl/${email.encodeURLPath()}/api/Perusahaan") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody(payload)
            }

            if (response.status.isSuccess()) {
                SimpleApiResponse(success = true, message = "Perusahaan berhasil dibuat")
            } else {
                SimpleApiResponse(success = false, message = response.bodyAsText())
            }
        } catch (e: Exception) {
            SimpleApiResponse(success = false, message = e.message ?: "Unknown error")
        }
    }

    /**
     * Uses the same helpers and the same "Gagal mengirim OTP" label as sendOtp, so a
     * password-reset OTP request returns results in the same form, including retryAfterDetik.
     */
    override suspend fun resetPasswordRequest(email: String, phone: String?): SimpleApiResponse {
        return try {
            val response: HttpResponse = client.post("$baseUrl/api/Auth/reset-password-request") {
                contentType(ContentType.Application.Json)
                setBody(OtpRequest(email = email, phone = phone))
            }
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

    /**
     * Posts the email, code and new password as a string map. The body is read only on failure,
     * because success returns a fixed message.
     */
    override suspend fun resetPassword(email: String, code: String, newPassword: String): SimpleApiResponse {
        return try {
            val response: HttpResponse = client.post("$baseUrl/api/Auth/reset-password") {
                contentType(ContentType.Application.Json)
                setBody(mapOf("email" to email, "code" to code, "newPassword" to newPassword))
            }

            if (response.status.isSuccess()) {
                SimpleApiResponse(true, "Password reset successfully")
            } else {
                val raw = response.bodyAsText()
                // A decodable error body with a blank message gives, for status 400, "Gagal reset
                // password (Error 400)".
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

            // Read before the status check because only the failure branch uses it, and it decodes
            // it as GenericResponse, not SimpleApiResponse.
            val raw = response.bodyAsText()
            if (response.status.isSuccess()) {
                SimpleApiResponse(true, "Pesan WhatsApp terkirim")
            } else {
                // Prefer the server's message; fall back to the raw body or the status code
                val fallback = try {
                    val body = json.decodeFromString<GenericResponse>(raw)
                    // GenericResponse.message can be null. A body of {"message":null} with status
                    // 502 gives "Gagal kirim pesan WhatsApp (502)", while an empty body fails to
                    // decode and gives "Error 502".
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

    override suspend fun lookupActivation(code: String): ActivationLookupResponse {
        return try {
            // The lookup URL is built on activationBaseUrl and ignores baseUrl. The code is
            // query-encoded so characters like '&' or '=' cannot split or add parameters.
            val response = client.get("$activationBaseUrl/api/activation/lookup?code=" + code.encodeURLParameter()) {
                accept(ContentType.Application.Json)
            }
            val rawBody = response.bodyAsText()

            // Only these three exact statuses get their own handling; any other code, including
            // other 2xx codes such as 201, falls to the else branch, as "Error 201".
            when (response.status) {
                HttpStatusCode.OK -> {
                    try {
                        val parsed = json.decodeFromString(ActivationLookupResponse.serializer(), rawBody)
                        // A lookup only counts as successful when the server returned a software name and no error
                        parsed.copy(success = parsed.softwareName != null && parsed.error == null)
                    } catch (e: Exception) {
                        // An unreadable 200 body is returned as the error text, so the caller sees
                        // what the server actually sent.
                        ActivationLookupResponse(success = false, error = rawBody)
                    }
                }
                // The 404 and 400 messages are fixed text; the server's body is ignored for these
                // statuses.
                HttpStatusCode.NotFound -> ActivationLookupResponse(success = false, error = "ActivationCode tidak ditemukan")
                HttpStatusCode.BadRequest -> ActivationLookupResponse(success = false, error = "Code wajib diisi")
                else -> ActivationLookupResponse(success = false, error = "Error ${response.status.value}")
            }
        } catch (e: Exception) {
            ActivationLookupResponse(success = false, error = e.message ?: "Unknown error")
        }
    }

    override suspend fun uploadDatabase(email: String, fileBytes: ByteArray): SimpleApiResponse {
        return try {
            // The email is placed in the query string, so it is query-encoded to keep characters
            // such as '&' or '+' from splitting or altering the parameter.
            val encodedEmail = email.encodeURLParameter()
            // Sends a multipart form with one part named "file". Every upload carries the file
            // name keikopos.db, whatever the source data was.
            val response = client.submitFormWithBinaryData(
                url = "$baseUrl/api/upload-database?email=$encodedEmail",
                formData = formData {
                    append("file", fileBytes, Headers.build {
                        append(HttpHeaders.ContentDisposition, "filename=\"keikopos.db\"")
                    })
                }
            )

            // Only the status decides the result; a success body is never read or parsed.
            if (response.status.isSuccess()) {
                SimpleApiResponse(success = true, message = "Database uploaded successfully")
            } else {
                SimpleApiResponse(success = false, message = response.bodyAsText())
            }
        } catch (e: Exception) {
            SimpleApiResponse(success = false, message = e.message ?: "Upload failed")
        }
    }

	// ─── Refresh de licencia ──────────────────────────────────────
	// POST /api/Auth/refresh-license
	// Devuelve null si la petición falla o la respuesta no es exitosa
	override suspend fun refreshLicense(email: String): UsersMasterModel?
	{
		return try
		{
			// The request body holds only the email, and no bearer token is attached.
			val response = client.post("$baseUrl/api/Auth/refresh-license") {
				contentType(ContentType.Application.Json)
				accept(ContentType.Application.Json)
				setBody(mapOf("email" to email))
			}

			if (response.status.isSuccess())
				// A 2xx body that does not decode as UsersMasterModel throws, and the catch below
				// also turns that into null.
				json.decodeFromString<UsersMasterModel>(response.bodyAsText())
			else null

		} catch (_: Exception) { null }
	}
}
