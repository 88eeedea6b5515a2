package snr.keikopos.shared.operasional

import snr.keikopos.db.entities.DailyUserEntity
import snr.keikopos.db.entities.GajiBayarEntity
import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.KaryawanEntity
import snr.keikopos.db.entities.KasBonKaryawanEntity

// ==================== DATA ORANG ====================

data class DataOrang(
    val karyawan: List<KaryawanEntity> = emptyList(),
    val gajiBayar: List<GajiBayarEntity> = emptyList(),
    val kasBon: List<KasBonKaryawanEntity> = emptyList(),
    val dailyUser: List<DailyUserEntity> = emptyList(),
    val jualHeads: List<JualHeadEntity> = emptyList(),
    val dari: String,
    val sampai: String
)
