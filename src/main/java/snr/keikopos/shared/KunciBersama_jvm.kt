package snr.keikopos.shared

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// Satu kunci bersama untuk seluruh proses JVM.
private val kunci = java.util.concurrent.locks.ReentrantLock()

/**
 * Calls are serialized across all threads; the lock is reentrant, so nested calls do not deadlock.
 */
fun <T> denganKunciBersama(blok: () -> T): T {
    kunci.withLock {
        return blok()
    }
}
