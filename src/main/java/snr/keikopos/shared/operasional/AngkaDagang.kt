package snr.keikopos.shared.operasional

/** Angka dagang: penjualan, override/void, pesanan, pembelian. */
data class AngkaDagang(
    val jumlahNota: Int,
    val rataNota: Double,
    val terlaris: List<BarisTerlaris>,
    val overrideJumlah: Int,
    val overrideNilai: Double,
    val voidJumlah: Int,
    val voidNilai: Double,
    /** Pesanan yang belum terkirim. */
    val pesananBelumTerkirim: Int,
    val pesananBelumTerkirimNilai: Double,
    /** Pembelian per supplier. */
    val belanjaPerSupplier: List<BarisBelanja>,
    /** Pembelian per barang. */
    val belanjaPerBarang: List<BarisBelanja>,
)
