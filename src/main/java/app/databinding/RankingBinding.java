/*
 * Declares the abstract binding for the fragment_esports_lol_ranking layout. It holds final
 * references to eight views of that layout and two bindable variables, a RankingViewModel and an
 * I18nProperties value. A concrete subclass receives the views through the constructor and
 * implements both setters. inflate creates the binding through ViewDataBinding.inflateInternal.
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

import app.i18n.I18nProperties;
import com.sysano.dakgg.ui.main.esports.lol.ranking.RankingViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class RankingBinding extends ViewDataBinding {
    @Bindable
    public I18nProperties rankingState;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;

    @Bindable
    public RankingViewModel viewModel;
    public static final int DEFAULT_INDEX = 0;

    public RankingBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialCardView materialCardView, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3) {
        // The third argument reserves one observable-field slot, in which a subclass can register
        // a value to watch.
        super(obj, view, 1);
        // Parameter order differs from field order: the two ConstraintLayouts come first, then the
        // card, the two RecyclerViews and the three TextViews. A subclass must pass its views in
        // exactly this order.
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.cardView = materialCardView;
        this.listView = recyclerView;
        this.gridView = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.emptyText = textView3;
    }

    public abstract void setRankingState(@Nullable I18nProperties i18nProperties);

    public abstract void setViewModel(@Nullable RankingViewModel rankingViewModel);

    @NonNull
    public static RankingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root view itself; the default DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_esports_lol_ranking, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
