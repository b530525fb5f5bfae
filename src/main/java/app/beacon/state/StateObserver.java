/*
 * Copies each state the reducer emits into the owning BeaconViewModel's state mediator. The
 * exception is a Failure whose exception is an SDKInitException: that exception is rethrown
 * unchanged on the observer's thread and is never published. Other failures, including an
 * InitFailure with any other exception, are published like any other state.
 */
package app.beacon.state;

import androidx.lifecycle.Observer;

import com.melvinia.beacon.SDKInitException;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer {
  public final BeaconViewModel viewModel;

  public StateObserver(BeaconViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object value) {
    BeaconViewModel model = this.viewModel;
    BeaconViewState state = (BeaconViewState) value;
    Intrinsics.checkNotNullParameter(model, "this$0");
    if (state instanceof BeaconViewState.Failure) {
      Throwable exception = ((BeaconViewState.Failure) state).exception;
      if (exception instanceof SDKInitException) {
        // sneakyThrow never returns. Writing throw in front of the call tells the compiler that
        // this path ends here. The exception leaves onChanged unwrapped, even if it is a checked
        // type.
        throw sneakyThrow(exception);
      }
    }
    model.stateLiveData.setValue(state);
  }

  // Throws the given throwable unchanged, even when it is a checked exception.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
