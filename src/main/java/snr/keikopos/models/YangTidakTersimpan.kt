package snr.keikopos.models

import snr.keikopos.shared.repository.Tindakan
import snr.keikopos.shared.repository.tindakanUntuk

/**
 * Baris yang benar-benar tidak tersimpan di server: yang diselesaikan sendiri oleh mesin
 * (`VERSI_LEBIH_TUA` ditimpa dari server, `KUNCI_BENTROK` ber-idKanonik diadopsi) tidak termasuk.
 */
fun yangTidakTersimpan(ditolak: List<BarisDitolak>): List<BarisDitolak> =
    ditolak.filter {
        // Rows whose action is adopting the canonical ID or overwriting from the server drop out.
        // Every other action stays in the result.
        val tindakan = tindakanUntuk(it.sebab, it.idKanonik)
        tindakan != Tindakan.ADOPSI_ID && tindakan != Tindakan.TIMPA_DARI_SERVER
    }
