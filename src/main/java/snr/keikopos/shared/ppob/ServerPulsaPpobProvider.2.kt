package snr.keikopos.shared.ppob

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import snr.keikopos.shared.network.IAKResponse

/**
 * Mengubah [ServerPulsaException] menjadi [IAKResponse] gaya lama.
 */
fun ServerPulsaException.keIAKResponse(aksi: String = this.aksi): IAKResponse =
    IAKResponse(
        status = "ERROR",
        message = pesanUntukKasir(),
        null,
        data = buildJsonObject {
            // The refId is always empty because an error carries no transaction, and the message
            // is the same cashier text as the top-level message.
            put("ref_id", "")
            put("status", "ERROR")
            put("message", pesanUntukKasir())
            put("kode", code)
            put("aksi", aksi)
        }
    )

/**
 * Mengambil kode galat dari `data["kode"]` pada [IAKResponse].
 */
fun IAKResponse.kodeGalatPpob(): String? {
    // Returns null when data is absent or is not a JSON object.
    val obj = data as? JsonObject ?: return null
    // A missing kode, or one that is not a primitive, also yields null.
    return (obj["kode"] as? JsonPrimitive)?.content
}

/** Deteksi gaya lama: status berisi "ERROR". */
fun IAKResponse.apakahGalatPpob(): Boolean = status.equals("ERROR", ignoreCase = true)
