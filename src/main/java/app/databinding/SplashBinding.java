/*
 * Abstract binding for the splash layout: a button, a container and a logo, plus a bindable
 * SplashViewModel set through setViewModel. The 1 passed to super registers one local observable
 * field. inflate creates an unattached binding from fragment_splash with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.ui.intro.splash.SplashViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class SplashBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView logo;
    @Bindable
    public SplashViewModel viewModel;

    /**
     * Arguments map in order to button, container and logo; each has a distinct type, so a wrong
     * order fails to compile.
     */
    public SplashBinding(Object obj, View view, MaterialButton materialButton, ConstraintLayout constraintLayout, ImageView imageView) {
        super(obj, view, 1);
        this.button = materialButton;
        this.container = constraintLayout;
        this.logo = imageView;
    }

    public static final int layoutId = 0;

    public abstract void setViewModel(@Nullable SplashViewModel splashViewModel);

    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_splash, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
