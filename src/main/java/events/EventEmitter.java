/*
 * A sink that views hand their events to, typed only as Object.
 */
package events;

/**
 * Receives the events that a view hands on, such as a click.
 */
public interface EventEmitter {
    void emit(Object event);
}
