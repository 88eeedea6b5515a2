package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Wraps a single KasKeluarModel so the entry serializes as a nested "entry" object, like
 * KasMasukTransactionDto.
 */
@Serializable
data class KasKeluarTransactionDto(
    val entry: KasKeluarModel
)
