/*
 * Checks how the operation mode decides where repository writes go. The first test builds a
 * RepositorySwitcher for each combination of mode, client and local reads, then reads two
 * decisions: whether writes go straight to the server and whether pushes are allowed. The second
 * test installs real sessions through RepositoryHelper.pasangSesi against a fake shop server. It
 * then checks where each saved user ends up: on the server, only locally, or nowhere. Both tests
 * open a fresh account database from AkunUji, and the second resets the session in its finally
 * block.
 */
package snr.keikopos.master

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import snr.keikopos.AkunUji
import snr.keikopos.db.RepositoryHelper
import snr.keikopos.models.UsersModel
import snr.keikopos.shared.repository.OperationMode
import snr.keikopos.shared.repository.RepositorySwitcher
import snr.keikopos.shared.repository.TulisServerGagalException
import snr.keikopos.shared.repository.bolehPushMode
import snr.keikopos.shared.repository.tulisLangsungMode
import tokoserver.TokoServerTiruan

class ModeSesiTest {
    @Test
    fun directWriteOnlyOnLanClientsAndPushOnlyWithAServerSession() {
        val db = AkunUji.bukaBaru().db
        val client = HttpClient(CIO)
        try {
            // Returns the pair (direct write, push allowed) for one combination, so each assertion
            // below reads as one case.
            fun putusan(mode: OperationMode, klien: HttpClient?, bacaLokal: Boolean = false): Pair<Boolean, Boolean> {
                val s = RepositorySwitcher(db, mode, klien, "http://127.0.0.1:1", bacaLokal)
                return tulisLangsungMode(s) to bolehPushMode(s)
            }
            // With no switcher at all, neither direct writes nor pushes are allowed.
            assertEquals(false to false, tulisLangsungMode(null) to bolehPushMode(null))
            assertEquals(false to false, putusan(OperationMode.STAND_ALONE, null))
            assertEquals(false to false, putusan(OperationMode.STAND_ALONE, client))
            assertEquals(false to false, putusan(OperationMode.LOCAL_LAN, null))
            // Direct writes need both LAN mode and a client. Turning on local reads in the next
            // case keeps push but drops direct write, and cloud mode can push but never writes
            // directly.
            assertEquals(true to true, putusan(OperationMode.LOCAL_LAN, client))
            assertEquals(false to true, putusan(OperationMode.LOCAL_LAN, client, bacaLokal = true))
            assertEquals(false to false, putusan(OperationMode.CLOUD_VPS, null))
            assertEquals(false to true, putusan(OperationMode.CLOUD_VPS, client))
        } finally {
            client.close()
        }
    }

    @Test
    fun lanWritesGoToTheServerFirstAndCloudWritesAreKeptWhenThePushFails() = runBlocking<Unit> {
        val db = AkunUji.bukaBaru().db
        val server = TokoServerTiruan().mulai()
        val client = HttpClient(CIO) { install(ContentNegotiation) { json() } }
        fun user(id: String) = UsersModel(id = id, userId = id, userName = "kasir$id", password = "x")
        try {
            // A LAN save of K1 and a cloud save of K2 both reach the fake server's User rows, and
            // both are marked isSynced = 1 locally.
            val lan = RepositoryHelper.pasangSesi(OperationMode.LOCAL_LAN, client, server.alamat)
            lan.userRepository.saveUser(user("K1"))
            val cloud = RepositoryHelper.pasangSesi(OperationMode.CLOUD_VPS, client, server.alamat)
            cloud.userRepository.saveUser(user("K2"))
            assertEquals(setOf("K1", "K2"), server.baris("User").map { it["id"]?.jsonPrimitive?.content }.toSet())
            assertEquals(1, db.userDao().selectById("K1")?.isSynced)
            assertEquals(1, db.userDao().selectById("K2")?.isSynced)

            // After the server is closed, cloud mode still keeps K3 locally with isSynced = 0. LAN
            // mode instead throws TulisServerGagalException and stores nothing for K4.
            server.close()
            cloud.userRepository.saveUser(user("K3"))
            assertEquals(0, db.userDao().selectById("K3")?.isSynced)
            val lan2 = RepositoryHelper.pasangSesi(OperationMode.LOCAL_LAN, client, server.alamat)
            assertFailsWith<TulisServerGagalException> { lan2.userRepository.saveUser(user("K4")) }
            assertNull(db.userDao().selectById("K4"))
        } finally {
            // Puts the session back to stand-alone with no client, so later tests do not inherit
            // the LAN or cloud session set here.
            RepositoryHelper.pasangSesi(OperationMode.STAND_ALONE, null, "")
            client.close()
            server.close()
        }
    }
}
