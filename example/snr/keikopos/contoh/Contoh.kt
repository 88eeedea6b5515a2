// The README's example: a caller of this library. It opens an account's database in the data
// folder given as the first argument, seeds it when it is new, runs a master-data call through
// the session's switcher, prints what the database holds, then closes and reopens it.
package snr.keikopos.contoh

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import snr.keikopos.db.DatabaseHelper
import snr.keikopos.db.DbSeeder
import snr.keikopos.db.RepositoryHelper
import snr.keikopos.db.getTenantDatabasePath
import snr.keikopos.models.LokasiModel
import snr.keikopos.shared.repository.OperationMode

fun main(args: Array<String>) = runBlocking {
    // A relative default resolves against the working directory; the absolute path is what goes
    // into user.home below.
    val folder = File(args.firstOrNull() ?: "contoh-data").absoluteFile
    // Account databases live under user.home/.keikopos: point it at the data folder.
    System.setProperty("user.home", folder.path)
    val email = args.getOrNull(1) ?: "pemilik@toko.contoh"
    // Checked before the database is opened, so it separates a new account from one already on
    // disk.
    val baru = !File(getTenantDatabasePath(email)).exists()

    val db = DatabaseHelper.openFor(email)
    val switcher = RepositoryHelper.pasangSesi(OperationMode.STAND_ALONE, null, "")
    // Seeding and the GD location happen only for a new file, so a rerun does not insert them
    // again.
    if (baru) {
        DbSeeder.seedNewTenant(db, switcher)
        switcher.lokasiRepository.saveLokasi(LokasiModel(id = "GD", kode = "GD", nama = "Gudang"))
    }
    cetak(if (baru) "created and seeded" else "opened")

    // Closing and opening the same account again shows that what was printed before came from the
    // file.
    DatabaseHelper.tutupUntukGantiFile()
    DatabaseHelper.openFor(email)
    cetak("reopened")
}

private suspend fun cetak(judul: String) {
    // Read from RepositoryHelper on every call, so the output after reopening uses the switcher
    // current at that time.
    val s = RepositoryHelper.switcher
    // The !! throws if no database owner is set.
    println("== ${DatabaseHelper.pemilikDb}: $judul (${getTenantDatabasePath(DatabaseHelper.pemilikDb!!)})")
    println("users:     " + s.userRepository.getAllUsers().joinToString { "${it.userName} (${it.level})" })
    println("locations: " + s.lokasiRepository.getLokasiFlow().first().joinToString { "${it.kode} ${it.nama}" })
    val akun = s.db.akunDao().selectAllList()
    // At most five accounts are listed, and ", ..." is always appended.
    println("accounts:  ${akun.size}: " + akun.take(5).joinToString { "${it.kodeAkun} ${it.nama}" } + ", ...")
}
