/*
 * Groups the new awal, opname and stok figures into one immutable value, each a Double.
 */
package snr.keikopos.db.maintenance

data class PenyeimbanganOpname(val awalBaru: Double, val opnameBaru: Double, val stokBaru: Double)
