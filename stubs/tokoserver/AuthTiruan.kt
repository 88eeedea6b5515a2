// Stand-in: the sign-in side of the shop's server (account registry, OTP registration, password
// reset, tenant users/company/roles, WhatsApp relay, database upload) can't be had here. This is a
// plain in-memory replacement, one per TokoServerTiruan (which installs it: auth.pasang(this)).
// It keeps registered accounts by email, one pending OTP per email (6 random digits; no mail or
// SMS goes out, so tests read it with otpTerakhir(email)), the tickets verify-otp issues, each
// tenant's users/company/roles, sent WhatsApp messages and uploaded database files. Request and
// response bodies are the snr.keikopos.models DTOs that RemoteAuthRepository sends and reads:
//   POST /api/UsersMaster/send-otp           OtpRequest -> SimpleApiResponse
//   POST /api/UsersMaster/verify-otp         {email, code} -> OtpTicketResponse (ticket)
//   POST /api/UsersMaster/register-with-otp  RegisterWithOtpRequest -> UsersMasterModel
//   POST /api/Auth/login-master              LoginRequest -> LoginBootstrapResponse (401 if refused)
//   POST /api/Auth/reset-password-request    OtpRequest -> SimpleApiResponse
//   POST /api/Auth/reset-password            {email, code, newPassword}
//   GET  /{email}/api/Users, GET|POST /{email}/api/Perusahaan (CreatePerusahaanRequest),
//   GET|POST /{email}/api/HakAkses           per tenant (email); a bearer token is not needed
//   POST /api/whatsapp/message               {phone, message, appName}
//   POST /api/upload-database?email=         multipart part "file"
//   POST /api/Auth/refresh-license           ALWAYS refused (403)
//   GET  /api/activation/lookup?code=        ALWAYS refused (404)
// No licence, licence token or session token is ever handed out: user.licenseToken,
// user.expired and the login token stay null.
package tokoserver

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveMultipart
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.utils.io.toByteArray
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.WeakHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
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
import snr.keikopos.models.SimpleApiResponse
import snr.keikopos.models.UsersMasterModel
import snr.keikopos.models.UsersModel

class AuthTiruan {

    private class Akun(val master: UsersMasterModel, var password: String)

    /** Data satu tenant (per email): pengguna, perusahaan, hak akses, masing-masing per id. */
    private class Tenant {
        val users = LinkedHashMap<String, UsersModel>()
        val perusahaan = LinkedHashMap<String, PerusahaanModel>()
        val hakAkses = LinkedHashMap<String, HakAksesModel>()
    }

    /** Balasan siap kirim. */
    private class Jawab(val status: HttpStatusCode, val badan: String, val jenis: ContentType = ContentType.Application.Json)

    private val gembok = Any()
    private val akun = HashMap<String, Akun>()
    private val otp = HashMap<String, String>()
    private val tiket = HashMap<String, String>()
    private val tenant = HashMap<String, Tenant>()
    private val whatsapp = ArrayList<Triple<String, String, String>>()
    private val unggahan = HashMap<String, ByteArray>()
    private val acak = SecureRandom()

    private val masuk = Json { ignoreUnknownKeys = true; coerceInputValues = true }
    private val keluar = Json { encodeDefaults = true }

    /** OTP yang sedang menunggu untuk [email] (pesan yang akan dikirim ke pemiliknya), atau null. */
    fun otpTerakhir(email: String): String? = synchronized(gembok) { otp[kunci(email)] }

    /** Pesan WhatsApp yang sudah diterima: (phone, message, appName). */
    fun pesanWhatsApp(): List<Triple<String, String, String>> = synchronized(gembok) { whatsapp.toList() }

    /** Berkas database terakhir yang diunggah untuk [email]. */
    fun databaseTerunggah(email: String): ByteArray? = synchronized(gembok) { unggahan[kunci(email)] }

    fun pasang(r: Route): Unit = with(r) {
        post("/api/UsersMaster/send-otp") {
            val req = call.baca<OtpRequest>()
            call.jawab(if (req == null || req.email.isBlank()) galat(HttpStatusCode.BadRequest, "Email wajib diisi") else kirimOtp(req.email))
        }
        post("/api/UsersMaster/verify-otp") {
            call.jawab(call.baca<OtpRequest>()?.let { periksaOtp(it) } ?: galat(HttpStatusCode.BadRequest, "Email dan kode wajib diisi"))
        }
        post("/api/UsersMaster/register-with-otp") {
            call.jawab(call.baca<RegisterWithOtpRequest>()?.let { daftar(it) } ?: teks(HttpStatusCode.BadRequest, "Data registrasi tidak lengkap"))
        }
        post("/api/Auth/login-master") {
            val req = call.baca<LoginRequest>()
            call.jawab(if (req == null) tolakLogin("Email dan password wajib diisi") else login(req))
        }
        post("/api/Auth/reset-password-request") {
            call.jawab(call.baca<OtpRequest>()?.let { mintaReset(it.email) } ?: galat(HttpStatusCode.BadRequest, "Email wajib diisi"))
        }
        post("/api/Auth/reset-password") {
            val o = call.baca<JsonObject>()
            call.jawab(resetPassword(o?.teks("email").orEmpty(), o?.teks("code").orEmpty(), o?.teks("newPassword").orEmpty()))
        }
        post("/api/Auth/refresh-license") {
            // Server tiruan tidak pernah menerbitkan atau memperpanjang lisensi.
            call.jawab(galat(HttpStatusCode.Forbidden, "Lisensi tidak dapat diperbarui"))
        }
        get("/api/activation/lookup") {
            val code = call.request.queryParameters["code"]
            // Tidak ada kode aktivasi yang dikenal di sini.
            call.jawab(
                if (code.isNullOrBlank()) Jawab(HttpStatusCode.BadRequest, keluar.encodeToString(ActivationLookupResponse(error = "Code wajib diisi")))
                else Jawab(HttpStatusCode.NotFound, keluar.encodeToString(ActivationLookupResponse(error = "ActivationCode tidak ditemukan")))
            )
        }

        get("/{email}/api/Users") { call.jawab(bacaTenant(call.parameters["email"]!!) { it.users.values.toList() }) }
        get("/{email}/api/Perusahaan") { call.jawab(bacaTenant(call.parameters["email"]!!) { it.perusahaan.values.toList() }) }
        get("/{email}/api/HakAkses") { call.jawab(bacaTenant(call.parameters["email"]!!) { it.hakAkses.values.toList() }) }
        post("/{email}/api/Perusahaan") {
            val email = call.parameters["email"]!!
            val req = call.baca<CreatePerusahaanRequest>()
            call.jawab(
                if (req == null || req.id.isBlank() || req.nama.isBlank()) teks(HttpStatusCode.BadRequest, "Id dan nama perusahaan wajib diisi")
                else simpanTenant(email) { t ->
                    PerusahaanModel(
                        id = req.id, naPer = req.nama, deskripsi = req.slogan, alamat = req.alamat, tlp = req.tlp,
                        pkp = if (req.pkp) 1 else 0, ppnVal = req.ppnVal, resetFaktur = req.resetFaktur, tipeUsaha = req.tipeUsaha,
                    ).also { t.perusahaan[it.id] = it }
                }
            )
        }
        post("/{email}/api/HakAkses") {
            val email = call.parameters["email"]!!
            val req = call.baca<HakAksesModel>()
            call.jawab(
                if (req == null || req.id.isBlank()) teks(HttpStatusCode.BadRequest, "Hak akses tidak lengkap")
                else simpanTenant(email) { t -> req.also { t.hakAkses[it.id] = it } }
            )
        }

        post("/api/whatsapp/message") {
            val o = call.baca<JsonObject>()
            val phone = o?.teks("phone").orEmpty()
            val pesan = o?.teks("message").orEmpty()
            call.jawab(
                if (phone.isBlank() || pesan.isBlank()) Jawab(HttpStatusCode.BadRequest, keluar.encodeToString(GenericResponse(false, "Nomor dan pesan wajib diisi")))
                else {
                    synchronized(gembok) { whatsapp.add(Triple(phone, pesan, o?.teks("appName").orEmpty())) }
                    Jawab(HttpStatusCode.OK, keluar.encodeToString(GenericResponse(true, "Pesan dikirim ke $phone")))
                }
            )
        }
        post("/api/upload-database") {
            val email = call.request.queryParameters["email"]
            if (email.isNullOrBlank()) return@post call.jawab(teks(HttpStatusCode.BadRequest, "Email wajib diisi"))
            var isi: ByteArray? = null
            call.receiveMultipart().forEachPart { part ->
                if (part.name == "file") isi = when (part) {
                    is PartData.FileItem -> part.provider().toByteArray()
                    is PartData.FormItem -> part.value.toByteArray()
                    else -> isi
                }
                part.dispose()
            }
            val berkas = isi ?: return@post call.jawab(teks(HttpStatusCode.BadRequest, "Berkas database tidak ada"))
            synchronized(gembok) { unggahan[kunci(email)] = berkas }
            call.jawab(Jawab(HttpStatusCode.OK, keluar.encodeToString(SimpleApiResponse(true, "Database diterima (${berkas.size} byte)"))))
        }
        Unit
    }

    // ── Akun ────────────────────────────────────────────────────────────────

    private fun kunci(email: String) = email.trim().lowercase()

    private fun kirimOtp(email: String): Jawab {
        synchronized(gembok) { otp[kunci(email)] = (acak.nextInt(900_000) + 100_000).toString() }
        return Jawab(HttpStatusCode.OK, keluar.encodeToString(SimpleApiResponse(true, "OTP terkirim ke $email")))
    }

    private fun periksaOtp(req: OtpRequest): Jawab = synchronized(gembok) {
        val k = kunci(req.email)
        if (req.code.isNullOrBlank() || otp[k] != req.code) {
            return Jawab(HttpStatusCode.BadRequest, keluar.encodeToString(OtpTicketResponse(false, "Kode OTP salah")))
        }
        val t = UUID.randomUUID().toString().also { tiket[k] = it }
        Jawab(HttpStatusCode.OK, keluar.encodeToString(OtpTicketResponse(true, "OTP benar", t, k in akun)))
    }

    private fun daftar(req: RegisterWithOtpRequest): Jawab = synchronized(gembok) {
        val k = kunci(req.email)
        if (k.isBlank() || req.password.isBlank()) return teks(HttpStatusCode.BadRequest, "Email dan password wajib diisi")
        if (k in akun) return teks(HttpStatusCode.Conflict, "Email ${req.email} sudah terdaftar")
        // OTP yang menunggu, atau tiket dari verify-otp untuk email ini.
        val sah = (otp[k] != null && otp[k] == req.otp) || (tiket[k] != null && tiket[k] == req.registrationTicket)
        if (!sah) return teks(HttpStatusCode.BadRequest, "Kode OTP salah")
        otp.remove(k); tiket.remove(k)

        val user = UsersMasterModel(
            uid = UUID.randomUUID().toString(), email = req.email.trim(), nama = req.nama,
            registered = LocalDateTime.now().format(FORMAT_WAKTU), type = req.type,
            perusahaanNama = req.perusahaanNama, perusahaanSlogan = req.perusahaanSlogan,
            perusahaanAlamat = req.perusahaanAlamat, perusahaanTlp = req.perusahaanTlp, isPkp = req.isPkp,
        )
        akun[k] = Akun(user, req.password)
        val t = tenant.getOrPut(k) { Tenant() }
        // Tenant baru: admin seperti yang DbSeeder tanam, perusahaan dan hak akses dari isian registrasi.
        t.users["admin"] = UsersModel(id = "admin", userId = "admin", userName = "admin", password = "admin", level = "Admin")
        if (!req.perusahaanNama.isNullOrBlank()) {
            val id = UUID.randomUUID().toString()
            t.perusahaan[id] = PerusahaanModel(
                id = id, naPer = req.perusahaanNama, deskripsi = req.perusahaanSlogan, alamat = req.perusahaanAlamat,
                tlp = req.perusahaanTlp, pkp = if (req.isPkp) 1 else 0, tipeUsaha = req.perusahaanTipeUsaha,
            )
        }
        req.permissionList?.let { t.hakAkses["Admin"] = HakAksesModel("Admin", "Admin", Json.encodeToString(it)) }
        Jawab(HttpStatusCode.OK, keluar.encodeToString(user))
    }

    private fun login(req: LoginRequest): Jawab = synchronized(gembok) {
        val k = kunci(req.email)
        val a = akun[k]
        if (a == null || a.password != req.password) return tolakLogin("Email atau password salah")
        val t = tenant[k] ?: Tenant()
        Jawab(HttpStatusCode.OK, keluar.encodeToString(LoginBootstrapResponse(
            success = true, message = "Login berhasil", user = a.master,
            users = t.users.values.toList(), perusahaan = t.perusahaan.values.toList(), hakAkses = t.hakAkses.values.toList(),
            tenantReady = t.perusahaan.isNotEmpty(),
        )))
    }

    private fun tolakLogin(pesan: String) =
        Jawab(HttpStatusCode.Unauthorized, keluar.encodeToString(LoginBootstrapResponse(success = false, message = pesan)))

    private fun mintaReset(email: String): Jawab {
        if (synchronized(gembok) { kunci(email) !in akun }) return galat(HttpStatusCode.NotFound, "Email tidak terdaftar")
        return kirimOtp(email)
    }

    private fun resetPassword(email: String, code: String, baru: String): Jawab = synchronized(gembok) {
        val k = kunci(email)
        val a = akun[k] ?: return galat(HttpStatusCode.NotFound, "Email tidak terdaftar")
        if (code.isBlank() || otp[k] != code) return galat(HttpStatusCode.BadRequest, "Kode OTP salah")
        if (baru.isBlank()) return galat(HttpStatusCode.BadRequest, "Password baru wajib diisi")
        otp.remove(k)
        a.password = baru
        Jawab(HttpStatusCode.OK, keluar.encodeToString(SimpleApiResponse(true, "Password diubah")))
    }

    private inline fun <reified T> bacaTenant(email: String, pilih: (Tenant) -> List<T>): Jawab = synchronized(gembok) {
        Jawab(HttpStatusCode.OK, keluar.encodeToString(tenant[kunci(email)]?.let(pilih).orEmpty()))
    }

    private inline fun <reified T> simpanTenant(email: String, tulis: (Tenant) -> T): Jawab = synchronized(gembok) {
        Jawab(HttpStatusCode.OK, keluar.encodeToString(tulis(tenant.getOrPut(kunci(email)) { Tenant() })))
    }

    // ── HTTP ────────────────────────────────────────────────────────────────

    private fun galat(status: HttpStatusCode, pesan: String) =
        Jawab(status, keluar.encodeToString(SimpleApiResponse(false, pesan)))

    private fun teks(status: HttpStatusCode, pesan: String) = Jawab(status, pesan, ContentType.Text.Plain)

    private suspend inline fun <reified T> ApplicationCall.baca(): T? =
        runCatching { masuk.decodeFromString<T>(receiveText()) }.getOrNull()

    private suspend fun ApplicationCall.jawab(j: Jawab) = respondText(j.badan, j.jenis, j.status)

    private fun JsonObject.teks(k: String): String? = (this[k] as? JsonPrimitive)?.contentOrNull

    private companion object {
        val FORMAT_WAKTU: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}

private val authPerServer = WeakHashMap<TokoServerTiruan, AuthTiruan>()

/** Sisi masuk (sign-in) server tiruan ini; satu per TokoServerTiruan. */
val TokoServerTiruan.auth: AuthTiruan
    get() = synchronized(authPerServer) { authPerServer.getOrPut(this) { AuthTiruan() } }
