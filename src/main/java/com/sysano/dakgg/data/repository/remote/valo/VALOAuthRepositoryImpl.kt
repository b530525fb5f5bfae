package com.sysano.dakgg.data.repository.remote.valo

import com.sysano.dakgg.data.source.remote.valo.VALOAuthDataSource
import com.sysano.dakgg.domain.model.remote.Summary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.model.ValoEntitlements
import app.result.Result2

class VALOAuthRepositoryImpl(
    private val dataSource: VALOAuthDataSource,
) : valo.VALOAuthRepository {
    override fun getEntitlementsToken(token: String): Flow<Result2<ValoEntitlements>> = flow {
        // The jti argument is passed to the data source as its access token.
        when(val result = dataSource.getEntitlementsToken(token)) {
            is Result2.Success -> {
                // A mapping failure becomes an INTERNAL_CLIENT_ERROR result, so the flow does not
                // throw for it; the one emit stays outside the try, so a collector that stops
                // early is not answered a second time.
                emit(try {
                    val data = result.data
                    val domainData = ValoEntitlements(
                        data.entitlementsToken
                    )
                    Result2.Success(domainData)
                }
                catch (throwable: Exception) {
                    // Uses toString() when the message is null, so the error text is never null.
                    Result2.error(
                        code = Summary.CODE.INTERNAL_CLIENT_ERROR,
                        message = throwable.message ?: throwable.toString()
                    )
                })
            }
            is Result2.Error -> emit(Result2.Error(result.error))
        }
    }
}
