/*
 * Declares the views of the fragment_notification layout: a root container, a RecyclerView list,
 * and empty and footer texts. It adds two bindable variables, an enabled flag and a notification
 * view model. Subclasses must implement refresh, and inflate builds the binding without attaching
 * it to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView footerText;
    /**
     * A boxed Boolean, so the enabled flag can be null as well as true or false.
     */
    @Bindable
    public Boolean enabled;
    @Bindable
    public com.sysano.dakgg.ui.notification.NotificationViewModel viewModel;

    public ListFooterBaseBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout,
            RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.root = constraintLayout;
        this.list = recyclerView;
        this.emptyText = textView;
        this.footerText = textView2;
    }

    public abstract void refresh();

    @NonNull
    public static ListFooterBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_notification, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
