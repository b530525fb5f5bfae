/*
 * Single-method callback contract; implementers decide what refresh does.
 */
package app.ui.valo;

public interface Refreshable {
    void refresh();
}
