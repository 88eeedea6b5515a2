/*
 * Holds a required kode; nama, kategori and operator default to null.
 */
package snr.keikopos.shared.ppob

data class KodeKatalogPpob(val kode: String, val nama: String? = null, val kategori: String? = null, val operator: String? = null)
