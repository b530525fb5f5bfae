/*
 * Base binding for a tab item layout that shows one title text inside a constraint root. Its
 * bindable variables are a nullable Boolean visibility flag and a title string. Both inflate
 * methods build it from the schedule month tab item layout with the default component. The first
 * one leaves it detached; the second lets the caller choose the parent and whether to attach.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class TitleBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so null is a third state besides true and false, and a concrete binding
     * must decide how to treat it.
     */
    @Bindable
    public Boolean visible;
    @Bindable
    public String title;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public TitleBinding(Object componentInterface, View root, ConstraintLayout rootLayout,TextView titleText) {
        super(componentInterface, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public static final int sDefaultIndex = 0;

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static TitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Null parent and no attachment: the root view is returned alone and its XML layout params
        // are not applied.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.tabitem_esports_lol_schedule_month, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root during inflation; with
        // false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.tabitem_esports_lol_schedule_month, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
