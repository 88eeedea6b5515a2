/*
 * Exception subclass that only passes a message string to its base class.
 */
package snr.keikopos.shared.repository

class RemoteKasSyncException(message: String) : Exception(message)
