package snr.keikopos.db.maintenance

/** Jenis saldo minus beserta labelnya. */
enum class JenisMinus(val label: String) {
    /**
     * Each label is display text, kept separate from the constant name.
     */
    STOK("Stok"),
    HUTANG("Hutang Supplier"),
    PIUTANG("Piutang Customer"),
}
