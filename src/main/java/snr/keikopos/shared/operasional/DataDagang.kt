package snr.keikopos.shared.operasional

import snr.keikopos.db.entities.BeliDetailEntity
import snr.keikopos.db.entities.BeliHeadEntity
import snr.keikopos.db.entities.DiskonOverrideEntity
import snr.keikopos.db.entities.JualDetailEntity
import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.JualOrderHeadEntity
import snr.keikopos.db.entities.JualVoidEntity

/**
 * Snapshot data mentah dari DB, lalu dikirim ke kalkulator untuk diagregasi
 * dalam memori.
 */
data class DataDagang(
    val jualHeads: List<JualHeadEntity> = emptyList(),
    val jualDetails: List<JualDetailEntity> = emptyList(),
    val beliHeads: List<BeliHeadEntity> = emptyList(),
    val beliDetails: List<BeliDetailEntity> = emptyList(),
    val diskonOverride: List<DiskonOverrideEntity> = emptyList(),
    val jualVoid: List<JualVoidEntity> = emptyList(),
    // Default kosong.
    val pesanan: List<JualOrderHeadEntity> = emptyList(),
    // Sisipan batas di bawah setiap N produk.
    val batasBaris: Int = 5,
)
