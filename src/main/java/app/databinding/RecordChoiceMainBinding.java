/*
 * Abstract binding base for a service-choice layout: it keeps the root layout, the service list
 * and the title and subtitle views that a subclass passes in. It also exposes a bindable view
 * model field, and subclasses implement setGame and setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.ui.main.dock.SelectServiceBottomViewModel;

public abstract class RecordChoiceMainBinding extends ViewDataBinding {

    /**
     * Passes 0 to the superclass as the observable field count, so no change listeners are kept
     * for fields.
     */
    public RecordChoiceMainBinding(Object component, View root, ConstraintLayout rootLayout, RecyclerView serviceList, TextView subtitleText, TextView titleText) {super(component, root, 0            );
        this.rootLayout = rootLayout;
        this.serviceList = serviceList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setGame(@Nullable Game game);
    public abstract void setViewModel(@Nullable SelectServiceBottomViewModel viewModel);

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView serviceList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public SelectServiceBottomViewModel viewModel;
}
