/*
 * Abstract binding that holds the views of the skin ranking screen and exposes an I18nProperties
 * variable and a VALOSkinRankingViewModel variable. The 1 passed to super registers one local
 * observable field. inflate builds an unattached binding from fragment_valo_skin_ranking with the
 * default binding component, and concrete subclasses supply the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class SkinRankingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayoutCompat filterBar;
    @NonNull
    public final RecyclerView skinList;
    @NonNull
    public final RecyclerView rankingList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public I18nProperties viewModel;
    @Bindable
    public VALOSkinRankingViewModel skinRankingViewModel;

    /**
     * The two ConstraintLayout arguments do not follow declaration order: the first becomes
     * rootLayout and the second becomes container. The two RecyclerViews map to skinList, then
     * rankingList, and the three TextViews map to title, subtitle and empty text in order.
     */
    public SkinRankingBinding(Object obj, View view, MaterialCardView materialCardView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText editText, ImageView imageView, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 1);
        this.cardView = materialCardView;
        this.rootLayout = constraintLayout;
        this.container = constraintLayout2;
        this.searchInput = editText;
        this.iconView = imageView;
        this.filterBar = linearLayoutCompat;
        this.skinList = recyclerView;
        this.rankingList = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.emptyText = textView3;
    }

    public static final int layoutId = 0;

    public abstract void setViewModel(@Nullable I18nProperties i18nProperties);

    public abstract void setSkinRankingViewModel(@Nullable VALOSkinRankingViewModel skinRankingViewModel);

    public abstract void setProperties(@Nullable CalbeVikProperties CalbeVikProperties);

    @NonNull
    public static SkinRankingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_valo_skin_ranking, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
