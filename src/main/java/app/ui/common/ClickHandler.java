/*
 * Click listener whose behaviour is fixed by an integer kind chosen at construction. Each click
 * either invokes the stored no-argument function directly or passes it, together with the clicked
 * view, to ChatComposerBottomBar.a.
 */
package app.ui.common;

import android.view.View;

import com.melvinia.beacon.internal.presentation.common.widget.chat.ChatComposerBottomBar;

import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public ClickHandler(int i, Function0 clickCallback) {
        this.kind = i;
        this.callback = clickCallback;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the callback itself; any other kind hands it to the chat composer bar
        switch (this.kind) {
            case 0:
                // With kind 0 a null callback turns the click into a no-op.
                if (this.callback != null) {
                    this.callback.invoke();
                    return;
                }
                return;
            default:
                ChatComposerBottomBar.a(this.callback, view);
                return;
        }
    }
}
