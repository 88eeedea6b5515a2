package snr.keikopos.shared.ppob

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import snr.keikopos.shared.repository.AppErrorLog

/**
 * Cerminan cache pengaturan server PPOB. Penulisan diteruskan secara asinkron
 * (coroutine) ke penulis yang dipasang lewat [pasang]; tanpa penulis, tulis dan
 * bersihkan tidak berbuat apa-apa. Cache ini cuma cerminan best-effort: kegagalan
 * menulis dicatat, tidak dilempar.
 */
object CachePpob {
    const val KUNCI_ALAMAT = "ppob_server_alamat"
    const val KUNCI_KODE_AGEN = "ppob_server_kode_agen"
    const val KUNCI_KODE_AKSES = "ppob_server_kode_akses"
    const val KUNCI_TERVERIFIKASI = "ppob_server_terverifikasi"
    const val KUNCI_REF_URUT = "ppob_server_ref_urut"
    const val KUNCI_TOKEN_KLAIM = "ppob_server_token_klaim"
    const val KUNCI_EMAIL = "ppob_server_email"

    /** kunci pengaturan server → kunci penyimpanan. */
    val PETA = mapOf(
        "ppob.serverAlamat" to KUNCI_ALAMAT,
        "ppob.serverKodeAgen" to KUNCI_KODE_AGEN,
        "ppob.serverKodeAkses" to KUNCI_KODE_AKSES,
        "ppob.serverTerverifikasi" to KUNCI_TERVERIFIKASI,
        "ppob.serverRefUrut" to KUNCI_REF_URUT,
        "ppob.serverTokenKlaim" to KUNCI_TOKEN_KLAIM,
        "ppob.serverEmail" to KUNCI_EMAIL,
    )

    /** kunci kredensial: dihapus bila nilainya kosong. KUNCI_EMAIL BUKAN kredensial. */
    val KUNCI_KREDENSIAL = setOf(KUNCI_KODE_AKSES, KUNCI_TOKEN_KLAIM)

    /**
     * SupervisorJob keeps one failed write from cancelling the scope, so later writes still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Penulis penyimpanan; null sampai [pasang] dipanggil. */
    @Volatile private var penulis: ((kunci: String, nilai: String?) -> Unit)? = null

    fun pasang(penulis: (kunci: String, nilai: String?) -> Unit) {
        CachePpob.penulis = penulis
    }

    /** Cerminkan satu kunci pengaturan server. Kunci kredensial dengan nilai
     *  kosong/null DIHAPUS (ditulis null). Kunci asing dilewati diam. */
    fun tulis(kode: String, nilai: String?) {
        // Keys not in PETA are dropped before any coroutine starts, so an unknown setting never
        // reaches the writer.
        val kunci = PETA[kode] ?: return
        // The writer is read once into a local so the launched block uses the same writer even if
        // pasang replaces it meanwhile.
        val penulisLokal = penulis ?: return
        // Writes run in separate coroutines with no ordering, so two quick writes to one key may
        // land in either order.
        scope.launch {
            try {
                // Only credential keys turn a blank value into a deletion; KUNCI_EMAIL and the
                // other keys keep a blank string as written.
                val penghapusan = nilai.isNullOrBlank() && kunci in KUNCI_KREDENSIAL
                penulisLokal(kunci, if (penghapusan) null else nilai)
            } catch (e: Exception) {
                // Only the exception class name is logged, never the value, which may be a
                // credential.
                println("[CachePpob] gagal menulis $kunci: ${e::class.simpleName}")
                AppErrorLog.lapor(
                    "PPOB",
                    "tulis",
                    "[CachePpob] gagal menulis $kunci: ${e::class.simpleName}",
                    e::class.simpleName,
                )
            }
        }
    }

    /** Hapus seluruh cache PPOB. */
    fun bersihkan() {
        val penulisLokal = penulis ?: return
        scope.launch {
            try {
                // A throw on one key stops the loop, leaving the remaining keys uncleared; the
                // error is logged, not rethrown.
                PETA.values.forEach { penulisLokal(it, null) }
            } catch (e: Exception) {
                println("[CachePpob] gagal membersihkan cache: ${e::class.simpleName}")
                AppErrorLog.lapor(
                    "PPOB",
                    "bersihkan",
                    "[CachePpob] gagal membersihkan cache: ${e::class.simpleName}",
                    e::class.simpleName,
                )
            }
        }
    }
}
