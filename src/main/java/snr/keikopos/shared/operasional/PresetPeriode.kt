/*
 * Seven period choices mapped by rentangPeriode; BEBAS uses caller-supplied dates.
 */
package snr.keikopos.shared.operasional

enum class PresetPeriode { HARI_INI, TUJUH_HARI, TIGA_PULUH_HARI, BULAN_INI, BULAN_LALU, TAHUN_INI, BEBAS }
