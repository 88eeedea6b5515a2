package snr.keikopos.shared.repository

import snr.keikopos.shared.master.PutusanKode
import snr.keikopos.shared.master.pesanKodeBentrok

// Dilempar saat kode/kunci yang diisi sudah dipakai baris lain di tabel yang sama;
// pesannya disusun oleh `pesanKodeBentrok`.
class KodeSudahDipakaiException(
    val tabel: String,
    val labelKunci: String,
    val kunci: String,
    val putusan: PutusanKode.Tolak
) : Exception(
    pesanKodeBentrok(tabel, labelKunci, kunci, putusan)
) {
    // Id baris yang sudah memegang kode ini, bila diketahui.
    val idPemegang: String? get() = putusan.idPemegang
}
