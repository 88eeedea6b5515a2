/*
 * Checks the master-data repositories, each on a freshly seeded account from AkunUji. The tests
 * cover code clashes, deletion and filtering for jenis, lokasi and biaya; accounts that cannot be
 * deleted while a sale uses them; user login and its survival across reseeding; and EDC machines
 * mirrored into the chart of accounts. Expected lists include the seeded rows RANDOM, TK and
 * admin.
 */
package snr.keikopos.master

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.models.BiayaModel
import snr.keikopos.models.EDCModel
import snr.keikopos.models.JenisModel
import snr.keikopos.models.LokasiModel
import snr.keikopos.models.UsersModel
import snr.keikopos.models.JualHeadModel
import snr.keikopos.shared.repository.AkunMasihDipakaiException
import snr.keikopos.shared.repository.HEADER_AKUN_BANK_EDC
import snr.keikopos.shared.repository.KodeSudahDipakaiException

class MasterLainTest {
    @Test
    fun jenisSaveClashAndDelete() = runBlocking<Unit> {
        val jenis = AkunUji.bukaBaru().jenisRepository
        jenis.saveJenis(JenisModel(id = "J1", kode = "MKN", nama = "Makanan"))
        // A second id with the same kode MKN is refused even though its name differs.
        assertFailsWith<KodeSudahDipakaiException> { jenis.saveJenis(JenisModel(id = "J2", kode = "MKN", nama = "Minuman")) }
        assertEquals(setOf("RANDOM", "Makanan"), jenis.getJenisList().map { it.nama }.toSet())

        jenis.deleteJenis("J1")
        assertEquals(listOf("RANDOM"), jenis.getJenisList().map { it.nama })
    }

    @Test
    fun lokasiSaveClashAndDelete() = runBlocking<Unit> {
        val lokasi = AkunUji.bukaBaru().lokasiRepository
        lokasi.saveLokasi(LokasiModel(id = "GD", kode = "GD", nama = "Gudang"))
        // The seeded location already holds kode TK, so a new id with that kode clashes.
        assertFailsWith<KodeSudahDipakaiException> { lokasi.saveLokasi(LokasiModel(id = "GD2", kode = "TK", nama = "Toko 2")) }
        assertEquals(setOf("TK", "GD"), lokasi.getLokasiFlow().first().map { it.kode }.toSet())

        // deleteLokasi returns the number of rows removed: 1 for GD, 0 for an unknown id.
        assertEquals(1, lokasi.deleteLokasi("GD"))
        assertEquals(0, lokasi.deleteLokasi("TIDAK-ADA"))
        assertEquals(listOf("TK"), lokasi.getLokasiFlow().first().map { it.kode })
    }

    @Test
    fun akunSavedAndDeleteRefusedWhileASaleUsesIt() = runBlocking<Unit> {
        val switcher = AkunUji.bukaBaru()
        val coa = switcher.coaRepository
        coa.saveAkun(AkunEntity("1111021009", 111102, "Bank BRI", "Debet", isBalanceSheet = 1))
        coa.saveAkun(AkunEntity("5521011099", 552101, "Biaya Parkir", "Debet", isIncomeStatement = 1))
        assertEquals("Bank BRI", coa.getAkunById("1111021009")?.nama)
        // The search "bri" finds "Bank BRI", so the paged search does not depend on letter case.
        assertEquals(listOf("1111021009"), coa.getAkunPaged("bri", 10, 0).map { it.kodeAkun })

        switcher.localJualRepository.saveTransaction(
            JualHeadModel(id = "J1", noTrx = "J-001", tanggal = "2025-03-01 10:00:00", total = 20_000.0, bank = "1111021009"),
            emptyList()
        )
        // The sale J-001 names the account as its bank, so deletion is refused and the exception
        // counts 1 sale.
        val e = assertFailsWith<AkunMasihDipakaiException> { coa.deleteAkun("1111021009") }
        assertEquals(1L, e.penjualan)
        // The refused delete leaves the account and its name in place.
        assertEquals("Bank BRI", coa.getAllAkun().first().single { it.kodeAkun == "1111021009" }.nama)

        coa.deleteAkun("5521011099")
        assertEquals(emptyList(), coa.getAkunPaged("parkir", 10, 0))
    }

    @Test
    fun validateUserChecksPasswordAndIgnoresDeletedUsers() = runBlocking<Unit> {
        val email = AkunUji.emailBaru()
        val users = AkunUji.bukaBaru(email).userRepository
        users.saveUser(UsersModel(id = "U2", userId = "KSR1", userName = "kasir", password = "rahasia", level = "Kasir"))
        // The first argument "Kasir" finds the user saved with userName "kasir" and level "Kasir".
        assertEquals("KSR1", users.validateUser("Kasir", "rahasia")?.userId)
        assertNull(users.validateUser("kasir", "salah"))
        // A correct password with the wrong user name still fails.
        assertNull(users.validateUser("admin", "rahasia"))

        // The seeded admin logs in with password admin.
        assertNotNull(users.validateUser("admin", "admin"))

        users.deleteUser("U2")
        assertEquals(listOf("admin"), users.getActiveUsers().map { it.userName })
        // A deleted user can no longer log in, even with the right password.
        assertNull(users.validateUser("kasir", "rahasia"))

        // Opening and seeding the account again keeps a changed admin password.
        users.saveUser(users.validateUser("admin", "admin")!!.copy(password = "baru"))
        // Opening the same email again seeds the account once more without resetting the changed
        // admin password.
        val lagi = AkunUji.bukaBaru(email).userRepository
        assertNull(lagi.validateUser("admin", "admin"))
        assertNotNull(lagi.validateUser("admin", "baru"))
    }

    @Test
    fun savingAnEdcMirrorsABankAccountInTheChartOfAccounts() = runBlocking<Unit> {
        val switcher = AkunUji.bukaBaru()
        val edc = switcher.EDCRepository
        val akun = switcher.coaRepository
        // Saving an EDC creates an account coded with its noAccount, placed under
        // HEADER_AKUN_BANK_EDC and named after the bank.
        edc.saveEDC(EDCModel(id = "E1", noAccount = "1111021001", bank = "BCA"))
        val dibuat = akun.getAkunById("1111021001")
        assertEquals(HEADER_AKUN_BANK_EDC, dibuat?.headerId)
        assertEquals("BCA", dibuat?.nama)
        assertEquals(0, dibuat?.isDeleted)

        // A second EDC id on the same account number is refused.
        assertFailsWith<KodeSudahDipakaiException> { edc.saveEDC(EDCModel(id = "E2", noAccount = "1111021001", bank = "BNI")) }

        // Saving the same EDC id again renames the mirrored account.
        edc.saveEDC(EDCModel(id = "E1", noAccount = "1111021001", bank = "BCA Syariah"))
        assertEquals("BCA Syariah", akun.getAkunById("1111021001")?.nama)

        edc.deleteEDC("E1")
        assertEquals(emptyList(), edc.getEDCList())
        // Deleting the EDC marks its account deleted rather than removing it.
        assertEquals(1, akun.getAkunById("1111021001")?.isDeleted)
    }

    @Test
    fun biayaSaveClashIgnoringCaseFilterAndDelete() = runBlocking<Unit> {
        val biaya = AkunUji.bukaBaru().biayaRepository
        biaya.saveBiaya(BiayaModel(id = "B1", kode = "LST", nama = "Listrik"))
        biaya.saveBiaya(BiayaModel(id = "B2", kode = "AIR", nama = "Air PDAM"))
        // Kode "lst" clashes with the existing "LST" regardless of letter case.
        assertFailsWith<KodeSudahDipakaiException> { biaya.saveBiaya(BiayaModel(id = "B3", kode = "lst", nama = "Listrik 2")) }
        // The filter "listr" matches only "Listrik".
        assertEquals(listOf("Listrik"), biaya.getFilteredBiaya("listr").map { it.nama })

        biaya.deleteBiaya("B1")
        assertEquals(listOf("AIR"), biaya.getBiayaList().map { it.kode })
    }
}
