/*
 * Declares the base binding for a game summary layout, holding a container, an icon and a title
 * view. It also carries a bindable Game variable that concrete subclasses set through setGame.
 * Subclasses pass the three views in, already found, and the constructor stores them in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.data.Game;

public abstract class GameSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @Bindable
    public Game game;
    @NonNull
    public final TextView title;

    public GameSummaryBinding(final Object metadata, final View root, final ConstraintLayout container, final ImageView icon, final TextView title) {
        // The 0 tells the base class that this binding observes no fields.
        super(metadata, root, 0);
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setGame(@Nullable Game game);
}
