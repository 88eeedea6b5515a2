/*
 * Holds login details for a pulsa server; its string form leaves out the address and hides the
 * access code.
 */
package snr.keikopos.shared.ppob

data class KredensialServerPulsa(
    val alamat: String,
    val kodeAgen: String,
    val kodeAkses: String,
    val terverifikasi: Boolean,
    val email: String? = null,
) {
    /**
     * Overrides the generated data-class toString so logging this object never prints kodeAkses.
     */
    override fun toString(): String = buildString {
        append("KredensialServerPulsa(")
        append("kodeAgen=").append(kodeAgen).append(", ")
        append("terverifikasi=").append(terverifikasi).append(", ")
        // A null email prints as "-".
        append("email=").append(email ?: "-").append(", ")
        append("kodeAkses=<disembunyikan>")
        append(")")
    }
}
