/*
 * Turns a date filter, picked by its display label through mapLabelToDateFilter, into a DateRange
 * of string bounds, and derives an earlier range from such a range for comparison. Computed bounds
 * use the yyyy-MM-dd form of kotlinx LocalDate, and the end bound gets a " 23:59:59" suffix so it
 * covers the whole last day. The default today comes from the system clock in the system default
 * time zone, so callers can pass a fixed date to get repeatable results.
 */
package snr.keikopos.util

import kotlin.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

fun resolveDateRange(
    filter: DateFilter,
    today: LocalDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date,
    customStart: String? = null,
    customEnd: String? = null
): DateRange {
    val toTimeStr = " 23:59:59"

    // Normalize custom date inputs to date-only (handle cases with time suffix)
    val customEndDate = customEnd?.let { end -> if (end.contains(" ")) end.take(10) else end }
    // A value with a space, such as "2024-03-05 10:00:00", is cut to its first ten characters,
    // "2024-03-05", so the end suffix is not added after an existing time.
    val customStartDate = customStart?.let { start -> if (start.contains(" ")) start.take(10) else start }

    return when (filter) {
        DateFilter.HARI_INI -> {
            val date = today.toString()
            DateRange(date, date + toTimeStr)
        }
        DateFilter.MINGGU_INI -> {
            // Spans eight calendar days: for 2024-03-10 the range runs from 2024-03-03 through
            // 2024-03-10.
            val from = today.minus(7, DateTimeUnit.DAY)
            val toDate = today.toString()
            DateRange(from.toString(), toDate + toTimeStr)
        }
        DateFilter.KEMARIN -> {
            val yesterday = today.minus(1, DateTimeUnit.DAY)
            val date = yesterday.toString()
            DateRange(date, date + toTimeStr)
        }
        DateFilter.BULAN_INI -> {
            val firstDay = LocalDate(today.year, today.month, 1)
            DateRange(firstDay.toString(), today.toString() + toTimeStr)
        }
        DateFilter.BULAN_LALU -> {
            val firstDayThisMonth = LocalDate(today.year, today.month, 1)
            val firstDayLastMonth = firstDayThisMonth.minus(1, DateTimeUnit.MONTH)
            // Stepping back one day from the first of this month gives last month's final day, so
            // month lengths and leap years need no table: for 2024-03-15 the range is 2024-02-01
            // to 2024-02-29.
            val lastDayLastMonth = firstDayThisMonth.minus(1, DateTimeUnit.DAY)
            DateRange(
                LocalDate(firstDayLastMonth.year, firstDayLastMonth.month, 1).toString(),
                lastDayLastMonth.toString() + toTimeStr
            )
        }
        DateFilter.TAHUN_INI -> {
            val firstDayYear = LocalDate(today.year, 1, 1)
            DateRange(firstDayYear.toString(), today.toString() + toTimeStr)
        }
        DateFilter.CUSTOM -> {
            // Empty or missing custom dates fall back to today
            DateRange(
                if (customStartDate.isNullOrBlank()) today.toString() else customStartDate,
                (if (customEndDate.isNullOrBlank()) today.toString() else customEndDate) + toTimeStr
            )
        }
        // CURRENT_DATE, MTD, YTD and CUSTOM_RANGE yield the same ranges as HARI_INI, BULAN_INI,
        // TAHUN_INI and CUSTOM.
        DateFilter.CURRENT_DATE -> {
            DateRange(today.toString(), today.toString() + " 23:59:59")
        }
        DateFilter.MTD -> {
            val firstDayMonth = LocalDate(today.year, today.month, 1)
            DateRange(firstDayMonth.toString(), today.toString() + " 23:59:59")
        }
        DateFilter.YTD -> {
            val firstDayYear = LocalDate(today.year, 1, 1)
            DateRange(firstDayYear.toString(), today.toString() + " 23:59:59")
        }
        DateFilter.CUSTOM_RANGE -> {
            DateRange(
                if (customStartDate.isNullOrBlank()) today.toString() else customStartDate,
                (if (customEndDate.isNullOrBlank()) today.toString() else customEndDate) + " 23:59:59"
            )
        }
    }
}

// Function to get comparison range based on current range
fun getComparisonRange(
    mode: String,
    currentRange: DateRange,
    today: LocalDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
): DateRange {
    val toTimeStr = " 23:59:59"

    // Any other mode returns the current range unchanged.
    return when (mode) {
        "Previous Period" -> {
            // Only the first ten characters are parsed, which drops the end-of-day suffix; a bound
            // not in yyyy-MM-dd form makes LocalDate.parse throw an exception.
            val fromDate = LocalDate.parse(currentRange.from.take(10))
            val toDate = LocalDate.parse(currentRange.to.take(10))
            val duration = fromDate.daysUntil(toDate)
            val prevToDate = fromDate.minus(1, DateTimeUnit.DAY)
            // The previous range has the same length and ends the day before the current one:
            // 2024-03-01 to 2024-03-10 gives a duration of 9 and a range of 2024-02-20 to
            // 2024-02-29.
            val prevFromDate = prevToDate.minus(duration, DateTimeUnit.DAY)
            DateRange(prevFromDate.toString(), prevToDate.toString() + toTimeStr)
        }
        "DoD" -> {
            // DoD, MoM and YoY each return a single day built only from the current range's start
            // date.
            val currentDate = LocalDate.parse(currentRange.from.take(10))
            val prevDate = currentDate.minus(1, DateTimeUnit.DAY)
            DateRange(prevDate.toString(), prevDate.toString() + toTimeStr)
        }
        "MoM" -> {
            val currentDate = LocalDate.parse(currentRange.from.take(10))
            val prevMonth = currentDate.month.number - 1
            val prevYear = if (prevMonth < 1) currentDate.year - 1 else currentDate.year
            // January wraps to December of the previous year.
            val adjustedMonth = if (prevMonth < 1) 12 else prevMonth
            // Clamp the day to the length of the previous month
            val firstOfPrevMonth = LocalDate(prevYear, adjustedMonth, 1)
            val lastDayOfPrevMonth = firstOfPrevMonth.plus(1, DateTimeUnit.MONTH).minus(1, DateTimeUnit.DAY).day
            // The day is clamped to the previous month's length, so 2024-03-31 maps to 2024-02-29.
            val prevDate = LocalDate(prevYear, adjustedMonth, minOf(currentDate.day, lastDayOfPrevMonth))
            DateRange(prevDate.toString(), prevDate.toString() + toTimeStr)
        }
        "YoY" -> {
            val currentDate = LocalDate.parse(currentRange.from.take(10))
            val prevDate = currentDate.minus(1, DateTimeUnit.YEAR)
            DateRange(prevDate.toString(), prevDate.toString() + toTimeStr)
        }
        else -> currentRange
    }
}

/**
 * A null or unrecognized label falls back to HARI_INI.
 */
fun mapLabelToDateFilter(label: String?): DateFilter {
    return when (label) {
        "Hari Ini" -> DateFilter.HARI_INI
        "Minggu Ini" -> DateFilter.MINGGU_INI
        "Bulan Ini" -> DateFilter.BULAN_INI
        "Bulan Lalu" -> DateFilter.BULAN_LALU
        "Kemarin" -> DateFilter.KEMARIN
        "Tahun Ini" -> DateFilter.TAHUN_INI
        "Custom" -> DateFilter.CUSTOM
        "Current Date" -> DateFilter.CURRENT_DATE
        "MTD" -> DateFilter.MTD
        "YTD" -> DateFilter.YTD
        "Custom Range" -> DateFilter.CUSTOM_RANGE
        else -> DateFilter.HARI_INI
    }
}
