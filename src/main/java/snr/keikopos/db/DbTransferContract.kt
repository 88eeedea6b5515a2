package snr.keikopos.db

/** Header/query-param penanda gzip untuk unduh/unggah database. */
const val DB_HEADER_GZIP = "X-Keiko-Gzip"
/**
 * Literal query fragment, appended as is to a URL.
 */
const val DB_PARAM_GZIP = "gz=1"
