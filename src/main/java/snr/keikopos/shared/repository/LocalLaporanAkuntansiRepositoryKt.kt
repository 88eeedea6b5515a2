/*
 * Runs a suspending block through runBlocking, blocking the calling thread until it returns.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.runBlocking

internal inline fun <T> runBlockingSuspend(crossinline block: suspend () -> T): T =
    runBlocking { block() }
