/*
 * Defines actions for the alarm screen; the only one here is a shared Idle singleton.
 */
package app.alarm;

public abstract class AlarmAction {
  public static final class Idle extends AlarmAction {
    public static final Idle INSTANCE = new Idle();
  }
}
