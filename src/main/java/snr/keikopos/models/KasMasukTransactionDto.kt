/*
 * Wraps one KasMasukModel as a serializable payload under a single entry field.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class KasMasukTransactionDto(
    val entry: KasMasukModel
)
