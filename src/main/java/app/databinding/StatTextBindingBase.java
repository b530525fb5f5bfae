/*
 * Holds four text views of the stat dialog, with no bound variables and no inflate method, so only
 * the concrete subclass builds it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of dark_custom_dialog's binding: four stat text views and no variables.
 */
public abstract class StatTextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textWin;
    @NonNull
    public final TextView textStatEmpty;
    @NonNull
    public final TextView textTop4;
    @NonNull
    public final TextView textStat;

    public StatTextBindingBase(Object _bindingComponent, View _root, TextView textWin,
            TextView textStatEmpty, TextView textTop4, TextView textStat) {
        // Zero observed slots fits the lack of variables: these views change only through direct
        // writes to them.
        super(_bindingComponent, _root, 0);
        this.textWin = textWin;
        this.textStatEmpty = textStatEmpty;
        this.textTop4 = textTop4;
        this.textStat = textStat;
    }
}
