/*
 * Converts JSON byte fields to a ByteArray and back. Strings are tried as Base64 first, numeric
 * arrays become bytes, and JSON null stays null. Output is always a Base64 string.
 */
package snr.keikopos.models

import kotlin.io.encoding.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

// Accepts a Base64 string (falling back to the raw string bytes) or an array of numbers.
object FlexibleByteArraySerializer : KSerializer<ByteArray?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FlexibleByteArray", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ByteArray? {
        // Outside JSON there is no element to inspect, so the plain string's UTF-8 bytes are
        // returned without trying Base64.
        val jsonDecoder = decoder as? JsonDecoder ?: return decoder.decodeString().encodeToByteArray()
        val element = jsonDecoder.decodeJsonElement()

        return when (element) {
            is JsonNull -> null
            is JsonPrimitive -> {
                val content = element.content
                try {
                    // Any text that is valid Base64 is decoded, so "AQI=" yields [1, 2]. Only text
                    // that fails to decode keeps its own UTF-8 bytes.
                    Base64.decode(content)
                } catch (_: Throwable) {
                    content.encodeToByteArray()
                }
            }
            is JsonArray -> {
                element.mapNotNull {
                    // String items lose their quotes before parsing, and non-integers are dropped.
                    // toByte keeps the low 8 bits, so [1, "2", 300, "x"] gives [1, 2, 44].
                    val intVal = it.toString().trim('"').toIntOrNull()
                    intVal?.toByte()
                }.toByteArray()
            }
            else -> null
        }
    }

    override fun serialize(encoder: Encoder, value: ByteArray?) {
        if (value == null) encoder.encodeNull()
        else encoder.encodeString(Base64.encode(value))
    }
}
