package snr.keikopos.db.dao

/**
 * Pengaturan global: flag verbose dan callback pelapor duplikat.
 */
object TombstoneLog {
    /**
     * Volatile so a change from one thread is seen at once by readers on others.
     */
    @Volatile
    var verbose = false
    /**
     * Null means duplicates go unreported; the callback gets table name, column name/value pairs
     * and a message.
     */
    @Volatile
    var pelaporDuplikat: ((tabel: String, kolom: List<Pair<String, String>>, pesan: String) -> Unit)? = null
}
