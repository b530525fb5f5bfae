/*
 * Suspends until getEntitlementsToken for token emits, returning that first value.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import kotlinx.coroutines.flow.first

internal suspend fun VALOLoginViewModel.entitlementsDeferred(token: String) = getEntitlementsToken(token).first()
