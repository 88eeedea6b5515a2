/*
 * Declares a push and a pull for each of five DTO types; each pull takes a lastVersion Long and
 * returns a nullable list.
 */
package snr.keikopos.shared.repository

interface PenggajianSyncSource {
    suspend fun pushKaryawan(list: List<KaryawanSyncDto>)
    /**
     * Callers must check for null before using the result, and the list may also be empty.
     */
    suspend fun pullKaryawan(lastVersion: Long): List<KaryawanSyncDto>?
    suspend fun pushGajiHead(list: List<GajiHeadSyncDto>)
    suspend fun pullGajiHead(lastVersion: Long): List<GajiHeadSyncDto>?
    suspend fun pushGajiDetail(list: List<GajiDetailSyncDto>)
    suspend fun pullGajiDetail(lastVersion: Long): List<GajiDetailSyncDto>?
    suspend fun pushGajiBayar(list: List<GajiBayarSyncDto>)
    suspend fun pullGajiBayar(lastVersion: Long): List<GajiBayarSyncDto>?
    suspend fun pushKasBon(list: List<KasBonSyncDto>)
    suspend fun pullKasBon(lastVersion: Long): List<KasBonSyncDto>?
}
