package snr.keikopos.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

// Prefix izin berarti EKSPLISIT DITOLAK (tri-state per modul). Daftar izin
// biasa = DIBERI; nilai ber-"!" = DITOLAK; sisanya (tidak tersimpan sama
// sekali) = netral → ikut fallback di bawah. Bentuk daftar lama (tanpa
// "!x") tetap terbaca apa adanya: tak ada izin negatif.
private const val TOLAK = "!"

// Modul yang TIDAK ikut klon otomatis dari "Editing". Kolomnya tetap boleh
// diberi tanda tegas.
private val TANPA_FALLBACK = setOf("Editing", "Users", "Akses")

/**
 * Cek izin dari daftar. Urutan: pemberian eksplisit → penolakan eksplisit →
 * modul TANPA_FALLBACK ditolak → klon dari "Editing".
 */
fun izinDariDaftar(daftar: List<String>, permission: String): Boolean = when {
    // A grant wins over a denial if both are stored, so togglePermission removes the "!" entry
    // whenever it grants.
    permission in daftar -> true
    TOLAK + permission in daftar -> false
    // These modules are denied unless granted outright; an explicit "!" is still honoured above.
    permission in TANPA_FALLBACK -> false
    else -> "Editing" in daftar
}

fun izinDariJson(permissionsJson: String?, permission: String): Boolean {
    val daftar = try {
        if (permissionsJson.isNullOrBlank()) emptyList()
        else Json.decodeFromString<List<String>>(permissionsJson)
    } catch (e: Exception) {
        // Malformed JSON reads as an empty list, so every module is denied, since the fallback
        // needs "Editing".
        emptyList()
    }
    return izinDariDaftar(daftar, permission)
}

@Serializable
data class HakAksesModel(
    val id: String,
    val level: String,
    val permissions: String? = null, // JSON Array of permission keys
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
) {
    fun getPermissionList(): List<String> {
        return try {
            if (permissions.isNullOrBlank()) emptyList<String>()
            else Json.decodeFromString<List<String>>(permissions)
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun hasPermission(permission: String): Boolean =
        izinDariJson(permissions, permission)

    fun togglePermission(permission: String, checked: Boolean): HakAksesModel {
        val currentList = getPermissionList().toMutableList()
        if (checked) {
            // Tanda tegas: menjadi DIBERI eksplisit — bersihkan sisa tolakan.
            currentList.remove(TOLAK + permission)
            if (!currentList.contains(permission)) {
                currentList.add(permission)
            }
        } else {
            // Unchecking "Editing" itself never adds a marker, since it is in TANPA_FALLBACK.
            currentList.remove(permission)
            // Modul yang bisa diraih level ini lewat klon dari "Editing" —
            // sekadar menghapus kata kunci tidak cukup, karena klon
            // otomatis menghidupkannya lagi. Taruh TANDA TEGAS matikan.
            if ("Editing" in currentList &&
                permission !in TANPA_FALLBACK &&
                TOLAK + permission !in currentList
            ) {
                // Only added while "Editing" is held, because without it a neutral module already
                // reads as denied; the duplicate check keeps a single "!" entry.
                currentList.add(TOLAK + permission)
            }
        }
        // An empty list is stored as null, which reads back as an empty list, same as "[]".
        return copy(permissions = if (currentList.isEmpty()) null else Json.encodeToString(currentList))
    }
}
