/*
 * Abstract data-binding base for the esports main screen: it keeps the layout's views as final
 * fields and the view model as a public @Bindable field, and leaves setViewModel to the subclass.
 * inflate builds it from fragment_esports_lol_main, detached, with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysano.dakgg.ui.main.esports.lol.EsportsMainViewModel;

/**
 * Base binding of the esports main screen: the league chips, the league header (opens the league
 * page), the year picker and the schedule/standings pager.
 */
public abstract class BaseEsportsMainBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ConstraintLayout clLeagueFilterYearLayer;
    /**
     * prevButton and nextButton are ConstraintLayout containers, not Button views.
     */
    @NonNull
    public final ConstraintLayout prevButton;
    @NonNull
    public final ConstraintLayout nextButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    // The header's arrow to the league page; hidden where a league has none.
    @NonNull
    public final ImageView contentLayout;
    @NonNull
    public final ImageView logoImage;
    /**
     * leftIcon and rightIcon are ImageViews separate from the prev and next containers.
     */
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    /**
     * The league chips; this class sets no adapter on this list.
     */
    @NonNull
    public final RecyclerView leagueList;
    /**
     * Held side by side; nothing in this class links the tabs to the pager's pages.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView selectedRegionName;
    @NonNull
    public final ViewPager2 fragmentContainer;

    /**
     * Public, so callers can read it without a getter; this class declares none.
     */
    @Bindable
    public EsportsMainViewModel viewModel;

    /**
     * The views are positional, and several neighbours share a type, so a swapped pair compiles
     * yet binds the wrong view.
     */
    public BaseEsportsMainBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout,
            ConstraintLayout clLeagueFilterYearLayer, ConstraintLayout prevButton, ConstraintLayout nextButton,
            ConstraintLayout headerLayout, ImageView contentLayout, ImageView logoImage, ImageView leftIcon,
            ImageView rightIcon, RecyclerView leagueList, TabLayout tabLayout, TextView titleText,
            TextView selectedRegionName, ViewPager2 fragmentContainer) {
        // One observed slot: the view model's state flow.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.clLeagueFilterYearLayer = clLeagueFilterYearLayer;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leagueList = leagueList;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.selectedRegionName = selectedRegionName;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(@Nullable EsportsMainViewModel viewModel);

    @NonNull
    public static BaseEsportsMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses fully qualified names instead of imports; there is no parent and attachToRoot is
        // false, so the caller attaches the root.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_esports_lol_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
