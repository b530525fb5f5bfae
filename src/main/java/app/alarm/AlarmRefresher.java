/*
 * Declares one callback, refresh, which takes no arguments and returns nothing.
 */
package app.alarm;

public interface AlarmRefresher {
  void refresh();
}
