package snr.keikopos.db.maintenance

/**
 * There are three severity levels for a TemuanDiagnosa, declared in the order BAHAYA, PERINGATAN,
 * INFO.
 */
enum class TingkatTemuan { BAHAYA, PERINGATAN, INFO }
