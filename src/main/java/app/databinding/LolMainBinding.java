/*
 * Binds the LoL main screen's six menu cards to eight bindable variables stored in inherited
 * fields: five status items used for badges and taps, a menuItem, the banner I18nProperties and
 * two view models. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears that mask, then refreshes only the view groups whose
 * bit, or the 0x100 invalidate-all bit, is set. Card texts come from bannerData, badge visibility
 * from each item's isHot and isNew, and six IndexClickListener callbacks route card taps back
 * through onIndexSelected to the main or home view model.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysano.dakgg.R;

/**
 * Implementing IndexClickCallback lets every IndexClickListener built with this binding call back
 * into onIndexSelected with its own source id.
 */
public final class LolMainBinding extends BaseBinding implements app.callback.IndexClickListener.IndexClickCallback {

    /**
     * Gives mapBindings the array slots, 37 to 40, for views that are located by their layout id
     * rather than by a binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_bottom, 37);
        sViewsWithIds.put(R.id.content_main_lol_ad_bottom, 38);
        sViewsWithIds.put(R.id.content_main_lol_ad_top, 39);
        sViewsWithIds.put(R.id.loading_off_line_placeholder, 40);
    }
    // views
    @NonNull
    public final android.widget.ImageView bannerImage;
    // listeners
    @Nullable
    public final app.callback.IndexClickListener callback2;
    /**
     * The six listeners carry source ids 1 to 6. Which card layout gets which id is fixed in
     * executeBindings, and which item a tap uses is fixed in onIndexSelected.
     */
    @Nullable
    public final app.callback.IndexClickListener callback1;
    @Nullable
    public final app.callback.IndexClickListener callback3;
    @Nullable
    public final app.callback.IndexClickListener callback6;
    @Nullable
    public final app.callback.IndexClickListener callback4;
    @Nullable
    public final app.callback.IndexClickListener callback5;

    /**
     * Scans the inflated root once through mapBindings into a 41-slot array, indices 0 to 40, then
     * delegates to the private constructor, which casts the slots to their view types.
     */
    public LolMainBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    /**
     * Hands the mapped slots to BaseBinding in the order its constructor expects. Each cast must
     * match the view type actually at that index, or construction fails with ClassCastException.
     * The first two arguments are the top and bottom ad views placed by sViewsWithIds.
     */
    private LolMainBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.gms.ads.AdView) bindings[39]
            , (com.google.android.gms.ads.AdView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag the layout gave each bound view for binding lookup, now that the view is
        // held in a field.
        this.aramLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.favoriteLayout.setTag(null);
        this.patchNoteLayout.setTag(null);
        this.rankingLayout.setTag(null);
        this.championsLayout.setTag(null);
        this.favoriteIcon.setTag(null);
        this.aramIcon.setTag(null);
        this.rankingIcon.setTag(null);
        this.championsIcon.setTag(null);
        this.feedbackIcon.setTag(null);
        this.patchNoteIcon.setTag(null);
        this.patchNoteExtraIcon.setTag(null);
        // bannerImage is the one view this class keeps in its own field. It comes from slot 36
        // rather than through the base constructor.
        this.bannerImage = (android.widget.ImageView) bindings[36];
        this.bannerImage.setTag(null);
        this.scrollView.setTag(null);
        this.aramTitleView.setTag(null);
        this.aramSubTextView.setTag(null);
        this.aramHotBadge.setTag(null);
        this.aramNewBadge.setTag(null);
        this.feedbackSubTextView.setTag(null);
        this.feedbackTitleView.setTag(null);
        this.favoriteTitleView.setTag(null);
        this.favoriteSubTextView.setTag(null);
        this.favoriteHotBadge.setTag(null);
        this.favoriteNewBadge.setTag(null);
        this.patchNoteTitleView.setTag(null);
        this.patchNoteSubTextView.setTag(null);
        this.patchNoteHotBadge.setTag(null);
        this.patchNoteNewBadge.setTag(null);
        this.rankingTitleView.setTag(null);
        this.rankingSubTextView.setTag(null);
        this.rankingHotBadge.setTag(null);
        this.rankingNewBadge.setTag(null);
        this.championsTitleView.setTag(null);
        this.championsSubTextView.setTag(null);
        this.championsHotBadge.setTag(null);
        this.championsNewBadge.setTag(null);
        // Tags the root with this binding so the binding can later be found again from its view.
        setRootTag(root);
        // listeners
        this.callback2 = new app.callback.IndexClickListener(this, 2);
        this.callback1 = new app.callback.IndexClickListener(this, 1);
        this.callback3 = new app.callback.IndexClickListener(this, 3);
        this.callback6 = new app.callback.IndexClickListener(this, 6);
        this.callback4 = new app.callback.IndexClickListener(this, 4);
        this.callback5 = new app.callback.IndexClickListener(this, 5);
        // Replaces the all-ones value the dirtyFlags initializer set with 0x100 alone. The first
        // executeBindings then runs every block, including the click-listener block, which needs
        // the six callbacks built just above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ors. 0x100 alone is enough because every block in executeBindings
        // tests its own bit together with 0x100, so a full pass refreshes all views.
        synchronized(this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the mask is consulted. The result is true from construction until the first
        // executeBindings clears the mask, and again after any setter runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the generated variable id, the same id each setter later passes to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException from the cast. An
     * unknown id leaves all state untouched and returns false so the caller can tell it was not
     * handled.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (54 == variableId) {
                setRankingItem((app.menu.StatusItem) variable);
            }
            else if (21 == variableId) {
                setChampionItem((app.menu.StatusItem) variable);
            }
            else if (55 == variableId) {
                setAramItem((app.menu.StatusItem) variable);
            }
            else if (29 == variableId) {
                setBannerData((app.i18n.I18nProperties) variable);
            }
            else if (42 == variableId) {
                setMainViewModel((com.sysano.dakgg.ui.main.lol.LOLMainViewModel) variable);
            }
            else if (5 == variableId) {
                setBannerItem((app.menu.StatusItem) variable);
            }
            else if (9 == variableId) {
                setMenuItem((app.menu.StatusItem) variable);
            }
            else if (85 == variableId) {
                setHomeViewModel((com.sysano.dakgg.ui.main.lol.home.LOLHomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter follows one pattern: store the field, set its own bit under the lock so a
     * concurrent executeBindings snapshot cannot lose it, notify observers of the variable id,
     * then request a rebind. The bits are rankingItem 0x1, championItem 0x2, aramItem 0x4,
     * bannerData 0x8, mainViewModel 0x10, bannerItem 0x20, menuItem 0x40 and homeViewModel 0x80.
     */
    @Override
    public final void setRankingItem(@Nullable app.menu.StatusItem RankingItem) {
        this.rankingItem = RankingItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public final void setChampionItem(@Nullable app.menu.StatusItem ChampionItem) {
        this.championItem = ChampionItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setAramItem(@Nullable app.menu.StatusItem AramItem) {
        this.aramItem = AramItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public final void setBannerData(@Nullable app.i18n.I18nProperties BannerData) {
        this.bannerData = BannerData;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * The main view model drives no view; it is read only when a card is tapped, in
     * onIndexSelected. No block of executeBindings tests bit 0x10, so this setter's rebind changes
     * nothing on screen by itself.
     */
    @Override
    public final void setMainViewModel(@Nullable com.sysano.dakgg.ui.main.lol.LOLMainViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public final void setBannerItem(@Nullable app.menu.StatusItem BannerItem) {
        this.bannerItem = BannerItem;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setMenuItem(@Nullable app.menu.StatusItem MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Like the main view model, the home view model is read only on a tap, for the feedback card.
     * No block tests bit 0x80.
     */
    @Override
    public final void setHomeViewModel(@Nullable com.sysano.dakgg.ui.main.lol.home.LOLHomeViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Returns false for every field. A change reported here never requests a rebind; only the
     * setters and invalidateAll do.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one lock means a setter that runs while views are being
        // updated sets its bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Works from local copies of the fields so every block of this pass sees the same values,
        // even if a setter swaps one mid-pass.
        app.menu.StatusItem rankingItem = this.rankingItem;
        app.menu.StatusItem championItem = this.championItem;
        app.menu.StatusItem aramItem = this.aramItem;
        app.i18n.I18nProperties bannerData = this.bannerData;
        app.menu.StatusItem bannerItem = this.bannerItem;
        app.menu.StatusItem menuItem = this.menuItem;
        // Visibilities start at 0 (VISIBLE), but each is written to a view only in a block guarded
        // by the same mask that computed it, so the default is never applied on its own.
        int rankingItemHotVisibility = 0;
        int rankingItemNewVisibility = 0;
        int championItemHotVisibility = 0;
        int championItemNewVisibility = 0;
        int aramItemHotVisibility = 0;
        int aramItemNewVisibility = 0;
        int bannerItemHotVisibility = 0;
        int bannerItemNewVisibility = 0;
        int menuItemHotVisibility = 0;
        int menuItemNewVisibility = 0;
        // The text locals stay null unless the bannerData block runs, and they are written to
        // views only under that same 0x108 mask.
        java.util.HashMap<java.lang.String, java.lang.Object> bannerDataProperties = null;
        java.lang.String rankingSubText = null;
        java.lang.String feedbackSubText = null;
        java.lang.String championsTitleText = null;
        java.lang.String hotBadgeText = null;
        java.lang.String patchNoteTitleText = null;
        java.lang.String championsSubText = null;
        java.lang.String newBadgeText = null;
        java.lang.String aramSubText = null;
        java.lang.String favoriteTitleText = null;
        java.lang.String aramTitleText = null;
        java.lang.String rankingTitleText = null;
        java.lang.String feedbackTitleText = null;
        java.lang.String favoriteSubText = null;
        java.lang.String patchNoteSubText = null;
        // 0x101 is rankingItem's bit or the invalidate-all bit. A null item counts as neither new
        // nor hot, so both badges it drives become GONE (8).
        if ((dirtyFlags & 0x101L) != 0) {
            // read rankingItem
            boolean rankingItemIsNew = false;
            boolean rankingItemIsHot = false;
            if (rankingItem != null) {
                rankingItemIsNew = rankingItem.isNew;
                rankingItemIsHot = rankingItem.isHot;
            }
            // Records in the local copy of the mask which way isNew and isHot fell; the dirtyFlags
            // field is not touched.
            if((dirtyFlags & 0x101L) != 0) {
                if(rankingItemIsNew) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(rankingItemIsHot) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // Example: isNew true and isHot false give 0 (VISIBLE) for the new badge and 8 (GONE)
            // for the hot badge.
            rankingItemNewVisibility = rankingItemIsNew ? 0 : 8;
            rankingItemHotVisibility = rankingItemIsHot ? 0 : 8;
        }
        // Same steps for championItem under 0x102: a null item hides both badges it drives.
        if ((dirtyFlags & 0x102L) != 0) {
            // read championItem
            boolean championItemIsHot = false;
            boolean championItemIsNew = false;
            if (championItem != null) {
                championItemIsHot = championItem.isHot;
                championItemIsNew = championItem.isNew;
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(championItemIsHot) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(championItemIsNew) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            championItemHotVisibility = championItemIsHot ? 0 : 8;
            championItemNewVisibility = championItemIsNew ? 0 : 8;
        }
        // Same steps for aramItem under 0x104.
        if ((dirtyFlags & 0x104L) != 0) {
            // read aramItem
            boolean aramItemIsHot = false;
            boolean aramItemIsNew = false;
            if (aramItem != null) {
                aramItemIsHot = aramItem.isHot;
                aramItemIsNew = aramItem.isNew;
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(aramItemIsHot) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(aramItemIsNew) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            aramItemHotVisibility = aramItemIsHot ? 0 : 8;
            aramItemNewVisibility = aramItemIsNew ? 0 : 8;
        }
        // Runs when bannerData changes (0x8) or on invalidateAll. With bannerData null,
        // bannerDataProperties stays null and is still passed to every getString call, so each
        // text becomes whatever getString yields for a null map.
        if ((dirtyFlags & 0x108L) != 0) {
            // read bannerData.getProperties()
            if (bannerData != null) {
                bannerDataProperties = bannerData.getProperties();
            }

            // Each key path is looked up in the properties map. The two badge captions come from
            // common service keys and are shared by the five cards that have badges.
            rankingSubText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","ranking","subText");
            feedbackSubText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","feedback","subText");
            championsTitleText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","champions","titleText");
            hotBadgeText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"common","service","hot","badge");
            patchNoteTitleText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","patchNote","titleText");
            championsSubText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","champions","subText");
            newBadgeText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"common","service","new","badge");
            aramSubText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","aram","subText");
            favoriteTitleText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","favorite","titleText");
            aramTitleText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","aram","titleText");
            rankingTitleText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","ranking","titleText");
            feedbackTitleText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","feedback","titleText");
            favoriteSubText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","favorite","subText");
            patchNoteSubText = app.i18n.I18nProperties.Companion.getString(bannerDataProperties,"lol","menu","banner","patchNote","subText");
        }
        // Same steps for bannerItem under 0x120.
        if ((dirtyFlags & 0x120L) != 0) {
            // read bannerItem
            boolean bannerItemIsHot = false;
            boolean bannerItemIsNew = false;
            if (bannerItem != null) {
                bannerItemIsHot = bannerItem.isHot;
                bannerItemIsNew = bannerItem.isNew;
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(bannerItemIsHot) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(bannerItemIsNew) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            bannerItemHotVisibility = bannerItemIsHot ? 0 : 8;
            bannerItemNewVisibility = bannerItemIsNew ? 0 : 8;
        }
        // Same steps for menuItem under 0x140.
        if ((dirtyFlags & 0x140L) != 0) {
            // read menuItem
            boolean menuItemIsNew = false;
            boolean menuItemIsHot = false;
            if (menuItem != null) {
                menuItemIsNew = menuItem.isNew;
                menuItemIsHot = menuItem.isHot;
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(menuItemIsNew) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(menuItemIsHot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            menuItemNewVisibility = menuItemIsNew ? 0 : 8;
            menuItemHotVisibility = menuItemIsHot ? 0 : 8;
        }
        // Runs only on invalidateAll because listeners and icons do not depend on any variable, so
        // they are set once per full rebind. The listener pairing is favorite 1, aram 2, champions
        // 3, ranking 4, patchNote 5 and feedback 6, matching the cases of onIndexSelected.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.aramLayout.setOnClickListener(callback2);
            this.feedbackLayout.setOnClickListener(callback6);
            this.favoriteLayout.setOnClickListener(callback1);
            this.patchNoteLayout.setOnClickListener(callback5);
            this.rankingLayout.setOnClickListener(callback4);
            this.championsLayout.setOnClickListener(callback3);
            android.support.v4.media.d_2.m(this.favoriteIcon, R.drawable.lol_main_banner_background, this.favoriteIcon);
            android.support.v4.media.d_2.m(this.aramIcon, R.drawable.lol_main_favorite_icon, this.aramIcon);
            android.support.v4.media.d_2.m(this.rankingIcon, R.drawable.lol_main_rift_stat_icon, this.rankingIcon);
            android.support.v4.media.d_2.m(this.championsIcon, R.drawable.lol_main_aram_stat_icon, this.championsIcon);
            android.support.v4.media.d_2.m(this.feedbackIcon, R.drawable.lol_main_patch_note_icon, this.feedbackIcon);
            android.support.v4.media.d_2.m(this.patchNoteIcon, R.drawable.lol_main_set_report_icon_one, this.patchNoteIcon);
            android.support.v4.media.d_2.m(this.patchNoteExtraIcon, R.drawable.lol_main_set_report_icon_two, this.patchNoteExtraIcon);
            android.support.v4.media.d_2.m(this.bannerImage, R.drawable.arrow_right_two, this.bannerImage);
        }
        // Writes 22 texts: a title and subtext for each of the six cards, plus the hot and new
        // captions on the five cards that have badges.
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.aramTitleView, aramTitleText);
            TextViewBindingAdapter.setText(this.aramSubTextView, aramSubText);
            TextViewBindingAdapter.setText(this.aramHotBadge, hotBadgeText);
            TextViewBindingAdapter.setText(this.aramNewBadge, newBadgeText);
            TextViewBindingAdapter.setText(this.feedbackSubTextView, feedbackSubText);
            TextViewBindingAdapter.setText(this.feedbackTitleView, feedbackTitleText);
            TextViewBindingAdapter.setText(this.favoriteTitleView, favoriteTitleText);
            TextViewBindingAdapter.setText(this.favoriteSubTextView, favoriteSubText);
            TextViewBindingAdapter.setText(this.favoriteHotBadge, hotBadgeText);
            TextViewBindingAdapter.setText(this.favoriteNewBadge, newBadgeText);
            TextViewBindingAdapter.setText(this.patchNoteTitleView, patchNoteTitleText);
            TextViewBindingAdapter.setText(this.patchNoteSubTextView, patchNoteSubText);
            TextViewBindingAdapter.setText(this.patchNoteHotBadge, hotBadgeText);
            TextViewBindingAdapter.setText(this.patchNoteNewBadge, newBadgeText);
            TextViewBindingAdapter.setText(this.rankingTitleView, rankingTitleText);
            TextViewBindingAdapter.setText(this.rankingSubTextView, rankingSubText);
            TextViewBindingAdapter.setText(this.rankingHotBadge, hotBadgeText);
            TextViewBindingAdapter.setText(this.rankingNewBadge, newBadgeText);
            TextViewBindingAdapter.setText(this.championsTitleView, championsTitleText);
            TextViewBindingAdapter.setText(this.championsSubTextView, championsSubText);
            TextViewBindingAdapter.setText(this.championsHotBadge, hotBadgeText);
            TextViewBindingAdapter.setText(this.championsNewBadge, newBadgeText);
        }
        // Badge visibility is wired across cards: aram badges follow bannerItem, favorite badges
        // championItem, patchNote badges rankingItem, ranking badges aramItem and champions badges
        // menuItem. Each pair is written under the mask of the item that drives it.
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            this.aramHotBadge.setVisibility(bannerItemHotVisibility);
            this.aramNewBadge.setVisibility(bannerItemNewVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // api target 1

            this.favoriteHotBadge.setVisibility(championItemHotVisibility);
            this.favoriteNewBadge.setVisibility(championItemNewVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            this.patchNoteHotBadge.setVisibility(rankingItemHotVisibility);
            this.patchNoteNewBadge.setVisibility(rankingItemNewVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1

            this.rankingHotBadge.setVisibility(aramItemHotVisibility);
            this.rankingNewBadge.setVisibility(aramItemNewVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            this.championsHotBadge.setVisibility(menuItemHotVisibility);
            this.championsNewBadge.setVisibility(menuItemNewVisibility);
        }
    }
    // callback impls
    @Override
    public final void onIndexSelected(int sourceId) {
        // Fields are read at tap time, not taken from the last executeBindings pass. A tap does
        // nothing when the needed view model or item is null, and any source id outside 1 to 6 is
        // ignored.
        switch (sourceId) {
            // Favorite card (callback1) selects championItem's menu.
            case 1: {
                app.menu.StatusItem item = this.championItem;
                com.sysano.dakgg.ui.main.lol.LOLMainViewModel viewModel = this.mainViewModel;
                if (viewModel != null && item != null) {
                    viewModel.selectLnbSnbTab(item.menu);
                }
                return;
            }
            // Aram card (callback2) selects bannerItem's menu.
            case 2: {
                app.menu.StatusItem item = this.bannerItem;
                com.sysano.dakgg.ui.main.lol.LOLMainViewModel viewModel = this.mainViewModel;
                if (viewModel != null && item != null) {
                    viewModel.selectLnbSnbTab(item.menu);
                }
                return;
            }
            // Champions card (callback3) selects menuItem's menu.
            case 3: {
                com.sysano.dakgg.ui.main.lol.LOLMainViewModel viewModel = this.mainViewModel;
                app.menu.StatusItem item = this.menuItem;
                if (viewModel != null && item != null) {
                    viewModel.selectLnbSnbTab(item.menu);
                }
                return;
            }
            // Ranking card (callback4) selects aramItem's menu.
            case 4: {
                app.menu.StatusItem item = this.aramItem;
                com.sysano.dakgg.ui.main.lol.LOLMainViewModel viewModel = this.mainViewModel;
                if (viewModel != null && item != null) {
                    viewModel.selectLnbSnbTab(item.menu);
                }
                return;
            }
            // Patch-note card (callback5) selects rankingItem's menu.
            case 5: {
                com.sysano.dakgg.ui.main.lol.LOLMainViewModel viewModel = this.mainViewModel;
                app.menu.StatusItem item = this.rankingItem;
                if (viewModel != null && item != null) {
                    viewModel.selectLnbSnbTab(item.menu);
                }
                return;
            }
            // Feedback card (callback6) uses the home view model instead and needs no item.
            case 6: {
                com.sysano.dakgg.ui.main.lol.home.LOLHomeViewModel viewModel = this.homeViewModel;
                if (viewModel != null) {
                    viewModel.loadFaq();
                }
                return;
            }
            default:
                return;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
