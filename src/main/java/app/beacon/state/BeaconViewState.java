/*
 * Defines the Beacon view states. Initial, Ready, Opened and Dismissed are singletons. Failure
 * carries a non-null Throwable, and InitFailure is a subtype of Failure.
 */
package app.beacon.state;

import kotlin.jvm.internal.Intrinsics;

public interface BeaconViewState {
  final class Initial implements BeaconViewState {
    public static final Initial INSTANCE = new Initial();
  }

  final class Ready implements BeaconViewState {
    public static final Ready INSTANCE = new Ready();
  }

  final class Opened implements BeaconViewState {
    public static final Opened INSTANCE = new Opened();
  }

  final class Dismissed implements BeaconViewState {
    public static final Dismissed INSTANCE = new Dismissed();
  }

  class Failure implements BeaconViewState {
    public final Throwable exception;

    public Failure(Throwable exception) {
      super();
      Intrinsics.checkNotNullParameter(exception, "exception");
      this.exception = exception;
      // Every Failure, including each InitFailure, passes its exception to pg.a_2.a.d as it is
      // constructed.
      pg.a_2.a.d(exception);
    }
  }

  final class InitFailure extends Failure {
    public InitFailure(Throwable error) {
      super(error);
    }
  }
}
