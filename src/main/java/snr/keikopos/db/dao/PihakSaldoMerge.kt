package snr.keikopos.db.dao

import snr.keikopos.db.entities.CustomerEntity
import snr.keikopos.db.entities.SupplierEntity
import snr.keikopos.shared.saldo.hitungSaldoPihak
import snr.keikopos.shared.saldo.saldoSaatSimpan

/**
 * Merges a Customer sent from another device with the local row. A new row gets saldo computed
 * from the sent saldoAwal, kurangBayar and bayar. An existing row keeps its local kurangBayar and
 * bayar, and saldo is recomputed from the existing values with the sent saldoAwal, so the sender's
 * running totals never overwrite local ones.
 */
fun gabungSaldoCustomer(existing: CustomerEntity?, kiriman: CustomerEntity): CustomerEntity =
    if (existing == null) {
        kiriman.copy(saldo = hitungSaldoPihak(kiriman.saldoAwal, kiriman.kurangBayar, kiriman.bayar))
    } else {
        kiriman.copy(
            kurangBayar = existing.kurangBayar,
            bayar = existing.bayar,
            saldo = saldoSaatSimpan(
                barisBaru = false,
                saldoAwalLama = existing.saldoAwal,
                saldoAwalBaru = kiriman.saldoAwal,
                kurangBayar = existing.kurangBayar,
                bayar = existing.bayar,
                saldoKiriman = existing.saldo,
            ),
        )
    }

/**
 * Padanan [gabungSaldoCustomer] untuk baris master Supplier: kurangBayar dan bayar
 * diambil dari baris lokal, saldo dihitung ulang dengan saldo awal kiriman.
 */
fun gabungSaldoSupplier(existing: SupplierEntity?, kiriman: SupplierEntity): SupplierEntity {
    // Without a local row, the sent totals are trusted and only saldo is derived.
    if (existing == null) {
        return kiriman.copy(saldo = hitungSaldoPihak(kiriman.saldoAwal, kiriman.kurangBayar, kiriman.bayar))
    }
    // barisBaru = false because a local row exists, so saldo builds on the local kurangBayar,
    // bayar and saldo.
    val saldo = saldoSaatSimpan(
        barisBaru = false,
        saldoAwalLama = existing.saldoAwal,
        saldoAwalBaru = kiriman.saldoAwal,
        kurangBayar = existing.kurangBayar,
        bayar = existing.bayar,
        saldoKiriman = existing.saldo,
    )
    return kiriman.copy(
        kurangBayar = existing.kurangBayar,
        bayar = existing.bayar,
        saldo = saldo,
    )
}
