/*
 * Logs any exception that escapes a coroutine running with this handler in its context, then hands
 * it to the article reducer as a failure view state so the error reaches the screen.
 */
package app.article;

import app.beacon.state.BeaconViewState;
import logging.AppLogger;

import com.melvinia.beacon.internal.presentation.ui.article.ArticleReducer;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class ArticleExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

  public final ArticleReducer reducer;

  public ArticleExceptionHandler(ArticleReducer reducer) {
    // Keying on CoroutineExceptionHandler.Key is how coroutines find this element in a context.
    super(CoroutineExceptionHandler.Key);
    this.reducer = reducer;
  }

  @Override
  public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable e) {
    AppLogger.instance.error(e, "CoRoutineExceptionHandler Caught " + e);
    reducer.postViewState(new BeaconViewState.Failure(e));
  }
}
