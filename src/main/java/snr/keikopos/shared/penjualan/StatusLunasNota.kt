package snr.keikopos.shared.penjualan

// Nota lunas berdasar sisa_faktur (0 = lunas); null dianggap 0.
private const val EPSILON_SISA = 0.005

/**
 * Tolerance of 0.005 absorbs rounding, e.g. sisa 0.004 counts as paid; same threshold as
 * notaMasihBerhutang, so the two always disagree.
 */
fun lunasDariSisa(sisaFaktur: Double?): Int = if ((sisaFaktur ?: 0.0) <= EPSILON_SISA) 1 else 0

fun notaMasihBerhutang(sisaFaktur: Double?): Boolean = (sisaFaktur ?: 0.0) > EPSILON_SISA
