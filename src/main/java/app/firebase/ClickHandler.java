/*
 * Forwards every click on a view to an event emitter as a Unit value, ignoring which view was
 * clicked.
 */
package app.firebase;

import android.view.View;

import events.EventEmitter;

import kotlin.Unit;

public final class ClickHandler implements View.OnClickListener {

    public final EventEmitter clickHandler;

    public ClickHandler(EventEmitter emitter) {
        clickHandler = emitter;
    }

    @Override
    public final void onClick(View it) {
        clickHandler.emit(Unit.INSTANCE);
    }
}
