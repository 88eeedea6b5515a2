/*
 * Exception carrying an AlasanTolakHapus, with its message built by pesanTolakHapus from that
 * value.
 */
package snr.keikopos.shared.repository

public class HapusMasterDitolakException(
    public val alasan: AlasanTolakHapus,
) : Exception(pesanTolakHapus(alasan))
