/*
 * Binds a scrolling home layout of banner cards, menu rows and badges to six VisibilityState
 * values, an I18nProperties string map and two view models, following the androidx ViewDataBinding
 * pattern. Each setter stores its value, ORs one bit into dirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears the flags, recomputes only the groups whose bits are
 * set, and writes texts, visibilities, click listeners and backgrounds to the views. Bit 0x200,
 * set by invalidateAll, is part of every group mask, so the first pass after construction fills
 * every view. Clicks return through seven IndexClickListener instances into onIndexSelected, which
 * dispatches by index to whichever view model is set at click time.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.IndexClickListener;
import app.i18n.I18nProperties;
import app.visibility.VisibilityState;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.main.tft.TFTMainViewModel;
import com.sysano.dakgg.ui.main.tft.home.TFTHomeViewModel;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

/**
 * Implements IndexClickCallback so that its own listeners can route each click back to
 * onIndexSelected with a fixed index.
 */
public final class TftMainBinding extends TftMainBindingBase implements IndexClickListener.IndexClickCallback {
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag: slots 46 to 49 here.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Pending-change bitset: bits 0x1 to 0x100 belong one each to the setters, and 0x200 means
     * rebind everything. It is read and written under synchronized(this), except through the local
     * copy in executeBindings.
     */
    public long dirtyFlags;
    /**
     * These four icons are held by this class rather than the base, taken from slots 10, 3, 45 and
     * 6 in the constructor, and they receive their drawables only in the full-rebind block.
     */
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView menuIcon;
    /**
     * Each of the seven listeners carries a fixed index from 1 to 7, which onIndexSelected
     * switches on. They are created once in the constructor and attached to views only when bit
     * 0x200 is set.
     */
    @Nullable
    public final IndexClickListener feedbackClickCallback;
    @Nullable
    public final IndexClickListener titleClickCallback;
    @Nullable
    public final IndexClickListener setReportCallback;
    @Nullable
    public final IndexClickListener menuCallback;
    @Nullable
    public final IndexClickListener homeCallback;
    @Nullable
    public final IndexClickListener bannerCallback;
    @Nullable
    public final IndexClickListener favoriteCallback;

    static {
  
        // The constructor sizes the array at 50, one past the highest slot, 49, used in this map.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tl_snb, 46);
  
        viewIndexMap.put(R.id.av_main_banner, 47);
  
        viewIndexMap.put(R.id.av_bottom_banner, 48);
  
        viewIndexMap.put(R.id.cl_faq_icon_layer, 49);
    }

    /**
     * mapBindings walks the view tree once and fills a 50-slot array, which the private
     * constructor then casts slot by slot.
     */
    public TftMainBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 50,
                null, viewIndexMap));
    }

    private TftMainBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        
        // Every index must match the layout's slot assignment, and slot 0 is the root
        // NestedScrollView; a view of the wrong type in a slot fails here with ClassCastException.
        super(component, view, (AdView) bindings[48], (AdView) bindings[47], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[35],
                (ConstraintLayout) bindings[7], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[16],
                (ImageView) bindings[28], (ImageView) bindings[22], (ImageView) bindings[34], (ImageView) bindings[41],
                (ImageView) bindings[40], (NestedScrollView) bindings[0], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21],
                (TextView) bindings[44], (TextView) bindings[43], (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27],
                (TextView) bindings[5], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[33],
                (TextView) bindings[32], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[39],
                (TextView) bindings[38], (TextView) bindings[8], (TextView) bindings[9]);
        // Starting at -1 marks every bit dirty while the fields are wired; invalidateAll at the
        // end narrows it to the full-rebind bit.
        this.dirtyFlags = -1L;
  
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free again.
        this.favoriteBanner.setTag(null);
  
        this.deckBanner.setTag(null);
  
        this.feedbackBanner.setTag(null);
  
        this.teamCompBanner.setTag(null);
  
        this.homeTitleLayout.setTag(null);
  
        this.patchNoteBanner.setTag(null);
  
        this.setReportBanner.setTag(null);
  
        this.homeMenuLayout.setTag(null);
  
        this.logoImage.setTag(null);
  
        this.titleImage.setTag(null);
  
        this.favoriteImage.setTag(null);
  
        this.teamCompImage.setTag(null);
  
        this.deckImage.setTag(null);
  
        this.patchNoteImage.setTag(null);
  
        this.setReportSubImage.setTag(null);
  
        this.setReportImage.setTag(null);
  
        this.leadingIcon = (ImageView) bindings[10];
        this.leadingIcon.setTag(null);
  
        this.trailingIcon = (ImageView) bindings[3];
        this.trailingIcon.setTag(null);
  
        this.badgeIcon = (ImageView) bindings[45];
        this.badgeIcon.setTag(null);
  
        this.menuIcon = (ImageView) bindings[6];
        this.menuIcon.setTag(null);
  
        this.scrollView.setTag(null);
  
        this.favoriteHotBadge.setTag(null);
  
        this.favoriteNewBadge.setTag(null);
  
        this.deckTitle.setTag(null);
  
        this.deckSubTitle.setTag(null);
  
        this.deckHotBadge.setTag(null);
  
        this.deckNewBadge.setTag(null);
  
        this.feedbackSubTitle.setTag(null);
  
        this.feedbackTitle.setTag(null);
  
        this.favoriteTitle.setTag(null);
  
        this.favoriteSubTitle.setTag(null);
  
        this.teamCompTitle.setTag(null);
  
        this.teamCompSubTitle.setTag(null);
  
        this.teamCompHotBadge.setTag(null);
  
        this.teamCompNewBadge.setTag(null);
  
        this.homeTitle.setTag(null);
  
        this.patchNoteTitle.setTag(null);
  
        this.patchNoteSubTitle.setTag(null);
  
        this.patchNoteHotBadge.setTag(null);
  
        this.patchNoteNewBadge.setTag(null);
  
        this.setReportTitle.setTag(null);
  
        this.setReportSubTitle.setTag(null);
  
        this.setReportHotBadge.setTag(null);
  
        this.setReportNewBadge.setTag(null);
  
        this.homeMenuTitle.setTag(null);
  
        this.homeMenuNewBadge.setTag(null);
  
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(view);
        // listeners
        this.feedbackClickCallback = new IndexClickListener(this, 3);
        this.titleClickCallback = new IndexClickListener(this, 4);
        this.setReportCallback = new IndexClickListener(this, 2);
        this.menuCallback = new IndexClickListener(this, 1);
        this.homeCallback = new IndexClickListener(this, 7);
        this.bannerCallback = new IndexClickListener(this, 5);
        this.favoriteCallback = new IndexClickListener(this, 6);
        // Schedules the first pass; with only bit 0x200 set, it fills every view, including
        // listeners, backgrounds and drawables.
        invalidateAll();
    }

    /**
     * Marks bit 0x1, notifies property id 47 and schedules a rebind. Despite its name, this state
     * drives teamCompHotBadge through its a flag and teamCompNewBadge through its b flag. A null
     * state hides both badges.
     */
    @Override
    public void setFavoriteState(@Nullable VisibilityState FavoriteState) {
        this.favoriteState = FavoriteState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2 and notifies property id 53; the value ends up on patchNoteHotBadge (a) and
     * patchNoteNewBadge (b).
     */
    @Override
    public void setTeamCompState(@Nullable VisibilityState TeamCompState) {
        this.teamCompState = TeamCompState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Marks bit 0x4 and notifies property id 90; only its b flag is read, and it controls
     * homeMenuNewBadge.
     */
    @Override
    public void setBannerState(@Nullable VisibilityState BannerState) {
        this.bannerState = BannerState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Marks bit 0x8 and notifies property id 21; the value drives favoriteHotBadge (a) and
     * favoriteNewBadge (b).
     */
    @Override
    public void setSetReportState(@Nullable VisibilityState SetReportState) {
        this.setReportState = SetReportState;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Marks bit 0x10 and notifies property id 66; the value drives setReportHotBadge (a) and
     * setReportNewBadge (b).
     */
    @Override
    public void setDeckState(@Nullable VisibilityState DeckState) {
        this.deckState = DeckState;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Marks bit 0x20 and notifies property id 17; the value drives deckHotBadge (a) and
     * deckNewBadge (b).
     */
    @Override
    public void setPatchNoteState(@Nullable VisibilityState PatchNoteState) {
        this.patchNoteState = PatchNoteState;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Marks bit 0x40 and notifies property id 29, which triggers a fresh lookup of every banner
     * title, subtitle and badge text.
     */
    @Override
    public void setStringMap(@Nullable I18nProperties StringMap) {
        this.i18nProperties = StringMap;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Marks bit 0x80, which no block in executeBindings tests. The stored model is only read by
     * onIndexSelected at click time.
     */
    @Override
    public void setViewModel(@Nullable TFTMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Marks bit 0x100, which executeBindings does not test. The model is only used when the click
     * with index 7 arrives.
     */
    @Override
    public void setHomeViewModel(@Nullable TFTHomeViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
 
    /**
     * Copies and zeroes dirtyFlags under the lock, so a setter racing with this pass sets its bit
     * again for the next pass instead of losing it. Each field is then read once into a local, and
     * only those snapshots are used.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VisibilityState favoriteState = this.favoriteState;
        VisibilityState teamCompState = this.teamCompState;
        VisibilityState bannerState = this.bannerState;
        VisibilityState setReportState = this.setReportState;
        VisibilityState deckState = this.deckState;
        VisibilityState patchNoteState = this.patchNoteState;
        I18nProperties i18nProperties = this.i18nProperties;
        // Visibility ints use the View constants, where 0 is VISIBLE and 8 is GONE. A default of 0
        // or null is never written, because each write block below tests the same mask as the
        // block that computes its value.
        int viewBadgeTeamCompVisibilityB1 = 0;
        boolean favoriteStateB = false;
        boolean favoriteStateA = false;
        boolean teamCompStateB = false;
        boolean teamCompStateA = false;
        int viewDividerVisibilityB1 = 0;
        boolean bannerStateB = false;
        int viewBannerVisibilityB1 = 0;
        boolean setReportStateB = false;
        boolean setReportStateA = false;
        int viewSetReportVisibilityB1 = 0;
        int viewSetReportVisibilityA1 = 0;
        boolean deckStateB = false;
        boolean deckStateA = false;
        int viewBadgeDeckVisibilityB1 = 0;
        int viewDeckVisibilityA1 = 0;
        int viewFavoriteVisibilityA1 = 0;
        int viewFavoriteVisibilityB1 = 0;
        boolean patchNoteStateB = false;
        boolean patchNoteStateA = false;
        int viewPatchNoteVisibilityA1 = 0;
        int viewPatchNoteVisibilityB1 = 0;
        String serviceHotBadge = null;
        String serviceNewBadge = null;
        String favoriteSubText = null;
        String setReportTitleText = null;
        String favoriteTitleText = null;
        String setReportSubText = null;
        String teamCompTitleText = null;
        String deckSubText = null;
        String feedbackSubText = null;
        String teamCompSubText = null;
        String feedbackTitleText = null;
        String patchNoteTitleText = null;
        String deckTitleText = null;
        String widgetHomeText = null;
        String patchNoteSubText = null;
        HashMap stringMapGet = null;
        // Runs on a favoriteState change or a full rebind. Example: a=true and b=false give A1=0
        // and B1=8, so teamCompHotBadge shows and teamCompNewBadge is gone.
        if ((dirtyFlags & 0x201L) != 0) {

            // A null state leaves both flags false, which maps to GONE for both badges.
            if (favoriteState != null) {
                // read favoriteState.b
                favoriteStateB = favoriteState.b;
                // read favoriteState.a
                favoriteStateA = favoriteState.a;
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (favoriteStateB) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (favoriteStateA) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }


            // read !favoriteState.b ? 8 : 0
            viewFavoriteVisibilityB1 = ((favoriteStateB) ? (0) : (8));
            // read !favoriteState.a ? 8 : 0
            viewFavoriteVisibilityA1 = ((favoriteStateA) ? (0) : (8));
        }
        // teamCompState is computed here but written to the patchNote badges further down.
        if ((dirtyFlags & 0x202L) != 0) {

            if (teamCompState != null) {
                // read teamCompState.a
                teamCompStateA = teamCompState.a;
                // read teamCompState.b
                teamCompStateB = teamCompState.b;
            }
            if ((dirtyFlags & 0x202L) != 0) {
                if (teamCompStateA) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                if (teamCompStateB) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }


            // read teamCompState.a ? 0 : 8
            viewBadgeTeamCompVisibilityB1 = ((teamCompStateA) ? (0) : (8));
            // read teamCompState.b ? 0 : 8
            viewDividerVisibilityB1 = ((teamCompStateB) ? (0) : (8));
        }
        // Only the b flag is read, because homeMenuNewBadge is the single view this state
        // controls.
        if ((dirtyFlags & 0x204L) != 0) {

            if (bannerState != null) {
                // read bannerState.b
                bannerStateB = bannerState.b;
            }
            if ((dirtyFlags & 0x204L) != 0) {
                if (bannerStateB) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read bannerState.b ? 0 : 8
                viewBannerVisibilityB1 = ((bannerStateB) ? (0) : (8));
        }
        // These two values go to the favorite card's badges, not to any setReport view.
        if ((dirtyFlags & 0x208L) != 0) {

            if (setReportState != null) {
                // read setReportState.b
                setReportStateB = setReportState.b;
                // read setReportState.a
                setReportStateA = setReportState.a;
            }
            if ((dirtyFlags & 0x208L) != 0) {
                if (setReportStateB) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x208L) != 0) {
                if (setReportStateA) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read !setReportState.b ? 8 : 0
            viewSetReportVisibilityB1 = ((setReportStateB) ? (0) : (8));
            // read !setReportState.a ? 8 : 0
            viewSetReportVisibilityA1 = ((setReportStateA) ? (0) : (8));
        }
        // deckState's values go to the setReport badges; for example, a=false gives
        // viewDeckVisibilityA1=8 and hides setReportHotBadge.
        if ((dirtyFlags & 0x210L) != 0) {

            if (deckState != null) {
                // read deckState.b
                deckStateB = deckState.b;
                // read deckState.a
                deckStateA = deckState.a;
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (deckStateB) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (deckStateA) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read deckState.b ? 0 : 8
            viewBadgeDeckVisibilityB1 = ((deckStateB) ? (0) : (8));
            // read deckState.a ? 0 : 8
            viewDeckVisibilityA1 = ((deckStateA) ? (0) : (8));
        }
        // patchNoteState's values end up on the deck badges.
        if ((dirtyFlags & 0x220L) != 0) {

            if (patchNoteState != null) {
                // read patchNoteState.b
                patchNoteStateB = patchNoteState.b;
                // read patchNoteState.a
                patchNoteStateA = patchNoteState.a;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (patchNoteStateB) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (patchNoteStateA) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }


            // read patchNoteState.b ? 0 : 8
            viewPatchNoteVisibilityB1 = ((patchNoteStateB) ? (0) : (8));
            // read patchNoteState.a ? 0 : 8
            viewPatchNoteVisibilityA1 = ((patchNoteStateA) ? (0) : (8));
        }
        // Runs when the string map changes or on a full rebind. A null I18nProperties passes a
        // null map on to getString, and that method's handling of null decides what text appears.
        if ((dirtyFlags & 0x240L) != 0) {
            // read i18nProperties.getI18nMap()
            stringMapGet = i18nProperties != null ? i18nProperties.getI18nMap() : null;


            // Each lookup passes a key path such as tft, menu, banner, feedback, titleText. The
            // two common service badge strings are fetched once and reused across five hot badges
            // and six new badges, and widget home text fills both homeTitle and homeMenuTitle.
            feedbackTitleText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "feedback", "titleText");
            setReportTitleText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "setReport", "titleText");
            patchNoteSubText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "patchNote", "subText");
            teamCompTitleText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "teamComp", "titleText");
            serviceHotBadge = I18nProperties.Companion.getString(stringMapGet, "common", "service", "hot", "badge");
            widgetHomeText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "widget", "home");
            teamCompSubText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "teamComp", "subText");
            deckTitleText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "deck", "titleText");
            deckSubText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "deck", "subText");
            patchNoteTitleText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "patchNote", "titleText");
            serviceNewBadge = I18nProperties.Companion.getString(stringMapGet, "common", "service", "new", "badge");
            feedbackSubText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "feedback", "subText");
            favoriteTitleText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "favorite", "titleText");
            setReportSubText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "setReport", "subText");
            favoriteSubText = I18nProperties.Companion.getString(stringMapGet, "tft", "menu", "banner", "favorite", "subText");
        }
        // Fixed setup that runs only on a full rebind. Listener indexes go to views as follows:
        // favoriteBanner 2, deckBanner 3, feedbackBanner 7, teamCompBanner 4, patchNoteBanner 5,
        // setReportBanner 6 and homeMenuLayout 1. feedbackBanner gets a listener but no rounded
        // surface_02 background, while homeTitleLayout gets the background but no listener.
        if ((dirtyFlags & 0x200L) != 0) {
            this.favoriteBanner.setOnClickListener(this.setReportCallback);
            BindingAdaptersKt.setRadiusBackground(this.favoriteBanner, R.attr.surface_02, 8);
            this.deckBanner.setOnClickListener(this.feedbackClickCallback);
            BindingAdaptersKt.setRadiusBackground(this.deckBanner, R.attr.surface_02, 8);
            this.feedbackBanner.setOnClickListener(this.homeCallback);
            this.teamCompBanner.setOnClickListener(this.titleClickCallback);
            BindingAdaptersKt.setRadiusBackground(this.teamCompBanner, R.attr.surface_02, 8);
            BindingAdaptersKt.setRadiusBackground(this.homeTitleLayout, R.attr.surface_02, 8);
            this.patchNoteBanner.setOnClickListener(this.bannerCallback);
            BindingAdaptersKt.setRadiusBackground(this.patchNoteBanner, R.attr.surface_02, 8);
            this.setReportBanner.setOnClickListener(this.favoriteCallback);
            BindingAdaptersKt.setRadiusBackground(this.setReportBanner, R.attr.surface_02, 8);
            this.homeMenuLayout.setOnClickListener(this.menuCallback);
            android.support.v4.media.d_2.m(this.logoImage, R.drawable.tft_main_banner_background, this.logoImage);
            android.support.v4.media.d_2.m(this.titleImage, R.drawable.tft_main_banner_penguin_icon, this.titleImage);
            android.support.v4.media.d_2.m(this.favoriteImage, R.drawable.tft_main_bookmark_icon, this.favoriteImage);
            android.support.v4.media.d_2.m(this.teamCompImage, R.drawable.tft_main_meta_icon, this.teamCompImage);
            android.support.v4.media.d_2.m(this.deckImage, R.drawable.tft_main_meta_stat_icon, this.deckImage);
            android.support.v4.media.d_2.m(this.patchNoteImage, R.drawable.tft_main_patch_note_icon, this.patchNoteImage);
            android.support.v4.media.d_2.m(this.setReportSubImage, R.drawable.tft_main_set_report_icon_one, this.setReportSubImage);
            android.support.v4.media.d_2.m(this.setReportImage, R.drawable.tft_main_set_report_icon_two, this.setReportImage);
            android.support.v4.media.d_2.m(this.leadingIcon, R.drawable.tft_main_widget_icon, this.leadingIcon);
            android.support.v4.media.d_2.m(this.trailingIcon, R.drawable.tft_main_lolchessgg_text_logo, this.trailingIcon);
            android.support.v4.media.d_2.m(this.badgeIcon, R.drawable.arrow_right_two, this.badgeIcon);
            android.support.v4.media.d_2.m(this.menuIcon, R.drawable.tft_main_meta_widget_icon, this.menuIcon);
        }
        // Texts are written under the same mask that computed them, so a pass where only a badge
        // state changed touches no TextView.
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.favoriteHotBadge, serviceHotBadge);
            TextViewBindingAdapter.setText(this.favoriteNewBadge, serviceNewBadge);
            TextViewBindingAdapter.setText(this.deckTitle, deckTitleText);
            TextViewBindingAdapter.setText(this.deckSubTitle, deckSubText);
            TextViewBindingAdapter.setText(this.deckHotBadge, serviceHotBadge);
            TextViewBindingAdapter.setText(this.deckNewBadge, serviceNewBadge);
            TextViewBindingAdapter.setText(this.feedbackSubTitle, feedbackSubText);
            TextViewBindingAdapter.setText(this.feedbackTitle, feedbackTitleText);
            TextViewBindingAdapter.setText(this.favoriteTitle, favoriteTitleText);
            TextViewBindingAdapter.setText(this.favoriteSubTitle, favoriteSubText);
            TextViewBindingAdapter.setText(this.teamCompTitle, teamCompTitleText);
            TextViewBindingAdapter.setText(this.teamCompSubTitle, teamCompSubText);
            TextViewBindingAdapter.setText(this.teamCompHotBadge, serviceHotBadge);
            TextViewBindingAdapter.setText(this.teamCompNewBadge, serviceNewBadge);
            TextViewBindingAdapter.setText(this.homeTitle, widgetHomeText);
            TextViewBindingAdapter.setText(this.patchNoteTitle, patchNoteTitleText);
            TextViewBindingAdapter.setText(this.patchNoteSubTitle, patchNoteSubText);
            TextViewBindingAdapter.setText(this.patchNoteHotBadge, serviceHotBadge);
            TextViewBindingAdapter.setText(this.patchNoteNewBadge, serviceNewBadge);
            TextViewBindingAdapter.setText(this.setReportTitle, setReportTitleText);
            TextViewBindingAdapter.setText(this.setReportSubTitle, setReportSubText);
            TextViewBindingAdapter.setText(this.setReportHotBadge, serviceHotBadge);
            TextViewBindingAdapter.setText(this.setReportNewBadge, serviceNewBadge);
            TextViewBindingAdapter.setText(this.homeMenuTitle, widgetHomeText);
            TextViewBindingAdapter.setText(this.homeMenuNewBadge, serviceNewBadge);
        }
        // Each state writes to the badges of a different card, as set out in the compute blocks
        // above: here, patchNoteState's values reach the deck badges.
        if ((dirtyFlags & 0x220L) != 0) {
            this.deckHotBadge.setVisibility(viewPatchNoteVisibilityA1);
            this.deckNewBadge.setVisibility(viewPatchNoteVisibilityB1);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.favoriteHotBadge.setVisibility(viewSetReportVisibilityA1);
            this.favoriteNewBadge.setVisibility(viewSetReportVisibilityB1);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.teamCompHotBadge.setVisibility(viewFavoriteVisibilityA1);
            this.teamCompNewBadge.setVisibility(viewFavoriteVisibilityB1);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.patchNoteHotBadge.setVisibility(viewBadgeTeamCompVisibilityB1);
            this.patchNoteNewBadge.setVisibility(viewDividerVisibilityB1);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.setReportHotBadge.setVisibility(viewDeckVisibilityA1);
            this.setReportNewBadge.setVisibility(viewBadgeDeckVisibilityB1);
        }
        // The home menu row has only a new badge with a state; no hot-badge visibility is written
        // for it.
        if ((dirtyFlags & 0x204L) != 0) {
            this.homeMenuNewBadge.setVisibility(viewBannerVisibilityB1);
        }
    }
    /**
     * True while any bit is still set, including the full-rebind bit or a view-model bit that has
     * no effect on the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing into them; 0x200 alone is enough because every compute
     * and write block tests a mask that contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }
    /**
     * Maps binding variable ids to the typed setters, using the same ids each setter passes to
     * notifyPropertyChanged. A value of the wrong type for a known id throws ClassCastException,
     * and an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (47 == variableId) {
                setFavoriteState((VisibilityState) variable);
            }
            else if (53 == variableId) {
                setTeamCompState((VisibilityState) variable);
            }
            else if (90 == variableId) {
                setBannerState((VisibilityState) variable);
            }
            else if (21 == variableId) {
                setSetReportState((VisibilityState) variable);
            }
            else if (66 == variableId) {
                setDeckState((VisibilityState) variable);
            }
            else if (17 == variableId) {
                setPatchNoteState((VisibilityState) variable);
            }
            else if (29 == variableId) {
                setStringMap((I18nProperties) variable);
            }
            else if (73 == variableId) {
                setViewModel((TFTMainViewModel) variable);
            }
            else if (85 == variableId) {
                setHomeViewModel((TFTHomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * No observable fields are registered with this binding, so every change reports as not
     * handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The view model fields are read at click time, so a model set after the last rebind is still
     * used, and a null model turns the click into a no-op.
     */
    @Override
    public void onIndexSelected(int index) {
        switch(index) {
            // Index 1, from homeMenuLayout, passes a literal key rather than a string resource.
            case 1: {
                TFTMainViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onMenuClick("ma_005");
                }
                break;
            }
            // Indexes 2 to 6 each resolve a URL string resource through the root view's context
            // and pass it to onMenuClick; index 2 comes from favoriteBanner and uses the favorite
            // URL.
            case 2: {
                TFTMainViewModel viewModel = this.viewModel;
                if (viewModel != null && getRoot().getContext() != null) {
                    Context context = getRoot().getContext();
                    context.getString(R.string.TFT_HOME_FAVORITE_URL);
                    viewModel.onMenuClick(getRoot().getContext().getString(R.string.TFT_HOME_FAVORITE_URL));
                }
                break;
            }
            case 3: {
                TFTMainViewModel viewModel = this.viewModel;
                if (viewModel != null && getRoot().getContext() != null) {
                    Context context = getRoot().getContext();
                    context.getString(R.string.TFT_HOME_DECKS_URL);
                    viewModel.onMenuClick(getRoot().getContext().getString(R.string.TFT_HOME_DECKS_URL));
                }
                break;
            }
            case 4: {
                TFTMainViewModel viewModel = this.viewModel;
                if (viewModel != null && getRoot().getContext() != null) {
                    Context context = getRoot().getContext();
                    context.getString(R.string.TFT_HOME_META_URL);
                    viewModel.onMenuClick(getRoot().getContext().getString(R.string.TFT_HOME_META_URL));
                }
                break;
            }
            case 5: {
                TFTMainViewModel viewModel = this.viewModel;
                if (viewModel != null && getRoot().getContext() != null) {
                    Context context = getRoot().getContext();
                    context.getString(R.string.TFT_HOME_PATCH_NOTES_URL);
                    viewModel.onMenuClick(getRoot().getContext().getString(R.string.TFT_HOME_PATCH_NOTES_URL));
                }
                break;
            }
            case 6: {
                TFTMainViewModel viewModel = this.viewModel;
                if (viewModel != null && getRoot().getContext() != null) {
                    Context context = getRoot().getContext();
                    context.getString(R.string.TFT_HOME_SET_REPORT_URL);
                    viewModel.onMenuClick(getRoot().getContext().getString(R.string.TFT_HOME_SET_REPORT_URL));
                }
                break;
            }
            // Index 7, attached to feedbackBanner, calls loadFaq on the home view model instead of
            // opening a URL.
            case 7: {
                TFTHomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.loadFaq();
                }
                break;
            }
        }
    }
}
