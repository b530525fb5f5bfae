/*
 * Abstract binding for a main screen layout. It holds a card root, a content ConstraintLayout, a
 * logo image, a linear progress indicator, a custom tab container, a TabLayout, a title TextView
 * and a ViewPager2, plus one bindable VALOMainViewModel. The constructor keeps the eight views as
 * final fields in the order they are passed, and subclasses implement setViewModel. inflate builds
 * the binding from the main fragment layout without a parent, so the caller must attach the root,
 * for example by returning it from onCreateView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.ui.main.valo.VALOMainViewModel;

public abstract class MainValoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
    @NonNull
    public final com.sysano.dakgg.ui.common.view.layout.LnbTabLayout tabContainer;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /**
     * The field is public; assigning it directly skips setViewModel, and that write alone requests
     * no rebind.
     */
    @Bindable
    public VALOMainViewModel mViewModel;

    public MainValoBinding(Object _bindingComponent, View _root
        , com.google.android.material.card.MaterialCardView cardRoot
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView logoImage
        , com.google.android.material.progressindicator.LinearProgressIndicator progressBar
        , com.sysano.dakgg.ui.common.view.layout.LnbTabLayout tabContainer
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView titleText
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        // Zero observable fields means this class watches nothing inside the view model; any
        // rebind depends on the subclass's setter.
        super(_bindingComponent, _root, 0);
        this.cardRoot = cardRoot;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.pager = pager;
    }
    public abstract void setViewModel(@Nullable com.sysano.dakgg.ui.main.valo.VALOMainViewModel ViewModel);

    @NonNull
    public static MainValoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_valo_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
