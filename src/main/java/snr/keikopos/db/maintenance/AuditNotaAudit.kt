/*
 * Runs the nota audit on the writer connection and returns its summary without changing anything.
 */
package snr.keikopos.db.maintenance

import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase

// Audit nota lewat koneksi writer.
internal suspend fun auditNotaDatabase(db: KeikoDatabase): AuditNota.Ringkasan {
    return db.useWriterConnection { tx -> with(AuditNota) { tx.auditSaja() } }
}
