/*
 * Pairs a game code with its display name and holds no logic.
 */
package snr.keikopos.shared.network

data class IAKGameCode(val gameCode: String, val nama: String)
