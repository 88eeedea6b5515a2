package snr.keikopos.db

import java.io.File
import java.io.FileOutputStream

/**
 * Operasi berkas untuk alur ganti berkas database. Semua kegagalan dicatat
 * ke stdout dan dikembalikan sebagai false / null, bukan exception.
 */
object DatabaseFileIO {
    /** Cek keberadaan berkas di `path`. */
    fun ada(path: String): Boolean = File(path).exists()

    /** Baca seluruh isi berkas → bytes. null kalau tidak ada / gagal baca. */
    fun bacaBytes(path: String): ByteArray? = try {
        val f = File(path)
        if (f.exists() && f.isFile) f.readBytes() else null
    } catch (e: Exception) {
        println("[DBFileIO] Gagal baca $path: ${e.message}")
        null
    }

    /** Tulis bytes ke `path` (overwrite). true kalau sukses. */
    fun tulisBytes(path: String, data: ByteArray): Boolean {
        val f = File(path)
        // The data is written and synced to a sibling temp file first, so a crash mid-write never
        // truncates the target.
        val tmp = File(f.parentFile, f.name + ".tmp-tulis")
        return try {
            f.parentFile?.mkdirs()
            FileOutputStream(tmp).use { out ->
                out.write(data)
                out.flush()
                // Forces the bytes to disk before any rename, so the renamed file holds the full
                // contents.
                out.fd.sync()
            }
            // Berkas lama disingkirkan dulu, lalu berkas sementara dipasang;
            // kalau pemasangan gagal, berkas lama dikembalikan.
            val lama = if (f.exists()) File(f.parentFile, f.name + ".lama-" + System.currentTimeMillis()) else null
            // If the old file cannot be moved aside, the temp file is removed and the target is
            // left untouched.
            if (lama != null && !f.renameTo(lama)) {
                tmp.delete()
                println("[DBFileIO] Gagal menyingkirkan berkas lama $path")
                false
            } else if (!tmp.renameTo(f)) {
                // Install failed: put the old file back under the original name. This rename's
                // result is not checked.
                lama?.renameTo(f)
                tmp.delete()
                println("[DBFileIO] Gagal memasang berkas baru $path")
                false
            } else {
                // The old copy is deleted only after the new file is in place; its name carries
                // the current millis, e.g. "kasir.db.lama-1700000000000".
                lama?.delete()
                true
            }
        } catch (e: Exception) {
            println("[DBFileIO] Gagal tulis $path: ${e.message}")
            try {
                tmp.delete()
            } catch (_: Exception) {
            }
            false
        }
    }

    /** Tambahkan teks `baris` (UTF-8) ke file di `path` dengan mode append. */
    fun tambahBaris(path: String, baris: String): Boolean = try {
        val f = File(path)
        f.parentFile?.mkdirs()
        // The second argument true opens in append mode; no newline is added, so callers must
        // include it in baris.
        FileOutputStream(f, true).use { out ->
            out.write(baris.toByteArray(Charsets.UTF_8))
            out.flush()
        }
        true
    } catch (e: Exception) {
        println("[DBFileIO] Gagal menambah baris $path: ${e.message}")
        false
    }

    /** Rename (atau salin lalu hapus sumber) dari `dari` ke `ke`. true kalau sukses. */
    fun pindahkan(dari: String, ke: String): Boolean = try {
        val src = File(dari)
        if (!src.exists()) {
            false
        } else {
            val tujuan = File(ke)
            if (src.renameTo(tujuan)) {
                true
            } else if (src.copyTo(tujuan, true).exists()) {
                src.delete()
                true
            } else {
                false
            }
        }
    } catch (e: Exception) {
        println("[DBFileIO] Gagal memindahkan $dari -> $ke: ${e.message}")
        false
    }

    /**
     * Buat salinan cadangan berkas di `path` dengan nama `<nama>.<suffix>`,
     * di folder yang sama. null kalau berkas sumber tidak ada / gagal.
     */
    fun buatCadangan(path: String, suffix: String): String? = try {
        val asal = File(path)
        if (asal.exists() && asal.isFile) {
            val tujuan = File(asal.parentFile, asal.name + "." + suffix)
            // Overwrites an existing backup with the same suffix.
            asal.copyTo(tujuan, true)
            tujuan.absolutePath
        } else {
            null
        }
    } catch (e: Exception) {
        println("[DBFileIO] Gagal membuat cadangan $path: ${e.message}")
        null
    }

    /** Hapus berkas. true kalau sukses atau berkas memang tidak ada. */
    fun hapus(path: String): Boolean = try {
        val f = File(path)
        // A missing file counts as success.
        !f.exists() || f.delete()
    } catch (e: Exception) {
        println("[DBFileIO] Gagal menghapus $path: ${e.message}")
        false
    }

    /** Ukuran berkas dalam byte. -1L kalau tidak ada / bukan berkas. */
    fun ukuran(path: String): Long {
        val f = File(path)
        return if (f.exists() && f.isFile) f.length() else -1L
    }

    /** Path folder induk dari sebuah berkas `path`. */
    fun folderInduk(path: String): String = File(path).parent ?: ""
}
