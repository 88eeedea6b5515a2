/*
 * Plain Exception subclass that carries only a message and an optional cause.
 */
package snr.keikopos.shared.repository

class RemoteCoASyncException(message: String, cause: Throwable? = null) : Exception(message, cause)
