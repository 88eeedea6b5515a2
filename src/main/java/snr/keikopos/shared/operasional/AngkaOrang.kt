package snr.keikopos.shared.operasional

/** Angka orang: karyawan, gaji, kas bon, kasir. */
data class AngkaOrang(val jumlahKaryawan: Int, val gajiDibayar: Double, val kasBonOutstanding: Double, val kasir: List<BarisKasir>)
