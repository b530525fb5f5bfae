package app.coroutines

/** Part of the reducers' coroutine setup (MviCoroutineConfig); nothing reads it yet. */
class DispatcherProvider
