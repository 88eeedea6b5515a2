/*
 * Decodes a JSON field of any type into a non-null String, so numbers, booleans, null and nested
 * values never fail decoding. Output is always written as a plain string.
 */
package snr.keikopos.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

object FlexibleStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FlexibleString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        // Non-JSON formats have no element tree, so the value is read directly as a string.
        val jsonDecoder = decoder as? JsonDecoder
            ?: return decoder.decodeString()

        // Objects and arrays become their JSON text, so {"a":1} becomes the string {"a":1}.
        val element = jsonDecoder.decodeJsonElement()
        // JsonNull is itself a JsonPrimitive, so it must be checked first
        return when (element) {
            is JsonNull -> ""
            is JsonPrimitive -> element.content
            else -> element.toString()
        }
    }

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
