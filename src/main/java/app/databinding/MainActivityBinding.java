/*
 * Abstract binding for the main activity layout. It exposes the bottom navigation view, the
 * coordinator layout and a service-selection image view, plus two bindable variables, a
 * MainViewModel and the MainActivity. Subclasses implement both setters. The getters return the
 * stored fields, which are null until set. inflate builds the binding from the main activity
 * layout with no parent and the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.ui.main.MainActivity;
import com.sysano.dakgg.ui.main.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigationView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView ibSelectService;
    @Bindable
    protected MainViewModel viewModel;
    @Bindable
    protected MainActivity activity;

    public MainActivityBinding(Object _bindingComponent, View _root
        , com.google.android.material.bottomnavigation.BottomNavigationView navigationView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ImageView ibSelectService
    ) {
        // The 2 reserves two local field ids in the base class for observable values that a
        // subclass may watch.
        super(_bindingComponent, _root, 2);
        this.navigationView = navigationView;
        this.coordinatorLayout = coordinatorLayout;
        this.ibSelectService = ibSelectService;
    }

    @Nullable
    public MainActivity getActivity() {
        // Returns the stored activity as is; it is null if setActivity was never called.
        return activity;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setActivity(@Nullable com.sysano.dakgg.ui.main.MainActivity Activity);
    public abstract void setViewModel(@Nullable com.sysano.dakgg.ui.main.MainViewModel ViewModel);

    @NonNull
    public static MainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The root is not attached to any parent here, so the caller must place it in a window or
        // hierarchy, for example with setContentView.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.activity_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
