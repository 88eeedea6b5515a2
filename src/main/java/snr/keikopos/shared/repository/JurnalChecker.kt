/*
 * Audits every non-deleted journal entry for two problems: total debit not equal to total credit,
 * and detail lines whose account code is not in the account table. Heads, details and account
 * codes are each loaded once, and details are then matched to their head in memory. Each problem
 * found becomes a JurnalIssue, and per-type counters are kept alongside. The date and amount
 * helpers only format the text shown in each issue.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.KeikoDatabase
import kotlin.math.abs
import kotlin.math.roundToLong

// Diagnosa jurnal - audit debet=kredit per transaksi
class JurnalChecker(private val db: KeikoDatabase) {

    private val jurnalHeadDao = db.jurnalHeadDao()
    private val jurnalDetailDao = db.jurnalDetailDao()
    private val akunDao = db.akunDao()

    data class JurnalIssue(
        val noTrx: String,
        val tanggal: String,
        val jenisTrx: String,
        val keterangan: String,
        val issueType: String,
        val detail: String,
        val totalDebet: Double = 0.0,
        val totalKredit: Double = 0.0,
        val selisih: Double = 0.0
    )

    data class CheckResult(
        val issues: List<JurnalIssue>,
        val totalChecked: Int,
        val unbalancedCount: Int,
        val akunNotFoundCount: Int,
        val allAkun: List<String>
    )

    suspend fun checkAll(): CheckResult {
        val allHeads = jurnalHeadDao.selectAllHeadList().filter { it.isDeleted == 0 }
        val allDetails = jurnalDetailDao.selectAllDetails().filter { it.isDeleted == 0 }
        val allAkunKodes = akunDao.selectAllList().map { it.kodeAkun }.toSet()

        val issues = mutableListOf<JurnalIssue>()
        var unbalanced = 0
        var akunNotFound = 0

        for (head in allHeads) {
            // Each head rescans the whole detail list. A head with no non-deleted details is
            // skipped without an issue but still counts in totalChecked.
            val details = allDetails.filter { it.headId == head.id }
            if (details.isEmpty()) continue

            val totalDebet = details.sumOf { it.debet }
            val totalKredit = details.sumOf { it.kredit }
            val selisih = totalDebet - totalKredit

            val tanggalStr = formatTanggal(head.tanggal)

            // 1. Cek debet = kredit
            if (abs(selisih) > 0.01) {
                // The 0.01 tolerance absorbs floating-point drift from summing Doubles. For
                // example, debit 100.0 against credit 99.995 gives a difference of 0.005, which is
                // not flagged.
                unbalanced++
                issues.add(JurnalIssue(
                    noTrx = head.noTrx,
                    tanggal = tanggalStr,
                    jenisTrx = head.jenisTrx,
                    keterangan = head.keterangan,
                    issueType = "NOT_BALANCE",
                    detail = "Debet=${fmt(totalDebet)}, Kredit=${fmt(totalKredit)}, Selisih=${fmt(selisih)}",
                    totalDebet = totalDebet,
                    totalKredit = totalKredit,
                    selisih = selisih
                ))
            }

            // 2. Cek kode_akun terdaftar
            for (detail in details) {
                // One issue is added per offending detail, so a single head can yield several
                // AKUN_NOT_FOUND entries plus a NOT_BALANCE one. The counter therefore counts
                // detail lines, not heads.
                if (!allAkunKodes.contains(detail.kodeAkun)) {
                    akunNotFound++
                    issues.add(JurnalIssue(
                        noTrx = head.noTrx,
                        tanggal = tanggalStr,
                        jenisTrx = head.jenisTrx,
                        keterangan = head.keterangan,
                        issueType = "AKUN_NOT_FOUND",
                        detail = "Detail: kodeAkun='${detail.kodeAkun}', nama='${detail.namaAkun}', " +
                                "debet=${detail.debet}, kredit=${detail.kredit}"
                    ))
                }
            }
        }

        // allAkun is sorted as strings, not numerically.
        return CheckResult(
            issues = issues,
            totalChecked = allHeads.size,
            unbalancedCount = unbalanced,
            akunNotFoundCount = akunNotFound,
            allAkun = allAkunKodes.toList().sorted()
        )
    }

    private fun formatTanggal(tglStr: String): String {
        // Only the first 10 characters are used, so a "yyyy-MM-dd HH:mm" value becomes
        // "dd-MM-yyyy". Any other shape is returned truncated and unchanged.
        val parts = tglStr.take(10).split("-")
        return if (parts.size == 3) "${parts[2]}-${parts[1]}-${parts[0]}" else tglStr.take(10)
    }

    private fun fmt(v: Double): String {
        val isNeg = v < 0
        val abs = if (isNeg) -v else v
        // Round to whole cents first so values like 0.29 are not truncated to 0.28
        val cents = (abs * 100).roundToLong()
        val intPart = cents / 100
        val decPart = cents % 100
        // Reversing, chunking by three and reversing back inserts dot separators from the right.
        // Traced: fmt(-1234.5) gives 123450 cents, then 1234 and 50, then "-1.234,50".
        val formatted = intPart.toString().reversed().chunked(3).joinToString(".").reversed()
        return (if (isNeg) "-" else "") + formatted + "," + decPart.toString().padStart(2, '0')
    }
}
