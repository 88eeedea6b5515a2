package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.models.AkunModel
import snr.keikopos.models.toEntity

/**
 * Serves CoARepository from the server at baseUrl; every Akun list it returns comes from a network
 * pull, not from local storage.
 */
class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    // Pulls the Akun list from the server and emits it mapped to entities;
    // a failed pull emits an empty list.
    override fun getAllAkun(): Flow<List<AkunEntity>> = flow {
        // The flow is cold and emits once, so each new collector triggers a fresh request.
        emit(
            tarikCoa<AkunModel>("Akun", "$baseUrl/api/Akun/Sync")
                .map { toEntity(it) }
        )
    }
}
