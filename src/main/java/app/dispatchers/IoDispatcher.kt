package app.dispatchers

/** Marks that reducer failures are logged (MviCoroutineConfig.coroutineExceptionHandler; ReducerExceptionHandler logs them). */
class IoDispatcher
