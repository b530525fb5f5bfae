/*
 * Defines home screen events; the only one here is a shared Initial singleton.
 */
package app.valo.home;

public abstract class HomeEvent {
  public static final class Initial extends HomeEvent {
    public static final Initial INSTANCE = new Initial();
  }
}
