package snr.keikopos.shared.network

import kotlinx.serialization.Serializable

/**
 * Objek `data` bersarang pada [IAKResponse]; semua field boleh kosong.
 */
@Serializable
data class IAKData(
    @Serializable(with = AnyStringSerializer::class) val sn: String? = null,
    @Serializable(with = AnyStringSerializer::class) val activation_code: String? = null,
    @Serializable(with = AnyStringSerializer::class) val message: String? = null,
    @Serializable(with = AnyStringSerializer::class) val tr_id: String? = null,
)
