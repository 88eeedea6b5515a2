/*
 * Builds the Indonesian message shown when a code check is rejected. A table name is mapped to a
 * readable label, then the rejection's holder name and source are put into one sentence that also
 * suggests what to do.
 */
@file:JvmName("PutusanKodeKt")
@file:JvmMultifileClass

package snr.keikopos.shared.master

import snr.keikopos.shared.master.PutusanKode.Sumber

/**
 * Input is trimmed and lowercased before matching. Unknown names come back in that form, so "
 * Gudang " gives "gudang".
 */
fun sebutanTabelMaster(tabel: String): String = when (tabel.trim().lowercase()) {
    "customer" -> "pelanggan"
    "expedisi" -> "ekspedisi"
    "barangunit" -> "unit barang"
    "barangmultiprice" -> "harga multi satuan"
    "edc" -> "EDC"
    "perusahaan" -> "perusahaan"
    "jenis" -> "jenis"
    "biaya" -> "biaya"
    "supplier" -> "supplier"
    "barang" -> "barang"
    "lokasi" -> "lokasi"
    else -> tabel.trim().lowercase()
}

fun pesanKodeBentrok(tabel: String, labelKunci: String, kunci: String, putusan: PutusanKode.Tolak): String {
    val sebutan = sebutanTabelMaster(tabel)
    // Only SERVER says "di server"; LOKAL gives "di perangkat ini".
    val di = if (putusan.sumber == Sumber.SERVER) "di server" else "di perangkat ini"
    // A null or blank holder name is left out, so the sentence then names no owner.
    val pemilik = putusan.namaPemegang?.takeIf { it.isNotBlank() }?.let { " \"$it\"" }.orEmpty()
    return "$labelKunci \"$kunci\" sudah dipakai $sebutan$pemilik $di. " +
        "Ubah data itu (tombol \"Pakai baris yang ada\" bila tersedia), atau pakai $labelKunci lain."
}
