/*
 * Two-valued choice between the CUSTOMER side and the SUPPLIER side.
 */
package snr.keikopos.db.maintenance

enum class PihakSaldoNota { CUSTOMER, SUPPLIER }
