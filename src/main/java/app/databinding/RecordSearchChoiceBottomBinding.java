/*
 * Declares the abstract binding for the record search choice bottom layout, holding five views and
 * the bindable choice view model. Subclasses pass the views to the constructor and implement three
 * setters. The game and search view model setters have no backing field in this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel;
import com.sysano.dakgg.ui.main.record.search.choice.RecordSearchChoiceBottomViewModel;

public abstract class RecordSearchChoiceBottomBinding extends ViewDataBinding {
    @Bindable
    public RecordSearchChoiceBottomViewModel choiceViewModel;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView choiceList;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive as root layout, close icon, list, title text and then the divider, which is not
     * the order the fields are declared in.
     */
    public RecordSearchChoiceBottomBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView, View view2) {
        // Zero observable-field slots are reserved, so this binding registers no observable values
        // to watch.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.closeButton = imageView;
        this.choiceList = recyclerView;
        this.titleText = textView;
        this.divider = view2;
    }

    public abstract void setChoiceViewModel(@Nullable RecordSearchChoiceBottomViewModel recordSearchChoiceBottomViewModel);

    public abstract void setGame(@Nullable Game game);

    public abstract void setSearchViewModel(@Nullable RecordSearchViewModel recordSearchViewModel);
}
