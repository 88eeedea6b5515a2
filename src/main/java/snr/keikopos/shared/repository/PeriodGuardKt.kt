/*
 * Turns an epoch-millisecond timestamp into a (month 1–12, year) pair using the device's current
 * time zone.
 */
package snr.keikopos.shared.repository

import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

internal fun Long.toBulanTahun(): Pair<Int, Int> {
    val dt = Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.currentSystemDefault())
    return Pair(dt.month.number, dt.year)
}
