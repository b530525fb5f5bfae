/*
 * Fetches a Riot user's identity for a token and wraps it in a cold Flow that emits at most one
 * Result2 per collection. A success is mapped to a RiotAuth built from playerUuid and jti, and a
 * source error is passed on; each new collection calls the data source again.
 */
package com.sysano.dakgg.data.repository.remote.riot

import com.sysano.dakgg.data.source.remote.riot.RiotAuthDataSource
import com.sysano.dakgg.domain.model.remote.Summary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.result.Result2
import app.auth.riot.RiotAuth

public class RiotAuthRepositoryImpl(
    private val dataSource: RiotAuthDataSource
) : riot.RiotAuthRepository {

        override fun getUserUuid(token: String): Flow<Result2<RiotAuth>> = flow {
            when (val result = dataSource.getUserUuid(token)) {
                is Result2.Success -> {

                    // Only building the value sits inside the try, so an exception thrown by emit
                    // itself is not reported as a client error.
                    emit(try {
                        val data = result.data
                        val domainData = RiotAuth(
                            data.playerUuid,
                            data.jti,
                        )
                        Result2.Success(data = domainData)
                    } catch (throwable: Exception) {
                        // A mapping failure becomes INTERNAL_CLIENT_ERROR, with the exception's
                        // message or, when that is null, its toString.
                        Result2.error(
                            code = Summary.CODE.INTERNAL_CLIENT_ERROR,
                            message = throwable.message ?: throwable.toString(),
                        )
                    })
                }

                is Result2.Error -> {
                    emit(Result2.Error(result.error))
                }
            }
        }
}
