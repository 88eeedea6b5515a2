/*
 * Carries the accepted customer price rows alongside the rows rejected as older versions.
 */
package snr.keikopos.db.dao

import snr.keikopos.db.entities.BarangHargaCustomerEntity
import snr.keikopos.models.BarisDitolak

data class HasilHargaCustomer(
    val diterima: List<BarangHargaCustomerEntity>,
    val ditolak: List<BarisDitolak>,
)
