/*
 * Builds a RestoCart id by joining mejaId and kodeBarang with "|".
 */
@file:JvmName("RestoCartDaoKt")

package snr.keikopos.db.dao

fun idRestoCart(mejaId: String, kodeBarang: String): String = "$mejaId|$kodeBarang"
