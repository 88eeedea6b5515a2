package snr.keikopos.shared.repository

import snr.keikopos.models.BarisDitolak

/**
 * Gabungkan daftar baris yang ditolak jadi teks untuk pesan: sebab dan id tiap baris, ditambah keterangan dari
 * [identitas] bila ada, atau penanda bahwa barisnya tidak ada di chunk.
 */
fun rincianBarisDitolak(ditolak: List<BarisDitolak>, identitas: (String) -> String?): String =
    ditolak.joinToString("; ") { d ->
        val keterangan = identitas(d.id)?.takeIf { it.isNotBlank() } ?: "baris tidak ada di chunk"
        "${d.sebab}: id=${d.id} ($keterangan)"
    }

/** Pesan untuk operator saat server menolak push master sebuah tabel. */
fun pesanTolakPushMaster(tabel: String, rincian: String): String =
    "$tabel DITOLAK server (TIDAK tersimpan): $rincian" +
        " \u2014 baris ini tetap 'pending' sampai duplikat/kunci bentroknya dibereskan (lihat Tools > Kelola Database > Salin Log Error)"
