package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.ui.main.MainActivity;
import com.sysano.dakgg.ui.main.MainViewModel;

/**
 * Binding for the main screen with bottom navigation and a container, driven by an activity and a
 * view model.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final android.widget.ImageView inapp;
    @Bindable
    public MainViewModel mViewModel;
    @Bindable
    public MainActivity mActivity;

    public MainActivityBinding(Object _bindingComponent, View _root
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , androidx.coordinatorlayout.widget.CoordinatorLayout container
        , android.widget.ImageView inapp
    ) {
        // The 2 reserves two observed-field slots, unlike the bindings here that pass 0.
        super(_bindingComponent, _root, 2);
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.inapp = inapp;
    }
    public abstract void setActivity(@Nullable com.sysano.dakgg.ui.main.MainActivity Activity);
    /**
     * Activity and view model are set separately; either may be null.
     */
    public abstract void setViewModel(@Nullable com.sysano.dakgg.ui.main.MainViewModel ViewModel);

    @NonNull
    public static MainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.activity_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
