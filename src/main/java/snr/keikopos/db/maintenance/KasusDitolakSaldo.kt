/*
 * Two constants with no fields, naming separate cases of a rejected balance.
 */
package snr.keikopos.db.maintenance

enum class KasusDitolakSaldo {
    SALDO_NEGATIF,
    TANPA_NOTA_HIDUP,
}
