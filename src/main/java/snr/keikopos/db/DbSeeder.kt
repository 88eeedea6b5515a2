package snr.keikopos.db

import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.serialization.json.Json
import snr.keikopos.data.HakAksesKeys
import snr.keikopos.db.entities.CustomerEntity
import snr.keikopos.db.entities.HakAksesEntity
import snr.keikopos.db.entities.JenisEntity
import snr.keikopos.db.entities.LokasiEntity
import snr.keikopos.db.entities.SupplierEntity
import snr.keikopos.db.entities.UserEntity
import snr.keikopos.db.seeder.CoASeeder
import snr.keikopos.db.seeder.ConnectedAccountSeeder
import snr.keikopos.models.toModel
import snr.keikopos.shared.repository.AppErrorLog
import snr.keikopos.shared.repository.RepositorySwitcher
import snr.keikopos.util.DateTimeUtils

object DbSeeder {
    /**
     * Seeds the fixed default rows of a new tenant in order (admin user, store location, admin
     * access, RANDOM category, general customer and supplier), then the chart of accounts and its
     * account mapping. Each
     * row has a fixed id, so running this twice writes the same keys again (an existing admin row
     * is kept) instead of adding duplicates.
     */
    suspend fun seedNewTenant(db: KeikoDatabase, switcher: RepositorySwitcher? = null) {
        val tz = TimeZone.currentSystemDefault()
        val now = Clock.System.now().toEpochMilliseconds()
        // Every seeded row starts at version 0.
        val version = 0L
        // One timestamp is shared by all seeded rows, so their created and modified values
        // match.
        val dateTimeStr = DateTimeUtils.getCurrentDateTimeString()
        // Seed data is only stored locally; the server pushes below are skipped while this is off.
        val isOnline = false

        // 1. Seed User Admin
        val admin = UserEntity(
            id = "admin",
            userId = "admin",
            userName = "admin",
            password = "admin",
            level = "Admin",
            rowVersion = version,
            isDeleted = 0,
            isSynced = 1
        )
        // An existing admin row is kept, so running this again does not reset a changed password.
        // The admin row is always stored with isSynced 1, even on the online path.
        if (db.userDao().selectById(admin.id) == null) db.userDao().upsert(admin)
        if (isOnline) {
            try {
                switcher?.userRepository?.saveUser(admin.toModel())
                // This is reached only if saveUser did not throw, so the row is marked synced only
                // after a successful push.
                db.userDao().updateSyncStatus(admin.id, 1, null)
            } catch (e: Exception) { 
                // A push failure is logged and seeding carries on with the next entity. The local
                // row is already written, so it stays in place.
                println("Failed to seed User Admin to server: ${e.message}") 
                AppErrorLog.lapor("DB", "seedNewTenant", "Failed to seed User Admin to server: ${e.message}", e::class.simpleName)
            }
        }

        // 2. Seed Lokasi Toko
        val lokasi = LokasiEntity(
            id = "TK",
            kode = "TK",
            nama = "Toko",
            rowVersion = version,
            isDeleted = 0,
            isSynced = if (isOnline) 0 else 1
        )
        // The local write comes before the server push, so the store location exists locally even
        // when the push fails. Online, the row starts with isSynced 0 and stays at 0 if the push
        // throws.
        db.lokasiDao().upsert(lokasi)
        if (isOnline) {
            try {
                switcher?.lokasiRepository?.saveLokasi(lokasi.toModel())
                db.lokasiDao().updateSyncStatus(lokasi.id, 1, null)
            } catch (e: Exception) { 
                println("Failed to seed Lokasi to server: ${e.message}") 
                AppErrorLog.lapor("DB", "seedNewTenant", "Failed to seed Lokasi to server: ${e.message}", e::class.simpleName)
            }
        }

        // 3. Seed Hak Akses Admin (Full access)
        val adminAkses = HakAksesEntity(
            id = "Admin",
            level = "Admin",
            permissions = Json.encodeToString(HakAksesKeys.getAllKeys()),
            rowVersion = version,
            isDeleted = 0,
            isSynced = if (isOnline) 0 else 1
        )
        // permissions holds every key from HakAksesKeys.getAllKeys() as a JSON string array, which gives
        // this access entry full rights.
        db.hakAksesDao().upsert(adminAkses)
        if (isOnline) {
            try {
                switcher?.hakAksesRepository?.saveHakAkses(adminAkses.toModel())
                db.hakAksesDao().updateSyncStatus(adminAkses.id, 1, null)
            } catch (e: Exception) { 
                println("Failed to seed Hak Akses to server: ${e.message}") 
                AppErrorLog.lapor("DB", "seedNewTenant", "Failed to seed Hak Akses to server: ${e.message}", e::class.simpleName)
            }
        }

        // 4. Seed Jenis RANDOM
        val jenis = JenisEntity(
            id = "0",
            kode = "0",
            nama = "RANDOM",
            created = dateTimeStr,
            modified = dateTimeStr,
            rowVersion = version,
            isDeleted = 0,
            isSynced = if (isOnline) 0 else 1
        )
        // Upsert on id "0" puts back the name RANDOM if an existing row with that id was renamed.
        db.jenisDao().upsert(jenis)
        if (isOnline) {
            try {
                switcher?.jenisRepository?.saveJenis(jenis.toModel())
                db.jenisDao().updateSyncStatus(jenis.id, 1, null)
            } catch (e: Exception) { 
                println("Failed to seed Jenis to server: ${e.message}") 
                AppErrorLog.lapor("DB", "seedNewTenant", "Failed to seed Jenis to server: ${e.message}", e::class.simpleName)
            }
        }

        // 5. Seed Customer UMUM
        val customerUmum = CustomerEntity(
            id = "000",
            kode = "000",
            nama = "UMUM",
            alamat = "",
            region = "",
            telepon = "",
            email = "",
            npwp = "",
            nonPoint = 0,
            tipeHarga = null,
            saldoAwal = 0.0,
            kurangBayar = 0.0,
            bayar = 0.0,
            saldo = 0.0,
            limitPiutang = 0.0,
            point = 0.0,
            registered = dateTimeStr,
            modified = dateTimeStr,
            userId = "admin",
            rowVersion = version,
            isDeleted = 0,
            isSynced = if (isOnline) 0 else 1
        )
        // The customer and supplier both use id "000", but in separate tables. Upsert on an
        // existing "000" customer resets saldoAwal, kurangBayar, bayar, saldo,
        // limitPiutang and point to 0.0.
        db.customerDao().upsert(customerUmum)
        if (isOnline) {
            try {
                switcher?.customerRepository?.saveCustomer(customerUmum.toModel())
                db.customerDao().updateSyncStatus(customerUmum.id, 1, null)
            } catch (e: Exception) { 
                println("Failed to seed Customer to server: ${e.message}") 
                AppErrorLog.lapor("DB", "seedNewTenant", "Failed to seed Customer to server: ${e.message}", e::class.simpleName)
            }
        }

        // 6. Seed Supplier UMUM
        val supplierUmum = SupplierEntity(
            id = "000",
            kode = "000",
            nama = "UMUM",
            alamat = "",
            telepon = "",
            email = "",
            npwp = "",
            cp = "",
            notes = "",
            saldoAwal = 0.0,
            kurangBayar = 0.0,
            bayar = 0.0,
            saldo = 0.0,
            created = dateTimeStr,
            modified = dateTimeStr,
            userId = "admin",
            rowVersion = version,
            isDeleted = 0,
            isSynced = if (isOnline) 0 else 1
        )
        // Upsert on an existing "000" supplier resets saldoAwal, kurangBayar, bayar and saldo to
        // 0.0.
        db.supplierDao().upsert(supplierUmum)
        if (isOnline) {
            try {
                switcher?.supplierRepository?.saveSupplier(supplierUmum.toModel())
                db.supplierDao().updateSyncStatus(supplierUmum.id, 1, null)
            } catch (e: Exception) { 
                println("Failed to seed Supplier to server: ${e.message}") 
                AppErrorLog.lapor("DB", "seedNewTenant", "Failed to seed Supplier to server: ${e.message}", e::class.simpleName)
            }
        }

        // 7. Seed Chart of Accounts (CoA) dan mapping akunnya
        CoASeeder.seed(db)
        ConnectedAccountSeeder.seed(db)
    }
}
