package snr.keikopos.util

// Mapping tier ke jumlah max device (delegasi ke TenantTierTable).
fun getMaxDevices(tier: String): Int = TenantTierTable.forType(tier).maxDevices
