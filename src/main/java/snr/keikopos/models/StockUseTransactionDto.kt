/*
 * Pairs one stock-use head with its detail lines for serialization.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires both property types to be serializable too.
 */
@Serializable
data class StockUseTransactionDto(val head: StockUseHeadModel, val details: List<StockUseModel>)
