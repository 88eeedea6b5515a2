package snr.keikopos.shared.repository

/**
 * KONTRAK ISYARAT REALTIME — sisi client.
 */
object IsyaratContract {
    /** Header identitas unit pengirim (device/kasir). */
    const val HEADER_DEVICE_ID = "X-Device-Id"

    /** Param device di URL. */
    const val QUERY_DEVICE = "device"

    /** Jalur dengar — relatif terhadap baseUrl. */
    const val JALUR_EVENT = "/api/events"
}
