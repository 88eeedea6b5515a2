/*
 * Read-only holder that bundles several lists into one value: items, customers, suppliers, sales
 * heads and details, costs, receivables, payables, purchases, stock opname, cash in and out, and
 * returns.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.BeliHeadEntity
import snr.keikopos.db.entities.BiayaOperasionalEntity
import snr.keikopos.db.entities.CustomerEntity
import snr.keikopos.db.entities.HutangEntity
import snr.keikopos.db.entities.JualDetailEntity
import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.KasKeluarEntity
import snr.keikopos.db.entities.KasMasukEntity
import snr.keikopos.db.entities.PiutangEntity
import snr.keikopos.db.entities.ReturBeliDetailEntity
import snr.keikopos.db.entities.ReturBeliHeadEntity
import snr.keikopos.db.entities.ReturJualDetailEntity
import snr.keikopos.db.entities.ReturJualHeadEntity
import snr.keikopos.db.entities.StockOpnameEntity
import snr.keikopos.db.entities.SupplierEntity
import snr.keikopos.models.v_BarangModel

/**
 * All fields are vals fixed at construction. The two purchase-return lists default to empty, so
 * callers may omit them. returDetails is a list of lists while returBeliDetails is flat, so
 * sales-return details arrive grouped and purchase-return details do not. The class itself does
 * not check that returDetails lines up with returHeads by index.
 */
class DataDashboard(
    val barangList: List<v_BarangModel>,
    val customers: List<CustomerEntity>,
    val suppliers: List<SupplierEntity>,
    val periodHeads: List<JualHeadEntity>,
    val periodDetails: List<JualDetailEntity>,
    val allBiaya: List<BiayaOperasionalEntity>,
    val allPiutang: List<PiutangEntity>,
    val allHutang: List<HutangEntity>,
    val beliHeads: List<BeliHeadEntity>,
    val allOpname: List<StockOpnameEntity>,
    val allKasKeluar: List<KasKeluarEntity>,
    val allKasMasuk: List<KasMasukEntity>,
    val returHeads: List<ReturJualHeadEntity>,
    val returDetails: List<List<ReturJualDetailEntity>>,
    val returBeliHeads: List<snr.keikopos.db.entities.ReturBeliHeadEntity> = emptyList(),
    val returBeliDetails: List<snr.keikopos.db.entities.ReturBeliDetailEntity> = emptyList()
)
