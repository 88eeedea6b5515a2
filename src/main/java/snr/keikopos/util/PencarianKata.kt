/*
 * Splits a query into lowercase words; cocokKata requires all of them in the joined fields, and
 * polaLikeKata joins them with % into a LIKE pattern.
 */
package snr.keikopos.util

fun cocokKata(bagian: Array<String>, query: String): Boolean {
    val kataKunci = pecahKata(query)
    // A query with no words matches anything, even blank text.
    if (kataKunci.isEmpty()) return true

    val teks = bagian.filterNotNull().joinToString(" ").lowercase()
    if (teks.isBlank()) return false

    return kataKunci.all { teks.contains(it) }
}

fun polaLikeKata(query: String): String {
    return pecahKata(query).joinToString("%")
}

private fun pecahKata(query: String): List<String> {
    return query
        .lowercase()
        .replace("%", " ")
        .replace("_", " ")
        .split(' ', '\t', '\n')
        .filter { it.isNotBlank() }
}
