/*
 * Wraps a provider transaction response decoded from JSON, where several id and status fields pass
 * through AnyStringSerializer and the nested payload stays raw JSON. The helpers decode that
 * payload into IAKData on demand, then pick a serial number from it and use that to build receipt
 * text and PLN details.
 */
package snr.keikopos.shared.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

@Serializable
data class IAKResponse(
    @Serializable(with = AnyStringSerializer::class) val status: String? = null,
    val message: String? = null,
    @Serializable(with = AnyStringSerializer::class) val rc: String? = null,
    @SerialName("tr_id") @Serializable(with = AnyStringSerializer::class) val trId: String? = null,
    @Serializable(with = AnyStringSerializer::class) val balance: String? = null,
    val data: JsonElement? = null,
    val sn: String? = null,
    @SerialName("response_code") @Serializable(with = AnyStringSerializer::class) val responseCode: String? = null,
    @SerialName("tr_name") val customerName: String? = null,
    val period: String? = null,
    @SerialName("nominal") val totalAmount: Double? = null,
    @SerialName("admin") val adminFee: Double? = null,
    val denda: Double? = null,
    val price: Double? = null,
    val lembar: Int? = null,
    @SerialName("selling_price") val sellingPrice: Double? = null
) {
    /**
     * Normalisasi Status Transaksi
     */
    fun isSuccess(): Boolean = status == "1" || status?.uppercase() == "SUCCESS"
    /**
     * Any other status, including null, makes both isSuccess and isPending false.
     */
    fun isPending(): Boolean = status == "0" || status?.uppercase() == "PROCESS" || status?.uppercase() == "PENDING"

    /**
     * Mendapatkan objek data yang di-nested; null jika bukan objek atau gagal di-decode.
     */
    val iakData: IAKData?
        get() = try {
            // This is recomputed on every access, with no caching; arrays, primitives and JSON
            // null all give null here.
            if (data is JsonObject) {
                iakJson.decodeFromJsonElement<IAKData>(data)
            } else null
        } catch (e: Exception) {
            // A decode failure is swallowed, so callers only ever see null, never an exception.
            null
        }

    /**
     * Helper untuk mendapatkan SN yang akurat (Top-level SN IAK->Data SN->Activation Code ).
     */
    fun getEffectiveSn(): String? {
        val nested = iakData
        // Takes the first non-blank value in that order; for example, sn "" with nested sn "123"
        // yields "123".
        return listOf(sn, nested?.sn, nested?.activation_code).firstOrNull { !it.isNullOrBlank() }
    }

    /**
     * Helper untuk mendapatkan Pesan IAK untuk nota.
     */
    fun getFormattedResult(): String {
        val nested = iakData
        val msg = message ?: nested?.message ?: ""
        val sn = getEffectiveSn() ?: ""
        val id = trId ?: nested?.tr_id ?: ""
        
        // With every part empty, "\nSN: \nid: " trims to "SN: \nid:".
        return "$msg\nSN: $sn\nid: $id".trim()
    }

    /**
     * Helper khusus untuk parsing detail PLN dari SN yang dipisah "/" (minimal 5 bagian).
     */
    fun getPLNDetails(): IAKPLNDetails? {
        val targetSn = getEffectiveSn() ?: return null
        if (!targetSn.contains("/")) return null
        
        val parts = targetSn.split("/")
        // For "a/b/c/d/e/f" this yields (a, b, "c/d", e), and parts after the fifth are dropped.
        if (parts.size >= 5) {
            return IAKPLNDetails(
                parts[0],
                parts[1],
                parts[2] + "/" + parts[3],
                parts[4]
            )
        }
        // Fewer than five slash-separated parts means there are no PLN details.
        return null
    }
}
