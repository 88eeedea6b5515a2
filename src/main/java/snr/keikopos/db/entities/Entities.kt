/*
 * Converts between database entity classes and the app's model classes. Each pair has a toModel
 * extension that reads a stored row and a toEntity extension that builds one for writing. Some
 * entities keep yes/no flags as integers, which become Kotlin Booleans in the model: only the
 * value 1 reads as true, and true is written back as 1, false as 0. Several toEntity functions
 * also fill in sync bookkeeping columns that have no model field, so the value written to those
 * columns is chosen here, not by the caller.
 */
package snr.keikopos.db.entities

import snr.keikopos.models.BilyetGiroModel
import snr.keikopos.models.BoundedDeviceModel
import snr.keikopos.models.ExpedisiModel
import snr.keikopos.models.HutangExpedisiModel
import snr.keikopos.models.OcrResolverModel
import snr.keikopos.models.RSalesDailyUser
import snr.keikopos.models.StockSnapshotModel
import snr.keikopos.models.UangMukaSupplierModel
import snr.keikopos.models.UsersMasterModel
import snr.keikopos.models.izinDariJson

/**
 * isPkp is true only when the stored integer is exactly 1, so any other value, such as 2, reads as
 * false. If that model is saved again through toEntity, the column is rewritten as 0.
 */
fun UsersMasterEntity.toModel() = UsersMasterModel(
    uid = uid, email = email, nama = nama, password = password,
    registered = registered, expired = expired, type = type,
    dbPath = dbPath, perusahaanNama = perusahaanNama,
    perusahaanSlogan = perusahaanSlogan, perusahaanAlamat = perusahaanAlamat,
    perusahaanTlp = perusahaanTlp, licenseToken = licenseToken,
    isPkp = isPkp == 1, rowVersion = rowVersion
)

/**
 * The inverse of toModel above: every field is copied as it is, and the isPkp Boolean is stored as
 * 1 or 0. A row that held isPkp = 2 comes back as 0 after a read and write round trip, while the
 * other columns are unchanged.
 */
fun UsersMasterModel.toEntity() = UsersMasterEntity(
    uid = uid, email = email, nama = nama, password = password,
    registered = registered, expired = expired, type = type,
    dbPath = dbPath, perusahaanNama = perusahaanNama,
    perusahaanSlogan = perusahaanSlogan, perusahaanAlamat = perusahaanAlamat,
    perusahaanTlp = perusahaanTlp, licenseToken = licenseToken,
    isPkp = if (isPkp) 1 else 0, rowVersion = rowVersion
)

// ── DailyUserEntity ↔ RSalesDailyUser ────────────────────────────────────────
// field names match exactly — pure copy

fun DailyUserEntity.toModel() = RSalesDailyUser(
    id                  = id,
    tanggal             = tanggal,
    userId              = userId,
    modal               = modal,
    jual                = jual,
    jualTunai           = jualTunai,
    jualNonTunai        = jualNonTunai,
    jualKredit          = jualKredit,
    piutang             = piutang,
    piutangTunai        = piutangTunai,
    piutangNonTunai     = piutangNonTunai,
    returBeli           = returBeli,
    returBeliTunai      = returBeliTunai,
    returBeliNonTunai   = returBeliNonTunai,
    beli                = beli,
    beliTunai           = beliTunai,
    beliNonTunai        = beliNonTunai,
    hutang              = hutang,
    hutangTunai         = hutangTunai,
    hutangNonTunai      = hutangNonTunai,
    biayaOperasional    = biayaOperasional,
    biayaOperasionalTunai    = biayaOperasionalTunai,
    biayaOperasionalNonTunai = biayaOperasionalNonTunai,
    returJual           = returJual,
    returJualTunai      = returJualTunai,
    returJualNonTunai   = returJualNonTunai,
    kasKeluar           = kasKeluar,
    kasMasuk            = kasMasuk,
    tunai               = tunai,
    nonTunai            = nonTunai,
    setoran             = setoran,
    selisih             = selisih,
    isDeleted           = isDeleted == 1
)

/**
 * tanggal and userId may be null in the model but not in the entity. A null is written as an empty
 * string, so reading the row back returns "" and not null. isDeleted is stored as 1 for true and 0
 * for false, matching the == 1 check in DailyUserEntity.toModel.
 */
fun RSalesDailyUser.toEntity() = DailyUserEntity(
    id                  = id,
    tanggal             = tanggal ?: "",
    userId              = userId ?: "",
    modal               = modal,
    jual                = jual,
    jualTunai           = jualTunai,
    jualNonTunai        = jualNonTunai,
    jualKredit          = jualKredit,
    piutang             = piutang,
    piutangTunai        = piutangTunai,
    piutangNonTunai     = piutangNonTunai,
    returBeli           = returBeli,
    returBeliTunai      = returBeliTunai,
    returBeliNonTunai   = returBeliNonTunai,
    beli                = beli,
    beliTunai           = beliTunai,
    beliNonTunai        = beliNonTunai,
    hutang              = hutang,
    hutangTunai         = hutangTunai,
    hutangNonTunai      = hutangNonTunai,
    biayaOperasional    = biayaOperasional,
    biayaOperasionalTunai    = biayaOperasionalTunai,
    biayaOperasionalNonTunai = biayaOperasionalNonTunai,
    returJual           = returJual,
    returJualTunai      = returJualTunai,
    returJualNonTunai   = returJualNonTunai,
    kasKeluar           = kasKeluar,
    kasMasuk            = kasMasuk,
    tunai               = tunai,
    nonTunai            = nonTunai,
    setoran             = setoran,
    selisih             = selisih,
    isDeleted           = if (isDeleted) 1 else 0
)

// ── BoundedDeviceEntity ↔ BoundedDeviceModel ─────────────────────────────────

fun BoundedDeviceEntity.toModel() = BoundedDeviceModel(
    id           = id,
    deviceId     = deviceId,
    terminalId   = terminalId,
    deviceName   = deviceName,
    hardwareId   = hardwareId,
    isAuthorized = isAuthorized == 1,
    rowVersion   = rowVersion,
    isDeleted    = isDeleted == 1
)

/**
 * Both flags go back to 1 or 0. A row read through toModel with isAuthorized or isDeleted holding
 * any value other than 0 or 1 is normalised when it is saved again. For example, 5 reads as false
 * and is then written as 0.
 */
fun BoundedDeviceModel.toEntity() = BoundedDeviceEntity(
    id           = id,
    deviceId     = deviceId,
    terminalId   = terminalId,
    deviceName   = deviceName,
    hardwareId   = hardwareId,
    isAuthorized = if (isAuthorized) 1 else 0,
    rowVersion   = rowVersion,
    isDeleted    = if (isDeleted) 1 else 0
)

// ── HakAksesEntity helpers ────────────────────────────────────────────────────

fun HakAksesEntity.hasPermission(permission: String): Boolean =
    izinDariJson(permissions, permission)

/**
 * Index name for the case-insensitive index on Stock.kode.
 */
const val INDEKS_STOCK_KODE_NOCASE = "index_Stock_kode_nocase"

// ── ExpedisiEntity ↔ ExpedisiModel ────────────────────────────────────────────

fun ExpedisiEntity.toModel() = ExpedisiModel(
    id          = id,
    nama        = nama,
    alamat      = alamat,
    telepon     = telepon,
    npwp        = npwp,
    bank        = bank,
    noRekening  = noRekening,
    namaRekening = namaRekening,
    keterangan  = keterangan,
    rowVersion  = rowVersion,
    isDeleted   = isDeleted
)

/**
 * Straight copy in both directions. isDeleted already has the same type on both sides here, so
 * unlike the user and device mappings, no Boolean-to-integer step is applied.
 */
fun ExpedisiModel.toEntity() = ExpedisiEntity(
    id          = id,
    nama        = nama,
    alamat      = alamat,
    telepon     = telepon,
    npwp        = npwp,
    bank        = bank,
    noRekening  = noRekening,
    namaRekening = namaRekening,
    keterangan  = keterangan,
    rowVersion  = rowVersion,
    isDeleted   = isDeleted
)

// ── OcrResolverEntity ↔ OcrResolverModel ──────────────────────────────────────

fun OcrResolverEntity.toModel() = OcrResolverModel(
    id = id, kodeOcr = kodeOcr, kodeBarang = kodeBarang,
    kodeSupplier = kodeSupplier, rowVersion = rowVersion,
    isDeleted = isDeleted, isSynced = isSynced,
    serverId = serverId, syncError = syncError
)

/**
 * The model's isSynced, serverId and syncError are ignored on this path. Every entity built here
 * is written as unsynced (isSynced = 0) with no server id and no error, even if the model was
 * loaded from a row that had them. A save after a read therefore clears a stored serverId and
 * marks the row for sync again.
 */
fun OcrResolverModel.toEntity() = OcrResolverEntity(
    id = id, kodeOcr = kodeOcr, kodeBarang = kodeBarang,
    kodeSupplier = kodeSupplier, rowVersion = rowVersion,
    isDeleted = isDeleted, isSynced = 0, serverId = null, syncError = null
)

// ── UangMukaSupplierEntity ↔ UangMukaSupplierModel ────────────────────────────

fun UangMukaSupplierEntity.toModel() = UangMukaSupplierModel(
    id = id, supplier = supplier, namaSupplier = namaSupplier,
    tanggal = tanggal, jumlah = jumlah, metodeBayar = metodeBayar,
    noRef = noRef, keterangan = keterangan, sudahDigunakan = sudahDigunakan,
    sisa = sisa, noTrx = noTrx, lunas = lunas, userId = userId,
    rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * The model has no sync fields, so each entity built here starts as unsynced (isSynced = 0) with a
 * null serverId and syncError. Writing it over an existing row replaces whatever sync state that
 * row had. The other fields, including sisa and lunas, are copied without any check or
 * recalculation.
 */
fun UangMukaSupplierModel.toEntity() = UangMukaSupplierEntity(
    id = id, supplier = supplier, namaSupplier = namaSupplier,
    tanggal = tanggal, jumlah = jumlah, metodeBayar = metodeBayar,
    noRef = noRef, keterangan = keterangan, sudahDigunakan = sudahDigunakan,
    sisa = sisa, noTrx = noTrx, lunas = lunas, userId = userId,
    rowVersion = rowVersion, isDeleted = isDeleted,
    isSynced = 0, serverId = null, syncError = null
)

// ── BilyetGiroEntity ↔ BilyetGiroModel ────────────────────────────────────────

fun BilyetGiroEntity.toModel() = BilyetGiroModel(
    id           = id,
    noBG         = noBG,
    tanggal      = tanggal,
    jatuhTempo   = jatuhTempo,
    nilai        = nilai,
    bank         = bank,
    namaPenulis  = namaPenulis,
    status       = status,
    tipe         = tipe,
    sumber       = sumber,
    noTrx        = noTrx,
    keterangan   = keterangan,
    userId       = userId,
    rowVersion   = rowVersion,
    isDeleted    = isDeleted
)

/**
 * Field-for-field copy with no defaults or conversions. status, tipe and sumber pass through
 * exactly as the model holds them, so any validation of those values has to happen before this
 * call.
 */
fun BilyetGiroModel.toEntity() = BilyetGiroEntity(
    id           = id,
    noBG         = noBG,
    tanggal      = tanggal,
    jatuhTempo   = jatuhTempo,
    nilai        = nilai,
    bank         = bank,
    namaPenulis  = namaPenulis,
    status       = status,
    tipe         = tipe,
    sumber       = sumber,
    noTrx        = noTrx,
    keterangan   = keterangan,
    userId       = userId,
    rowVersion   = rowVersion,
    isDeleted    = isDeleted
)

// ── HutangExpedisiEntity ↔ HutangExpedisiModel ────────────────────────────────

fun HutangExpedisiEntity.toModel() = HutangExpedisiModel(
    id = id, expedisiId = expedisiId, tanggal = tanggal,
    jumlah = jumlah, pph23 = pph23, pphRate = pphRate,
    metodeBayar = metodeBayar, noRef = noRef, keterangan = keterangan,
    noTrx = noTrx, rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * Plain copy of every field. pph23 and pphRate are carried as given, not recomputed from jumlah
 * here. A change to one of them does not update the other through this mapping.
 */
fun HutangExpedisiModel.toEntity() = HutangExpedisiEntity(
    id = id, expedisiId = expedisiId, tanggal = tanggal,
    jumlah = jumlah, pph23 = pph23, pphRate = pphRate,
    metodeBayar = metodeBayar, noRef = noRef, keterangan = keterangan,
    noTrx = noTrx, rowVersion = rowVersion, isDeleted = isDeleted
)

// ── StockSnapshotEntity ↔ StockSnapshotModel ──────────────────────────────────

fun StockSnapshotEntity.toModel() = StockSnapshotModel(
    id                = id,
    kode              = kode,
    lokasi            = lokasi,
    tanggalCheckpoint = tanggalCheckpoint,
    stokAwal          = stokAwal,
    hpp               = hpp,
    rowVersion        = rowVersion,
    isDeleted         = isDeleted
)

/**
 * Unlike OcrResolverModel.toEntity and UangMukaSupplierModel.toEntity, which write isSynced = 0,
 * this marks each snapshot entity as already synced (isSynced = 1). StockSnapshotEntity.toModel
 * does not read isSynced, so the model cannot carry a different value through a round trip.
 */
fun StockSnapshotModel.toEntity() = StockSnapshotEntity(
    id                = id,
    kode              = kode,
    lokasi            = lokasi,
    tanggalCheckpoint = tanggalCheckpoint,
    stokAwal          = stokAwal,
    hpp               = hpp,
    rowVersion        = rowVersion,
    isDeleted         = isDeleted,
    isSynced          = 1
)
