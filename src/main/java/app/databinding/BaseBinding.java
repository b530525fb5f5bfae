/*
 * Abstract data-binding base for the LoL home: it keeps every bound view as a final field and
 * eight layout variables as protected @Bindable fields, and leaves each setter to the subclass.
 * Five tiles have an icon, a title, a sub-text and hot and new badges; feedback has only an icon,
 * a title and a sub-text, and patch note adds a second icon. The two AdViews and the
 * NestedScrollView are held here too. The constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;
import app.menu.StatusItem;

import com.google.android.gms.ads.AdView;
import com.sysano.dakgg.ui.main.lol.LOLMainViewModel;
import com.sysano.dakgg.ui.main.lol.home.LOLHomeViewModel;

/**
 * Base of the LoL home binding (layout fragment_lol_home): six shortcut tiles (favorite, aram,
 * champions, ranking, patch note, feedback), two banner ads and the layout's variables. The tile
 * items are set through the layout's variables: favorite → setChampionItem, aram → setBannerItem,
 * champions → setMenuItem, ranking → setAramItem, patchNote → setRankingItem.
 */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * This class only holds the two ad views; nothing in it loads them.
     */
    @NonNull public final AdView firstAdView;
    @NonNull public final AdView secondAdView;
    /**
     * One container per tile, six in all.
     */
    @NonNull public final ConstraintLayout aramLayout;
    @NonNull public final ConstraintLayout feedbackLayout;
    @NonNull public final ConstraintLayout favoriteLayout;
    @NonNull public final ConstraintLayout patchNoteLayout;
    @NonNull public final ConstraintLayout rankingLayout;
    @NonNull public final ConstraintLayout championsLayout;
    /**
     * One icon per tile, plus patchNoteExtraIcon as a second patch-note image.
     */
    @NonNull public final ImageView favoriteIcon;
    @NonNull public final ImageView aramIcon;
    @NonNull public final ImageView rankingIcon;
    @NonNull public final ImageView championsIcon;
    @NonNull public final ImageView feedbackIcon;
    @NonNull public final ImageView patchNoteIcon;
    @NonNull public final ImageView patchNoteExtraIcon;
    /**
     * Scroll container for the whole home.
     */
    @NonNull public final NestedScrollView scrollView;
    /**
     * Tile texts: a title and a sub-text, then hot and new badge views, for each tile but
     * feedback.
     */
    @NonNull public final TextView aramTitleView;
    @NonNull public final TextView aramSubTextView;
    @NonNull public final TextView aramHotBadge;
    @NonNull public final TextView aramNewBadge;
    /**
     * Feedback's sub-text is declared and passed before its title, the reverse of every other
     * tile.
     */
    @NonNull public final TextView feedbackSubTextView;
    @NonNull public final TextView feedbackTitleView;
    @NonNull public final TextView favoriteTitleView;
    @NonNull public final TextView favoriteSubTextView;
    @NonNull public final TextView favoriteHotBadge;
    @NonNull public final TextView favoriteNewBadge;
    @NonNull public final TextView patchNoteTitleView;
    @NonNull public final TextView patchNoteSubTextView;
    @NonNull public final TextView patchNoteHotBadge;
    @NonNull public final TextView patchNoteNewBadge;
    @NonNull public final TextView rankingTitleView;
    @NonNull public final TextView rankingSubTextView;
    @NonNull public final TextView rankingHotBadge;
    @NonNull public final TextView rankingNewBadge;
    @NonNull public final TextView championsTitleView;
    @NonNull public final TextView championsSubTextView;
    @NonNull public final TextView championsHotBadge;
    @NonNull public final TextView championsNewBadge;

    /**
     * Five StatusItem variables for six tiles; no StatusItem field is named for feedback.
     */
    @Bindable protected StatusItem rankingItem;
    @Bindable protected StatusItem championItem;
    @Bindable protected StatusItem aramItem;
    @Bindable protected StatusItem bannerItem;
    @Bindable protected StatusItem menuItem;
    /**
     * The only I18nProperties variable; the tile variables are all StatusItems.
     */
    @Bindable protected I18nProperties bannerData;
    /**
     * Both view models are layout variables, so layout expressions can read them or call them.
     */
    @Bindable protected LOLMainViewModel mainViewModel;
    @Bindable protected LOLHomeViewModel homeViewModel;

    /**
     * The views are positional, and many neighbours share a type, so a swapped pair still compiles
     * yet binds the wrong view.
     */
    protected BaseBinding(Object bindingComponent, View root, AdView firstAdView, AdView secondAdView,
            ConstraintLayout aramLayout, ConstraintLayout feedbackLayout, ConstraintLayout favoriteLayout,
            ConstraintLayout patchNoteLayout, ConstraintLayout rankingLayout, ConstraintLayout championsLayout,
            ImageView favoriteIcon, ImageView aramIcon, ImageView rankingIcon, ImageView championsIcon,
            ImageView feedbackIcon, ImageView patchNoteIcon, ImageView patchNoteExtraIcon, NestedScrollView scrollView,
            TextView aramTitleView, TextView aramSubTextView, TextView aramHotBadge, TextView aramNewBadge,
            TextView feedbackSubTextView, TextView feedbackTitleView,
            TextView favoriteTitleView, TextView favoriteSubTextView, TextView favoriteHotBadge, TextView favoriteNewBadge,
            TextView patchNoteTitleView, TextView patchNoteSubTextView, TextView patchNoteHotBadge, TextView patchNoteNewBadge,
            TextView rankingTitleView, TextView rankingSubTextView, TextView rankingHotBadge, TextView rankingNewBadge,
            TextView championsTitleView, TextView championsSubTextView, TextView championsHotBadge, TextView championsNewBadge) {
        // With 0 observed local fields, this binding watches nothing inside its variables, the
        // view models included.
        super(bindingComponent, root, 0);
        // Each field is final, so a binding keeps the same view objects for its lifetime.
        this.firstAdView = firstAdView;
        this.secondAdView = secondAdView;
        this.aramLayout = aramLayout;
        this.feedbackLayout = feedbackLayout;
        this.favoriteLayout = favoriteLayout;
        this.patchNoteLayout = patchNoteLayout;
        this.rankingLayout = rankingLayout;
        this.championsLayout = championsLayout;
        this.favoriteIcon = favoriteIcon;
        this.aramIcon = aramIcon;
        this.rankingIcon = rankingIcon;
        this.championsIcon = championsIcon;
        this.feedbackIcon = feedbackIcon;
        this.patchNoteIcon = patchNoteIcon;
        this.patchNoteExtraIcon = patchNoteExtraIcon;
        this.scrollView = scrollView;
        this.aramTitleView = aramTitleView;
        this.aramSubTextView = aramSubTextView;
        this.aramHotBadge = aramHotBadge;
        this.aramNewBadge = aramNewBadge;
        this.feedbackSubTextView = feedbackSubTextView;
        this.feedbackTitleView = feedbackTitleView;
        this.favoriteTitleView = favoriteTitleView;
        this.favoriteSubTextView = favoriteSubTextView;
        this.favoriteHotBadge = favoriteHotBadge;
        this.favoriteNewBadge = favoriteNewBadge;
        this.patchNoteTitleView = patchNoteTitleView;
        this.patchNoteSubTextView = patchNoteSubTextView;
        this.patchNoteHotBadge = patchNoteHotBadge;
        this.patchNoteNewBadge = patchNoteNewBadge;
        this.rankingTitleView = rankingTitleView;
        this.rankingSubTextView = rankingSubTextView;
        this.rankingHotBadge = rankingHotBadge;
        this.rankingNewBadge = rankingNewBadge;
        this.championsTitleView = championsTitleView;
        this.championsSubTextView = championsSubTextView;
        this.championsHotBadge = championsHotBadge;
        this.championsNewBadge = championsNewBadge;
    }

    /**
     * Each setter is abstract and accepts null; the subclass decides how a value reaches the
     * views.
     */
    public abstract void setRankingItem(@Nullable StatusItem rankingItem);

    public abstract void setChampionItem(@Nullable StatusItem championItem);

    public abstract void setAramItem(@Nullable StatusItem aramItem);

    /**
     * The setters' order here differs from the field order and carries no meaning.
     */
    public abstract void setBannerData(@Nullable I18nProperties bannerData);

    public abstract void setMainViewModel(@Nullable LOLMainViewModel mainViewModel);

    /**
     * bannerItem is a StatusItem, distinct from bannerData.
     */
    public abstract void setBannerItem(@Nullable StatusItem bannerItem);

    public abstract void setMenuItem(@Nullable StatusItem menuItem);

    public abstract void setHomeViewModel(@Nullable LOLHomeViewModel homeViewModel);
}
