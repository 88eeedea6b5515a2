/*
 * Exception carrying a message and an optional cause, null by default.
 */
package snr.keikopos.shared.repository

class RemoteJualSyncException(message: String, cause: Throwable? = null) : Exception(message, cause)
