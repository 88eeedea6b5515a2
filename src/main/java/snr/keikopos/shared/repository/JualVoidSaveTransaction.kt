package snr.keikopos.shared.repository

import snr.keikopos.models.JualVoidModel

// ═══════════════════════════════════════════════════════
// WRITE
// ═══════════════════════════════════════════════════════

suspend fun saveJualVoidTransaction(repo: JualVoidRepository, model: JualVoidModel) {
    repo.saveTransaction(model)
}
