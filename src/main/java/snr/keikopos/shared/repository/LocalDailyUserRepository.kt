/*
 * Builds and syncs one recap row per cashier per day. getDailyUsers re-sums each cashier's figures
 * from the day's notes through hitung and writes only rows whose figures changed, while
 * postDailyUser sets the entered modal and setoran. Both leave rows unsynced unless they were sent
 * straight to the server. uploadUnsynced pushes those rows one at a time, and downloadDelta stores
 * server rows as synced. User ids are matched without regard to case throughout.
 */
package snr.keikopos.shared.repository

import java.util.UUID
import snr.keikopos.db.dao.DailyUserDao
import snr.keikopos.db.entities.DailyUserEntity
import snr.keikopos.db.entities.toEntity
import snr.keikopos.db.entities.toModel
import snr.keikopos.models.RSalesDailyUser

/**
 * Cashier day per user: modal and setoran are entered, the other amounts are summed from the
 * day's notes. tunai/nonTunai are the day's net cash and non-cash movement; selisih is setoran
 * against modal + tunai.
 */
class LocalDailyUserRepository(
    private val dao: DailyUserDao,
    private val remoteSource: DailyUserRepository? = null,
    private var readFromRemote: Boolean = false
) : DailyUserRepository {
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    private fun bacaRemote(): DailyUserRepository? = if (readFromRemote) remoteSource else null

    override suspend fun getDailyUsers(date: String, calculate: Boolean): List<RSalesDailyUser> {
        bacaRemote()?.let { return it.getDailyUsers(date, calculate) }
        val ada = dao.selectByDate(date)
        // With calculate off, the stored rows are returned as they are, with no recount.
        if (!calculate) return ada.map { it.toModel() }
        // Cashiers come from the day's sales and from the stored rows, with blanks dropped and
        // case ignored when removing duplicates, sales ids first: ["Ani", "ani", "Budi"] yields
        // ["Ani", "Budi"].
        val users = (dao.selectDistinctJualUserIds(date) + ada.map { it.userId })
            .filter { it.isNotBlank() }
            .distinctBy { it.lowercase() }
        val hasil = users.map { userId ->
            val lama = ada.firstOrNull { it.userId.equals(userId, ignoreCase = true) }
            val baru = hitung(date, userId, lama)
            // Only rows that differ from the stored one are written back.
            if (baru != lama) dao.upsert(baru)
            baru
        }
        // A sync is requested when any result differs from the stored rows, newly created rows
        // included.
        if (hasil.any { h -> ada.none { it == h } }) SyncKick.minta()
        return hasil.map { it.toModel() }
    }

    /** The day's totals for one cashier, keeping the entered modal and setoran. */
    private suspend fun hitung(date: String, userId: String, lama: DailyUserEntity?): DailyUserEntity {
        // Each nullable sum counts as 0 when the DAO finds nothing.
        val jualTunai = dao.sumJualTunai(date, userId) ?: 0.0
        val jualNonTunai = dao.sumJualNonTunai(date, userId) ?: 0.0
        val piutangTunai = dao.sumPiutangTunai(date, userId) ?: 0.0
        val piutangNonTunai = dao.sumPiutangNonTunai(date, userId) ?: 0.0
        val beliTunai = dao.sumBeliTunai(date, userId) ?: 0.0
        val beliNonTunai = dao.sumBeliNonTunai(date, userId) ?: 0.0
        val hutangTunai = dao.sumHutangTunai(date, userId) ?: 0.0
        val hutangNonTunai = dao.sumHutangNonTunai(date, userId) ?: 0.0
        val biayaTunai = dao.sumBiayaOperasionalTunai(date, userId) ?: 0.0
        val biayaNonTunai = dao.sumBiayaOperasionalNonTunai(date, userId) ?: 0.0
        val returJualTunai = dao.sumReturJualTunai(date, userId) ?: 0.0
        val returJualNonTunai = dao.sumReturJualNonTunai(date, userId) ?: 0.0
        val returBeliTunai = dao.sumReturBeliTunai(date, userId) ?: 0.0
        val returBeliNonTunai = dao.sumReturBeliNonTunai(date, userId) ?: 0.0
        val kasMasuk = dao.sumKasMasukByUser(userId, date)
        val kasKeluar = dao.sumKasKeluarByUser(userId, date)
        // Cash received minus cash spent: jualTunai 1000, piutangTunai 200, kasMasuk 50, beliTunai
        // 300 and kasKeluar 100 give tunai 850.
        val tunai = jualTunai + piutangTunai + returBeliTunai + kasMasuk -
            beliTunai - hutangTunai - biayaTunai - returJualTunai - kasKeluar
        // Built the same way from the non-cash sums, with no kas entries.
        val nonTunai = jualNonTunai + piutangNonTunai + returBeliNonTunai -
            beliNonTunai - hutangNonTunai - biayaNonTunai - returJualNonTunai
        // The entered amounts come only from the stored row; a cashier with no row starts from 0.
        val modal = lama?.modal ?: 0.0
        val setoran = lama?.setoran ?: 0.0
        // Identity fields and sync metadata come from the stored row, so comparing with it
        // reflects only the figures and isDeleted; a new cashier gets a random UUID and the first
        // ten characters of the date. With setoran 1000, modal 100 and tunai 850, selisih is 50.
        val baris = DailyUserEntity(
            id = lama?.id ?: UUID.randomUUID().toString(),
            tanggal = lama?.tanggal ?: date.take(10),
            userId = lama?.userId ?: userId,
            modal = modal,
            jual = dao.sumJual(date, userId) ?: 0.0,
            jualTunai = jualTunai,
            jualNonTunai = jualNonTunai,
            jualKredit = dao.sumJualKredit(date, userId) ?: 0.0,
            piutang = dao.sumPiutang(date, userId) ?: 0.0,
            piutangTunai = piutangTunai,
            piutangNonTunai = piutangNonTunai,
            returBeli = dao.sumReturBeli(date, userId) ?: 0.0,
            returBeliTunai = returBeliTunai,
            returBeliNonTunai = returBeliNonTunai,
            beli = dao.sumBeli(date, userId) ?: 0.0,
            beliTunai = beliTunai,
            beliNonTunai = beliNonTunai,
            hutang = dao.sumHutang(date, userId) ?: 0.0,
            hutangTunai = hutangTunai,
            hutangNonTunai = hutangNonTunai,
            biayaOperasional = dao.sumBiayaOperasional(date, userId) ?: 0.0,
            biayaOperasionalTunai = biayaTunai,
            biayaOperasionalNonTunai = biayaNonTunai,
            returJual = dao.sumReturJual(date, userId) ?: 0.0,
            returJualTunai = returJualTunai,
            returJualNonTunai = returJualNonTunai,
            kasKeluar = kasKeluar,
            kasMasuk = kasMasuk,
            tunai = tunai,
            nonTunai = nonTunai,
            setoran = setoran,
            selisih = setoran - (modal + tunai),
            version = lama?.version ?: 0L,
            isDeleted = 0,
            isSynced = lama?.isSynced ?: 0,
            serverId = lama?.serverId,
            syncError = lama?.syncError
        )
        // Only a row whose figures moved gets a new version and goes back into the push queue.
        return if (lama != null && baris == lama) lama
        else baris.copy(version = versiSimpanOperator(lama?.version), isSynced = 0)
    }

    override suspend fun getDailyUsersPeriode(dari: String, sampai: String): List<RSalesDailyUser> {
        bacaRemote()?.let { return it.getDailyUsersPeriode(dari, sampai) }
        return dao.selectPeriode(dari, sampai).map { it.toModel() }
    }

    override suspend fun postDailyUser(
        id: String,
        tanggal: String,
        userId: String,
        modal: Double?,
        setoran: Double?
    ): Boolean {
        val langsungServer = tulisLangsungKeServer()
        // In direct mode, a false answer from the server returns false before anything is stored
        // locally.
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan modal/setoran $userId: klien LAN tidak punya jalur server.")
            val ok = kirimKeServer("modal/setoran $userId") { server.postDailyUser(id, tanggal, userId, modal, setoran) }
            if (!ok) return false
        }
        // The row is found by id first, otherwise by date and user, ignoring case.
        val lama = dao.selectById(id)
            ?: dao.selectByDate(tanggal).firstOrNull { it.userId.equals(userId, ignoreCase = true) }
        // Like the server call, a null or zero amount leaves the stored one unchanged.
        val modalBaru = modal?.takeIf { it != 0.0 } ?: lama?.modal ?: 0.0
        val setoranBaru = setoran?.takeIf { it != 0.0 } ?: lama?.setoran ?: 0.0
        val dasar = lama ?: DailyUserEntity(id = id, tanggal = tanggal.take(10), userId = userId)
        // selisih is recomputed from the stored tunai without summing the day again, and a missing
        // tunai counts as 0: modal 100, setoran 150 and tunai 30 give 20.
        val baris = dasar.copy(
            modal = modalBaru,
            setoran = setoranBaru,
            selisih = setoranBaru - (modalBaru + (dasar.tunai ?: 0.0)),
            version = versiSimpanOperator(lama?.version),
            isSynced = if (langsungServer) 1 else 0
        )
        dao.upsert(baris)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("modal/setoran $userId") {
                    remoteSource.postDailyUser(baris.id, baris.tanggal, baris.userId, baris.modal, baris.setoran)
                }
                // Only an explicit true marks the row synced.
                if (ok == true) dao.updateSyncStatusDailyUser(baris.id, 1, baris.serverId)
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
        // Returns true once the row is stored, whether or not the push went through.
        return true
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = dao.selectUnsyncedDailyUser()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Rows are posted one at a time; a false answer leaves the row unsynced without logging,
        // an exception is logged, and in both cases the loop continues.
        unsynced.forEach { item ->
            try {
                if (server.postDailyUser(item.id, item.tanggal, item.userId, item.modal, item.setoran)) {
                    dao.updateSyncStatusDailyUser(item.id, 1, item.serverId)
                    successCount++
                }
            } catch (e: Exception) {
                println("Sync DailyUser ${item.id} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync DailyUser ${item.id} failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("DailyUser", successCount)
    }

    override suspend fun getAfter(version: Long): List<RSalesDailyUser> =
        dao.selectAfter(version).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val lastVersion = versiKursorAman(dao.getMaxVersion() ?: 0L)
        val remoteItems = server.getAfter(lastVersion)
        if (remoteItems.isEmpty()) return
        remoteItems.forEach { m ->
            // The model carries versions per category only; the highest one becomes the row version.
            val versi = listOfNotNull(
                m.jualVersion, m.piutangVersion, m.beliVersion, m.hutangVersion,
                m.returBeliVersion, m.returJualVersion, m.biayaVersion
            ).maxOrNull() ?: 0L
            // Stored as synced, so uploadUnsynced does not send server rows back.
            dao.upsert(m.toEntity().copy(version = versi, isSynced = 1))
        }
        SyncTracker.addRetrieved("DailyUser", remoteItems.size)
    }
}
