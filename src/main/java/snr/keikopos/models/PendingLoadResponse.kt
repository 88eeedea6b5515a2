/*
 * Serializable holder for an optional JualHeadModel and its optional list of JualDetailModel rows.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * The null defaults let deserialization succeed when the "Head" or "Details" key is absent.
 */
@Serializable
data class PendingLoadResponse(
    val Head: JualHeadModel? = null,
    val Details: List<JualDetailModel>? = null
)
