/*
 * Pairs a lokasi name with its stok quantity, held as a Double.
 */
package snr.keikopos.shared.repository

data class StockPerLokasi(val lokasi: String, val stok: Double)
