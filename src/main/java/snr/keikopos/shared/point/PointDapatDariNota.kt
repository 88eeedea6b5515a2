package snr.keikopos.shared.point

// Point yang didapat dari satu nota; tidak ada bila nota memakai point.
fun pointDidapatNota(eligibleTotal: Double, konversi: Double, pointDipakai: Double): Double {
    // Any positive redemption cancels earning for the whole nota.
    if (pointDipakai > 0) return 0.0
    return PointPelanggan.hitungPointDidapat(eligibleTotal, konversi)
}
