package snr.keikopos.db.maintenance

/** Entity yang tersentuh beserta nomor urut sync-nya. */
data class SentuhanSync(val entity: String, val seq: Long)
