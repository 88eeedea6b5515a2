package snr.keikopos.shared.repository

import snr.keikopos.models.CustomerModel

/**
 * A single customer is saved through the batch call as a one-element list.
 */
class LocalCustomerRepositorySaveCustomer(
    private val server: CustomerRepository,
) {
    suspend operator fun invoke(customer: CustomerModel) {
        server.saveCustomerBatch(listOf(customer))
    }
}
