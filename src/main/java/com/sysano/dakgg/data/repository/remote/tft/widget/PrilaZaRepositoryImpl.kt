package com.sysano.dakgg.data.repository.remote.tft.widget

import com.sysano.dakgg.data.source.remote.tft.widget.PrilaZaDataSource
import com.sysano.dakgg.domain.model.remote.Summary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.result.Result2
import app.tft.data.TeamComps

public class PrilaZaRepositoryImpl(
    private val dataSource: PrilaZaDataSource
) : PrilaZaRemoteRepository {

    override fun getDeckList(jti: String): Flow<Result2<TeamComps>> = flow {
        when (val response = dataSource.getDeckList(jti)) {
            is Result2.Success -> {
                // Only the mapping is guarded: an emit inside the try would catch the collector's abort.
                emit(try {
                    val domainData = response.data.toDomain()
                    Result2.Success(data = domainData)
                } catch (throwable: Exception) {
                        // The message falls back to the exception's toString when getMessage is
                        // null, so the error always carries some text.
                        Result2.error(
                        code = Summary.CODE.INTERNAL_CLIENT_ERROR,
                        message = throwable.message ?: throwable.toString(),
                    ) })
            }

            is Result2.Error -> {
                // The source's error value is reused unchanged; only the wrapper is rebuilt for
                // the TeamComps flow.
                emit(Result2.Error(response.error))
            }
        }
    }

}
