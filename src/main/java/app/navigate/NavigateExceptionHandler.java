/*
 * Acts as a coroutine context element registered under CoroutineExceptionHandler.Key, so a scope
 * that includes it routes uncaught exceptions here. Each exception is logged through AppLogger and
 * then posted to the reducer wrapped in a Failure view state.
 */
package app.navigate;

import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer;

import app.beacon.state.BeaconViewState.Failure;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import logging.AppLogger;

/**
 * Catches uncaught coroutine exceptions, logs them and reports them to the reducer as a failure.
 */
public final class NavigateExceptionHandler extends AbstractCoroutineContextElement
    implements CoroutineExceptionHandler {
  public final BaseBeaconViewStateReducer reducer;

  public NavigateExceptionHandler(BaseBeaconViewStateReducer reducer) {
    super(CoroutineExceptionHandler.Key);
    this.reducer = reducer;
  }


  @Override
  public void handleException(CoroutineContext context, Throwable exception) {
    AppLogger.INSTANCE.e(exception, "CoRoutineExceptionHandler Caught " + exception);
    reducer.postViewState(new Failure(exception));
  }
}
