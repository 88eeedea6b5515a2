package snr.keikopos.shared.network

import kotlinx.serialization.json.Json

/** Json untuk balasan IAK/PPOB: kunci yang tidak dikenal dilewati. */
val iakJson: Json = Json { ignoreUnknownKeys = true }
