/*
 * Holds a row's id, its isDeleted flag and its rowVersion together.
 */
package snr.keikopos.db.dao

data class BarisBerkunci(val id: String, val isDeleted: Int, val rowVersion: Long)
