/*
 * Declares a two-value enum, UMUM and ZONA, with no members.
 */
package snr.keikopos.shared.ppob

enum class KelompokVoucher { UMUM, ZONA }
