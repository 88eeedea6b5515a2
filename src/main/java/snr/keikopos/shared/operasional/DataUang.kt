package snr.keikopos.shared.operasional

import snr.keikopos.db.entities.BeliHeadEntity
import snr.keikopos.db.entities.BiayaOperasionalEntity
import snr.keikopos.db.entities.BilyetGiroEntity
import snr.keikopos.db.entities.HutangEntity
import snr.keikopos.db.entities.HutangExpedisiEntity
import snr.keikopos.db.entities.JualDetailEntity
import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.KasKeluarEntity
import snr.keikopos.db.entities.KasMasukEntity
import snr.keikopos.db.entities.PiutangEntity
import snr.keikopos.db.entities.StockOpnameEntity
import snr.keikopos.db.entities.UangMukaSupplierEntity
import snr.keikopos.models.ReturBeliHeadModel
import snr.keikopos.models.ReturBeliModel
import snr.keikopos.models.ReturJualHeadModel
import snr.keikopos.models.ReturJualModel

/**
 * Paket data yang dibutuhkan untuk menghitung laporan-laporan keuangan.
 */
data class DataUang(
    val jualHeads: List<JualHeadEntity>,
    val jualDetails: List<JualDetailEntity>,
    val beliHeads: List<BeliHeadEntity>,
    val piutang: List<PiutangEntity>,
    val hutang: List<HutangEntity>,
    val biaya: List<BiayaOperasionalEntity>,
    val kasMasuk: List<KasMasukEntity>,
    val kasKeluar: List<KasKeluarEntity>,
    val returJualHead: List<ReturJualHeadModel>,
    val returJualDetail: List<ReturJualModel>,
    val returBeliHead: List<ReturBeliHeadModel>,
    val returBeliDetail: List<ReturBeliModel>,
    val opname: List<StockOpnameEntity> = emptyList(),
    val uangMukaSupplier: List<UangMukaSupplierEntity> = emptyList(),
    val bayarExpedisi: List<HutangExpedisiEntity> = emptyList(),
    val bilyetGiro: List<BilyetGiroEntity> = emptyList(),
    /** Total kas masuk dari transaksi jurnal. */
    val jurnalKasMasuk: Double = 0.0,
    /** Total kas keluar dari transaksi jurnal. */
    val jurnalKasKeluar: Double = 0.0
)
