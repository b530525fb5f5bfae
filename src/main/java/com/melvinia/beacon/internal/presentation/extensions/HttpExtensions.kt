/*
 * Status checks on the HTTP code of a Retrofit HttpException.
 */
package com.melvinia.beacon.internal.presentation.extensions

import retrofit2.HttpException

fun HttpException.is404(): Boolean = code() == 404

fun HttpException.is409(): Boolean = code() == 409
