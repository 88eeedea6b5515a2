package snr.keikopos.models

/** Bentuk cetak struk. */
enum class ReceiptFormat {
    /**
     * POS is the only value of this enum.
     */
    POS
}
