/*
 * Turns a suspending request into a cold Flow of Resource states. Offline gives a single Error.
 * Otherwise it emits Loading, then Success, and any thrown exception becomes Error. All of this
 * runs on the IO dispatcher.
 */
package com.lorlania.core.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NetworkCall constructor(private val internetHelper: InternetHelper) {

    suspend fun <T> sendRequest(request: suspend () -> T): Flow<Resource<T>> {
        return flow {
            // The check reruns on each collection. Returning here skips Loading, so collectors see
            // only the error.
            if (!internetHelper.isOnline()) {
                emit(Resource.Error(NoInternetException))
                return@flow
            }
            emit(Resource.Loading)
            emit(Resource.Success(request.invoke()))
        }.catch { exception ->
            emit(Resource.Error(exception))
        }.flowOn(Dispatchers.IO)
    }
}
