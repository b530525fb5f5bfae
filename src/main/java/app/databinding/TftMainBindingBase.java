/*
 * Gives the TFT home screen typed access to its two ad views, its menu banners and their images,
 * titles and badges, and declares nine bound variables. A caller inflates it and then supplies,
 * through the abstract setters, one VisibilityState per banner, the I18nProperties for the texts
 * and the two view models. The concrete subclass maps those values onto the views. Most banners
 * follow the same pattern: a layout, an image, a title, a subtitle and separate hot and new
 * badges.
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
import app.visibility.VisibilityState;

import com.google.android.gms.ads.AdView;
import com.sysano.dakgg.ui.main.tft.TFTMainViewModel;
import com.sysano.dakgg.ui.main.tft.home.TFTHomeViewModel;

/**
 * Base of the TFT home screen's binding (fragment_tft_home): the two ad slots (av_bottom_banner,
 * av_main_banner), the menu cards with their titles, images and hot/new badges, in TftMainBinding's
 * constructor order, and the variables it binds.
 */
public abstract class TftMainBindingBase extends ViewDataBinding {
    /**
     * Both ad slots are AdView, and the constructor takes them as native first, then banner, so
     * the two cannot be told apart by type alone.
     */
    @NonNull public final AdView nativeAd;
    @NonNull public final AdView bannerAd;
    /**
     * Banner layouts. Feedback has a layout and texts but no image or badges, and homeMenu has
     * only a title and a new badge.
     */
    @NonNull public final ConstraintLayout deckBanner;
    @NonNull public final ConstraintLayout favoriteBanner;
    @NonNull public final ConstraintLayout feedbackBanner;
    @NonNull public final ConstraintLayout homeMenuLayout;
    @NonNull public final ConstraintLayout homeTitleLayout;
    @NonNull public final ConstraintLayout patchNoteBanner;
    @NonNull public final ConstraintLayout setReportBanner;
    @NonNull public final ConstraintLayout teamCompBanner;
    @NonNull public final ImageView deckImage;
    @NonNull public final ImageView favoriteImage;
    @NonNull public final ImageView logoImage;
    @NonNull public final ImageView patchNoteImage;
    @NonNull public final ImageView setReportImage;
    /**
     * The set report banner alone carries a second image beside its main one.
     */
    @NonNull public final ImageView setReportSubImage;
    @NonNull public final ImageView teamCompImage;
    @NonNull public final ImageView titleImage;
    @NonNull public final NestedScrollView scrollView;
    /**
     * Each badge is its own TextView per banner, so the hot and new badges of one banner can be
     * shown or hidden independently.
     */
    @NonNull public final TextView deckHotBadge;
    @NonNull public final TextView deckNewBadge;
    @NonNull public final TextView deckSubTitle;
    @NonNull public final TextView deckTitle;
    @NonNull public final TextView favoriteHotBadge;
    @NonNull public final TextView favoriteNewBadge;
    @NonNull public final TextView favoriteSubTitle;
    @NonNull public final TextView favoriteTitle;
    @NonNull public final TextView feedbackSubTitle;
    @NonNull public final TextView feedbackTitle;
    @NonNull public final TextView homeMenuNewBadge;
    @NonNull public final TextView homeMenuTitle;
    @NonNull public final TextView homeTitle;
    @NonNull public final TextView patchNoteHotBadge;
    @NonNull public final TextView patchNoteNewBadge;
    @NonNull public final TextView patchNoteSubTitle;
    @NonNull public final TextView patchNoteTitle;
    @NonNull public final TextView setReportHotBadge;
    @NonNull public final TextView setReportNewBadge;
    @NonNull public final TextView setReportSubTitle;
    @NonNull public final TextView setReportTitle;
    @NonNull public final TextView teamCompHotBadge;
    @NonNull public final TextView teamCompNewBadge;
    @NonNull public final TextView teamCompSubTitle;
    @NonNull public final TextView teamCompTitle;
    /**
     * Public state values: one per menu banner, plus bannerState. Each has a matching abstract
     * setter below.
     */
    @Bindable public VisibilityState favoriteState;
    @Bindable public VisibilityState teamCompState;
    @Bindable public VisibilityState bannerState;
    @Bindable public VisibilityState setReportState;
    @Bindable public VisibilityState deckState;
    @Bindable public VisibilityState patchNoteState;
    /**
     * Its setter is named setStringMap, not setI18nProperties.
     */
    @Bindable public I18nProperties i18nProperties;
    /**
     * Both view models are bound together, so the layout's expressions can read from either;
     * neither replaces the other.
     */
    @Bindable public TFTMainViewModel viewModel;
    @Bindable public TFTHomeViewModel homeViewModel;

    /**
     * Parameters arrive grouped by view type, and within the layout, image and text groups they
     * run in alphabetical order, matching what TftMainBinding passes. A new view must take the
     * same position in both.
     */
    public TftMainBindingBase(Object component, View root, AdView nativeAd, AdView bannerAd,
            ConstraintLayout deckBanner, ConstraintLayout favoriteBanner, ConstraintLayout feedbackBanner,
            ConstraintLayout homeMenuLayout, ConstraintLayout homeTitleLayout, ConstraintLayout patchNoteBanner,
            ConstraintLayout setReportBanner, ConstraintLayout teamCompBanner, ImageView deckImage,
            ImageView favoriteImage, ImageView logoImage, ImageView patchNoteImage, ImageView setReportImage,
            ImageView setReportSubImage, ImageView teamCompImage, ImageView titleImage, NestedScrollView scrollView,
            TextView deckHotBadge, TextView deckNewBadge, TextView deckSubTitle, TextView deckTitle,
            TextView favoriteHotBadge, TextView favoriteNewBadge, TextView favoriteSubTitle, TextView favoriteTitle,
            TextView feedbackSubTitle, TextView feedbackTitle, TextView homeMenuNewBadge, TextView homeMenuTitle,
            TextView homeTitle, TextView patchNoteHotBadge, TextView patchNoteNewBadge, TextView patchNoteSubTitle,
            TextView patchNoteTitle, TextView setReportHotBadge, TextView setReportNewBadge,
            TextView setReportSubTitle, TextView setReportTitle, TextView teamCompHotBadge,
            TextView teamCompNewBadge, TextView teamCompSubTitle, TextView teamCompTitle) {
        // No observable slot is reserved here, so the bound view models are read when they are set
        // or rebound, not watched by this base.
        super(component, root, 0);
        this.nativeAd = nativeAd;
        this.bannerAd = bannerAd;
        this.deckBanner = deckBanner;
        this.favoriteBanner = favoriteBanner;
        this.feedbackBanner = feedbackBanner;
        this.homeMenuLayout = homeMenuLayout;
        this.homeTitleLayout = homeTitleLayout;
        this.patchNoteBanner = patchNoteBanner;
        this.setReportBanner = setReportBanner;
        this.teamCompBanner = teamCompBanner;
        this.deckImage = deckImage;
        this.favoriteImage = favoriteImage;
        this.logoImage = logoImage;
        this.patchNoteImage = patchNoteImage;
        this.setReportImage = setReportImage;
        this.setReportSubImage = setReportSubImage;
        this.teamCompImage = teamCompImage;
        this.titleImage = titleImage;
        this.scrollView = scrollView;
        this.deckHotBadge = deckHotBadge;
        this.deckNewBadge = deckNewBadge;
        this.deckSubTitle = deckSubTitle;
        this.deckTitle = deckTitle;
        this.favoriteHotBadge = favoriteHotBadge;
        this.favoriteNewBadge = favoriteNewBadge;
        this.favoriteSubTitle = favoriteSubTitle;
        this.favoriteTitle = favoriteTitle;
        this.feedbackSubTitle = feedbackSubTitle;
        this.feedbackTitle = feedbackTitle;
        this.homeMenuNewBadge = homeMenuNewBadge;
        this.homeMenuTitle = homeMenuTitle;
        this.homeTitle = homeTitle;
        this.patchNoteHotBadge = patchNoteHotBadge;
        this.patchNoteNewBadge = patchNoteNewBadge;
        this.patchNoteSubTitle = patchNoteSubTitle;
        this.patchNoteTitle = patchNoteTitle;
        this.setReportHotBadge = setReportHotBadge;
        this.setReportNewBadge = setReportNewBadge;
        this.setReportSubTitle = setReportSubTitle;
        this.setReportTitle = setReportTitle;
        this.teamCompHotBadge = teamCompHotBadge;
        this.teamCompNewBadge = teamCompNewBadge;
        this.teamCompSubTitle = teamCompSubTitle;
        this.teamCompTitle = teamCompTitle;
    }

    /**
     * One setter per banner state. The annotation allows null, and how a null state shows is up to
     * the concrete subclass.
     */
    public abstract void setFavoriteState(@Nullable VisibilityState value);

    public abstract void setTeamCompState(@Nullable VisibilityState value);

    public abstract void setBannerState(@Nullable VisibilityState value);

    public abstract void setSetReportState(@Nullable VisibilityState value);

    public abstract void setDeckState(@Nullable VisibilityState value);

    public abstract void setPatchNoteState(@Nullable VisibilityState value);

    /**
     * Supplies the I18nProperties used for the screen's texts.
     */
    public abstract void setStringMap(@Nullable I18nProperties value);

    /**
     * The main and home view models are taken by separate setters, and both accept null.
     */
    public abstract void setViewModel(@Nullable TFTMainViewModel value);

    public abstract void setHomeViewModel(@Nullable TFTHomeViewModel value);

    @NonNull
    public static TftMainBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates fragment_tft_home unattached with the default component, so the caller adds the
        // root to its container.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_tft_home, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
