package snr.keikopos.db.dao

/* ---------------------------------------------------------
   Trim + buang yang kosong + distinct, lalu soft delete
   per lokasi; hasilnya jumlah total baris yang terhapus
   --------------------------------------------------------- */
suspend fun StockDao.hapusStokLokasi(
    kodeLokasi: List<String>,
    rowVersion: Long = System.currentTimeMillis()
): Int = kodeLokasi
    .map { it.trim() }
    .filter { it.isNotEmpty() }
    .distinct()
    .sumOf { softDeleteByLokasi(it, rowVersion) }
