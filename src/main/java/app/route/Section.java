/*
 * A BeaconViewState with one data-free variant, DefaultSection, shared through its single
 * INSTANCE.
 */
package app.route;

import app.beacon.state.BeaconViewState;

public abstract class Section implements BeaconViewState {

  public static final class DefaultSection extends Section {

    public static final DefaultSection INSTANCE = new DefaultSection();
  }
}
