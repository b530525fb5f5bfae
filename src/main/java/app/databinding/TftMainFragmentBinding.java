/*
 * Abstract base for the TFT main layout binding, storing the eight views a subclass passes in
 * along with a bindable view model. inflate builds the fragment_tft_main layout with the default
 * component. Unlike the other bases, this constructor takes the component last, so subclasses pass
 * the views first.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sysano.dakgg.ui.main.tft.TFTMainViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public abstract class TftMainFragmentBinding extends ViewDataBinding {

    /**
     * Passes 0 observable fields to the superclass, then assigns each view parameter to the field
     * of the same role.
     */
    public TftMainFragmentBinding(View root, ImageView imageView, TextView titleText, ConstraintLayout rootLayout, ViewPager2 viewPager, MaterialCardView cardView, LinearProgressIndicator progressIndicator, TabLayout tabLayout, TabLayout secondaryTabLayout, Object component) {super(component, root, 0);        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.progressIndicator = progressIndicator;
        this.tabLayout = tabLayout;
        this.secondaryTabLayout = secondaryTabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable TFTMainViewModel viewModel);

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TabLayout secondaryTabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public TFTMainViewModel viewModel;

    @NonNull
    public static TftMainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, and returns the generic result as this
        // type.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_tft_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
