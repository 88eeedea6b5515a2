package snr.keikopos.global

import java.security.MessageDigest

/** MD5 dari [teks] (UTF-8) sebagai 32 digit hex huruf kecil. */
fun md5(teks: String): String =
    MessageDigest.getInstance("MD5")
        .digest(teks.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it.toInt() and 0xff) }
