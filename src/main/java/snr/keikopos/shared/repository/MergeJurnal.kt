package snr.keikopos.shared.repository

// A missing local version or an unversioned incoming entry (<= 0) is always applied.
fun bolehTerapkanJurnal(versiMasuk: Long, versiLokal: Long?): Boolean = when {
    versiLokal == null -> true
    versiMasuk <= 0L -> true
    else -> versiMasuk >= versiLokal
}
