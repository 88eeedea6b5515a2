package snr.keikopos.db.maintenance

import snr.keikopos.db.PenandaDbLamaPindah

/** Hasil pemindaian folder data. */
data class IsiFolderData(
    val lokasi: String,
    val isi: List<InfoBerkas> = emptyList(),
    val isiTenants: List<InfoBerkas> = emptyList(),
    val penandaDbLama: PenandaDbLamaPindah? = null,
    val galat: String? = null,
)
