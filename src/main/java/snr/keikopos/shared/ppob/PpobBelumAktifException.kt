/*
 * Exception that PpobAktif throws when stored credentials are absent or unverified.
 */
package snr.keikopos.shared.ppob

/**
 * The default message tells the user to enable PPOB in Settings.
 */
class PpobBelumAktifException(message: String = "PPOB belum diaktifkan — tekan “Aktifkan PPOB” di Pengaturan") :
    Exception(message)
