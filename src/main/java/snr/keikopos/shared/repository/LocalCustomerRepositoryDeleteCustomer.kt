package snr.keikopos.shared.repository

/**
 * Deletion is passed straight to the given CustomerRepository; this class does no local
 * bookkeeping.
 */
class LocalCustomerRepositoryDeleteCustomer(
    private val server: CustomerRepository,
) {
    suspend operator fun invoke(id: String) {
        server.deleteCustomer(id)
    }
}
