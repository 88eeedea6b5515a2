package snr.keikopos.shared.pajak

/**
 * Hasil pemisahan PPN: DPP dan PPN, dibulatkan 2 desimal.
 */
data class PpnNilai(val dpp: Double, val ppn: Double)

/**
 * Math.rint rounds half to even, so an exact .005 case can round down.
 */
private fun bulat2(v: Double): Double = Math.rint(v * 100.0) / 100.0

/**
 * @param dasar basis PPN.
 * @param tipePpn INCLUDED | EXCLUDED | NON_PPN; tarifPersen contoh 11.0.
 * INCLUDED: PPN dipisah dari dasar (ppn = sisa, dpp + ppn == dasar).
 * NON_PPN: nol semua. Lainnya: dasar dianggap DPP, PPN dihitung di atasnya.
 * Dasar atau tarif <= 0 menghasilkan nol.
 */
fun pisahPpn(dasar: Double, tipePpn: String?, tarifPersen: Double): PpnNilai {
    if (dasar <= 0.0 || tarifPersen <= 0.0) return PpnNilai(0.0, 0.0)
    // Any type other than INCLUDED or NON_PPN, including null or an unknown string, is treated as
    // EXCLUDED.
    return when (tipePpn?.trim()?.uppercase()) {
        "INCLUDED" -> {
            // Example at 11%: dasar 111.00 gives dpp 100.00; ppn is taken as the remainder so dpp
            // + ppn equals dasar after rounding.
            val dpp = bulat2(dasar * 100.0 / (100.0 + tarifPersen))
            PpnNilai(dpp, bulat2(dasar - dpp))
        }
        "NON_PPN" -> PpnNilai(0.0, 0.0)
        else -> PpnNilai(bulat2(dasar), bulat2(dasar * tarifPersen / 100.0))
    }
}

/** DPP saja dari pisahPpn. */
fun dppDariBasis(basis: Double, tipePpn: String?, tarifPersen: Double): Double =
    pisahPpn(basis, tipePpn, tarifPersen).dpp
