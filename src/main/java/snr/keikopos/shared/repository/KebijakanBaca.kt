package snr.keikopos.shared.repository

/**
 * Sumber baca ([sumber]) yang berlaku untuk satu repository.
 */
data class KebijakanBaca(
    val repository: String,
    val label: String,
    val sumber: SumberBaca
)
