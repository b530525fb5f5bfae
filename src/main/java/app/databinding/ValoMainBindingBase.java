/*
 * Gives the Valorant home page typed access to its ad views, menu buttons, icons, titles and
 * badges. It also declares nine bound variables: six VALOHomeMenu values, the localization and two
 * view models. A caller inflates it and hands these over through the abstract setters, and the
 * concrete subclass writes them into the views. The view fields are filled once in the constructor
 * in a fixed positional order, and the bound variables are public but paired with abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;
import app.valo.home.VALOHomeMenu;
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel;
import com.sysano.dakgg.ui.main.valo.home.VALOHomeViewModel;

/**
 * Base binding of the Valorant home page (fragment_valo_home): seven menu banners with their icons,
 * titles and hot/new badges, two banner ads, the localization and both view models.
 */
public abstract class ValoMainBindingBase extends ViewDataBinding {
    /**
     * Two ad views of the same type, told apart only by name and constructor position: content
     * first, main second.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adViewContent;
    @NonNull
    public final com.google.android.gms.ads.AdView adViewMain;
    /**
     * Seven button layouts, each paired with an icon of the same prefix below. The shop, favorite
     * and feedback texts further down have no button or icon field here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout agentButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout faqButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leaderboardButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout patchButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout subButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout valButton;
    /**
     * Icons follow the button order agent, faq, home, leaderboard, patch, sub, val, one per button
     * layout.
     */
    @NonNull
    public final android.widget.ImageView agentIcon;
    @NonNull
    public final android.widget.ImageView faqIcon;
    @NonNull
    public final android.widget.ImageView homeIcon;
    @NonNull
    public final android.widget.ImageView leaderboardIcon;
    @NonNull
    public final android.widget.ImageView patchIcon;
    @NonNull
    public final android.widget.ImageView subIcon;
    @NonNull
    public final android.widget.ImageView valIcon;
    /**
     * Exposed as a field, so a caller can read or set the page's scroll position through it.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Badge pairs exist for agent, home, leaderboard, patch, sub and val. Faq has neither a badge
     * nor a title field, only its button and icon.
     */
    @NonNull
    public final android.widget.TextView agentHotBadge;
    /**
     * The agentMeta texts sit beside the agent texts as a separate title and subtitle pair, with
     * no icon or button of their own.
     */
    @NonNull
    public final android.widget.TextView agentMetaSubtitle;
    @NonNull
    public final android.widget.TextView agentMetaTitle;
    @NonNull
    public final android.widget.TextView agentNewBadge;
    @NonNull
    public final android.widget.TextView agentSubtitle;
    @NonNull
    public final android.widget.TextView agentTitle;
    /**
     * Favorite and feedback entries have only a title and a subtitle among these fields, with no
     * badge, icon or button.
     */
    @NonNull
    public final android.widget.TextView favoriteSubtitle;
    @NonNull
    public final android.widget.TextView favoriteTitle;
    @NonNull
    public final android.widget.TextView feedbackSubtitle;
    @NonNull
    public final android.widget.TextView feedbackTitle;
    @NonNull
    public final android.widget.TextView homeHotBadge;
    @NonNull
    public final android.widget.TextView homeNewBadge;
    @NonNull
    public final android.widget.TextView leaderboardHotBadge;
    @NonNull
    public final android.widget.TextView leaderboardNewBadge;
    @NonNull
    public final android.widget.TextView leaderboardSubtitle;
    @NonNull
    public final android.widget.TextView leaderboardTitle;
    @NonNull
    public final android.widget.TextView patchHotBadge;
    @NonNull
    public final android.widget.TextView patchNewBadge;
    @NonNull
    public final android.widget.TextView patchSubtitle;
    @NonNull
    public final android.widget.TextView patchTitle;
    /**
     * Shop texts have a title and a subtitle but no button, icon or badge among the fields.
     */
    @NonNull
    public final android.widget.TextView shopSubtitle;
    @NonNull
    public final android.widget.TextView shopTitle;
    @NonNull
    public final android.widget.TextView subHotBadge;
    @NonNull
    public final android.widget.TextView subNewBadge;
    @NonNull
    public final android.widget.TextView valHotBadge;
    @NonNull
    public final android.widget.TextView valNewBadge;
    /**
     * Public VALOHomeMenu values, one per menu named by the field; the setters below are the
     * declared way to supply them.
     */
    @Bindable
    public VALOHomeMenu homeItem;
    @Bindable
    public VALOHomeMenu subItem;
    @Bindable
    public VALOHomeMenu leaderboardItem;
    @Bindable
    public VALOHomeMenu valItem;
    @Bindable
    public VALOHomeMenu agentItem;
    @Bindable
    public VALOHomeMenu patchItem;
    /**
     * Localized strings for the page's texts, set through setLocalization.
     */
    @Bindable
    public I18nProperties localization;
    /**
     * Each view model has its own setter, so either can be supplied without the other.
     */
    @Bindable
    public VALOMainViewModel mainViewModel;
    @Bindable
    public VALOHomeViewModel homeViewModel;

    /**
     * Views come grouped by type and in alphabetical order within each type, matching the
     * positional order the concrete subclass uses. Inserting a view requires the same slot in
     * both.
     */
    public ValoMainBindingBase(Object bindingComponent, View root
            , com.google.android.gms.ads.AdView adViewContent
            , com.google.android.gms.ads.AdView adViewMain
            , androidx.constraintlayout.widget.ConstraintLayout agentButton
            , androidx.constraintlayout.widget.ConstraintLayout faqButton
            , androidx.constraintlayout.widget.ConstraintLayout homeButton
            , androidx.constraintlayout.widget.ConstraintLayout leaderboardButton
            , androidx.constraintlayout.widget.ConstraintLayout patchButton
            , androidx.constraintlayout.widget.ConstraintLayout subButton
            , androidx.constraintlayout.widget.ConstraintLayout valButton
            , android.widget.ImageView agentIcon
            , android.widget.ImageView faqIcon
            , android.widget.ImageView homeIcon
            , android.widget.ImageView leaderboardIcon
            , android.widget.ImageView patchIcon
            , android.widget.ImageView subIcon
            , android.widget.ImageView valIcon
            , androidx.core.widget.NestedScrollView scrollView
            , android.widget.TextView agentHotBadge
            , android.widget.TextView agentMetaSubtitle
            , android.widget.TextView agentMetaTitle
            , android.widget.TextView agentNewBadge
            , android.widget.TextView agentSubtitle
            , android.widget.TextView agentTitle
            , android.widget.TextView favoriteSubtitle
            , android.widget.TextView favoriteTitle
            , android.widget.TextView feedbackSubtitle
            , android.widget.TextView feedbackTitle
            , android.widget.TextView homeHotBadge
            , android.widget.TextView homeNewBadge
            , android.widget.TextView leaderboardHotBadge
            , android.widget.TextView leaderboardNewBadge
            , android.widget.TextView leaderboardSubtitle
            , android.widget.TextView leaderboardTitle
            , android.widget.TextView patchHotBadge
            , android.widget.TextView patchNewBadge
            , android.widget.TextView patchSubtitle
            , android.widget.TextView patchTitle
            , android.widget.TextView shopSubtitle
            , android.widget.TextView shopTitle
            , android.widget.TextView subHotBadge
            , android.widget.TextView subNewBadge
            , android.widget.TextView valHotBadge
            , android.widget.TextView valNewBadge
    ) {
        // Zero observed slots: the base watches nothing inside the bound objects, so new values
        // reach the views when a setter is called again.
        super(bindingComponent, root, 0);
        this.adViewContent = adViewContent;
        this.adViewMain = adViewMain;
        this.agentButton = agentButton;
        this.faqButton = faqButton;
        this.homeButton = homeButton;
        this.leaderboardButton = leaderboardButton;
        this.patchButton = patchButton;
        this.subButton = subButton;
        this.valButton = valButton;
        this.agentIcon = agentIcon;
        this.faqIcon = faqIcon;
        this.homeIcon = homeIcon;
        this.leaderboardIcon = leaderboardIcon;
        this.patchIcon = patchIcon;
        this.subIcon = subIcon;
        this.valIcon = valIcon;
        this.scrollView = scrollView;
        this.agentHotBadge = agentHotBadge;
        this.agentMetaSubtitle = agentMetaSubtitle;
        this.agentMetaTitle = agentMetaTitle;
        this.agentNewBadge = agentNewBadge;
        this.agentSubtitle = agentSubtitle;
        this.agentTitle = agentTitle;
        this.favoriteSubtitle = favoriteSubtitle;
        this.favoriteTitle = favoriteTitle;
        this.feedbackSubtitle = feedbackSubtitle;
        this.feedbackTitle = feedbackTitle;
        this.homeHotBadge = homeHotBadge;
        this.homeNewBadge = homeNewBadge;
        this.leaderboardHotBadge = leaderboardHotBadge;
        this.leaderboardNewBadge = leaderboardNewBadge;
        this.leaderboardSubtitle = leaderboardSubtitle;
        this.leaderboardTitle = leaderboardTitle;
        this.patchHotBadge = patchHotBadge;
        this.patchNewBadge = patchNewBadge;
        this.patchSubtitle = patchSubtitle;
        this.patchTitle = patchTitle;
        this.shopSubtitle = shopSubtitle;
        this.shopTitle = shopTitle;
        this.subHotBadge = subHotBadge;
        this.subNewBadge = subNewBadge;
        this.valHotBadge = valHotBadge;
        this.valNewBadge = valNewBadge;
    }

    /**
     * Each menu setter accepts null, as the annotation states; what a null item shows is left to
     * the concrete subclass.
     */
    public abstract void setHomeItem(@Nullable VALOHomeMenu homeItem);
    public abstract void setSubItem(@Nullable VALOHomeMenu subItem);
    public abstract void setLeaderboardItem(@Nullable VALOHomeMenu leaderboardItem);
    public abstract void setValItem(@Nullable VALOHomeMenu valItem);
    public abstract void setAgentItem(@Nullable VALOHomeMenu agentItem);
    public abstract void setFeedbackItem(@Nullable VALOHomeMenu feedbackItem);
    /**
     * Takes the I18nProperties that back the page's texts.
     */
    public abstract void setLocalization(@Nullable I18nProperties localization);
    public abstract void setMainViewModel(@Nullable VALOMainViewModel mainViewModel);
    public abstract void setHomeViewModel(@Nullable VALOHomeViewModel homeViewModel);

    @NonNull
    public static ValoMainBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        // Returns an unattached binding for fragment_valo_home built with the default component,
        // so the caller adds its root to a container.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_valo_home, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
