/*
 * Binds the record main screen: a search card, a logo, a sub-tab bar and two banner texts are
 * driven by seven variables. Clicks on the card and on the two texts return through
 * onIndexSelected to the fragment or the view model. Each setter stores its value, sets its own
 * bit (1 fragment, 2 teamStatsLevel, 4 language, 8 tabSelection, 16 menuLanguage, 32
 * selectedLanguage, 64 viewModel) and requests a rebind; 128 is invalidateAll's full refresh.
 * executeBindings clears the flags under the lock and updates each view group only when one of its
 * bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.IndexClickListener;
import app.i18n.GameProperties;
import app.i18n.I18nProperties;
import app.menu.model.MenuItemPresent;
import app.menu.model.SubMenuPresent;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.data.MenuConfig;
import com.sysano.dakgg.ui.common.view.layout.LnbTabLayout;
import com.sysano.dakgg.ui.common.view.layout.SubTabLayout;
import com.sysano.dakgg.ui.main.record.web.RecordMainFragment;
import com.sysano.dakgg.ui.main.record.web.RecordMainViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.HashMap;
import java.util.List;

/**
 * Implements IndexClickCallback so that the three IndexClickListener fields can route clicks back
 * into this binding.
 */
public final class RecordMainBinding2 extends RecordMainBinding implements IndexClickListener.IndexClickCallback {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 128.
     */
    public long dirtyFlags = -1L;
    /**
     * Created with id 2 and attached to subtitleText; its clicks open the menuLanguage banner.
     */
    @Nullable
    public final IndexClickListener clearCallback;
    /**
     * Created with id 1 and attached to contentCard; its clicks open record search through the
     * fragment.
     */
    @Nullable
    public final IndexClickListener searchCallback;
    /**
     * Created with id 3 and attached to footerText; its clicks open the selectedLanguage banner.
     */
    @Nullable
    public final IndexClickListener tabCallback;

    static {
        // These five views are found by id and take slots 7 to 11 of the twelve slots the
        // constructor asks mapBindings for.
        viewIdMap.put(R.id.cl_input_layer, 7);
        viewIdMap.put(R.id.prog_wv, 8);
        viewIdMap.put(R.id.iv_search, 9);
        viewIdMap.put(R.id.tl_lnb, 10);
        viewIdMap.put(R.id.wv_record, 11);
    }

    public RecordMainBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private RecordMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (MaterialCardView) bindings[2], (ImageView) bindings[1], (LinearProgressIndicator) bindings[8], (LnbTabLayout) bindings[10], (SubTabLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (WebView) bindings[11]);
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[7];
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        MaterialCardView card = (MaterialCardView) bindings[2];
        ImageView image = (ImageView) bindings[1];
        ImageView iconImage = (ImageView) bindings[9];
        LinearProgressIndicator progress = (LinearProgressIndicator) bindings[8];
        LnbTabLayout lnbTabs = (LnbTabLayout) bindings[10];
        SubTabLayout subTabLayout = (SubTabLayout) bindings[4];
        WebView webView = (WebView) bindings[11];
        TextView searchText = (TextView) bindings[3];
        TextView menuText = (TextView) bindings[5];
        TextView selectedText = (TextView) bindings[6];
        // The layout tags only serve to locate views during mapBindings, so they are cleared once
        // the views are held.
        this.rootLayout.setTag(null);
        this.contentCard.setTag(null);
        this.imageView.setTag(null);
        this.subTabs.setTag(null);
        TextView textView = this.titleText;
        textView.setTag(null);
        TextView textView2 = this.subtitleText;
        textView2.setTag(null);
        TextView textView3 = this.footerText;
        textView3.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll so that the first full refresh can attach
        // them; each id matches a branch of onIndexSelected.
        this.searchCallback = new IndexClickListener(this, 1);
        this.clearCallback = new IndexClickListener(this, 2);
        this.tabCallback = new IndexClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the setters' lock, so a setter running during this pass
        // keeps its bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        I18nProperties teamStatsLevel = this.teamStatsLevel;
        MenuItemPresent language = this.language;
        GameProperties tabSelection = this.tabSelection;
        MenuConfig.Language menuLanguage = this.menuLanguage;
        MenuConfig.Language selectedLanguage = this.selectedLanguage;
        int menuVisibility = 0;
        String searchHint;
        // 138 is 128 | 8 | 2: the search hint depends on teamStatsLevel and tabSelection, or on a
        // full refresh.
        if ((dirtyFlags & 138) != 0) {
            HashMap<String, Object> i18nMap = teamStatsLevel != null ? teamStatsLevel.getI18nMap() : null;
            Game game;
            if (tabSelection != null) {
                game = tabSelection.getGame();
            } else {
                game = null;
            }
            // String.valueOf turns a null game into the key "null". For example, a game constant
            // named FOO gives the key path {"foo", "search", "bar"}.
            String gameName = String.valueOf(game != null ? game.name() : null).toLowerCase();
            String[] keys = {gameName, "search", "bar"};
            searchHint = I18nProperties.Companion.getString(i18nMap, keys);
        } else {
            searchHint = null;
        }
        // 132 is 128 | 4: the sub-tab bar depends only on language (a MenuItemPresent) or on a
        // full refresh.
        long subMenuFlags = dirtyFlags & 132;
        List<SubMenuPresent> subMenu;
        boolean hasSubMenu;
        if (subMenuFlags != 0) {
            if (language != null) {
                subMenu = language.subMenu;
            } else {
                subMenu = null;
            }
            hasSubMenu = subMenu != null;
            if (subMenuFlags != 0) {
                // Bit 2048 records that subMenu was non-null in this pass; the item-count check
                // below reads it.
                if (hasSubMenu) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        } else {
            subMenu = null;
            hasSubMenu = false;
        }
        String menuTextColor;
        String menuText;
        String menuBackgroundColor;
        // 144 is 128 | 16: the subtitle text follows menuLanguage.
        if ((dirtyFlags & 144) != 0) {
            if (menuLanguage != null) {
                menuTextColor = menuLanguage.getTextColor();
                menuText = menuLanguage.getText();
                menuBackgroundColor = menuLanguage.getBackgroundColor();
            } else {
                menuTextColor = null;
                menuText = null;
                menuBackgroundColor = null;
            }
            boolean hasMenuLanguage = menuLanguage != null;
            if ((dirtyFlags & 144) != 0) {
                dirtyFlags |= hasMenuLanguage ? 32768 : 16384;
            }
            // Without a menuLanguage the subtitle text is GONE (8); with one it keeps 0, VISIBLE.
            if (!hasMenuLanguage) {
                menuVisibility = 8;
            }
        } else {
            menuTextColor = null;
            menuText = null;
            menuBackgroundColor = null;
        }
        int selectedVisibility;
        String selectedBackgroundColor;
        String selectedTextColor;
        String selectedText;
        // 160 is 128 | 32: the footer text follows selectedLanguage, and it is hidden the same way
        // when selectedLanguage is null.
        if ((dirtyFlags & 160) != 0) {
            if (selectedLanguage != null) {
                selectedBackgroundColor = selectedLanguage.getBackgroundColor();
                selectedTextColor = selectedLanguage.getTextColor();
                selectedText = selectedLanguage.getText();
            } else {
                selectedTextColor = null;
                selectedBackgroundColor = null;
                selectedText = null;
            }
            boolean hasSelectedLanguage = selectedLanguage != null;
            if ((dirtyFlags & 160) != 0) {
                dirtyFlags |= hasSelectedLanguage ? 512 : 256;
            }
            selectedVisibility = hasSelectedLanguage ? 0 : 8;
        } else {
            selectedVisibility = 0;
            selectedText = null;
            selectedBackgroundColor = null;
            selectedTextColor = null;
        }
        // True only when subMenu was non-null in this pass and holds at least one item. Example: a
        // null list or an empty list gives false and a GONE sub-tab bar, while three items give
        // true and VISIBLE.
        boolean hasSubMenuItems = (dirtyFlags & 2048) != 0 && (subMenu != null ? subMenu.size() : 0) > 0;
        int subTabsVisibility;
        if ((dirtyFlags & 132) != 0) {
            if (!hasSubMenu) {
                hasSubMenuItems = false;
            }
            if ((dirtyFlags & 132) != 0) {
                dirtyFlags |= hasSubMenuItems ? 8192 : 4096;
            }
            if (!hasSubMenuItems) {
                subTabsVisibility = 8;
            } else {
                subTabsVisibility = 0;
            }
        } else {
            subTabsVisibility = 0;
        }
        // The click listeners and the logo depend on no variable, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 128) != 0) {
            this.contentCard.setOnClickListener(this.searchCallback);
            ImageView imageView = this.imageView;
            android.support.v4.media.d_2.m(imageView, R.drawable.dakgg_logo, imageView);
            this.subtitleText.setOnClickListener(this.clearCallback);
            this.footerText.setOnClickListener(this.tabCallback);
        }
        if ((dirtyFlags & 132) != 0) {
            this.subTabs.setVisibility(subTabsVisibility);
        }
        if ((dirtyFlags & 138) != 0) {
            this.titleText.setHint(searchHint);
        }
        // The subtitle shows menuLanguage's text with its hex background and text colours; the
        // footer below does the same for selectedLanguage.
        if ((dirtyFlags & 144) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, menuText);
            this.subtitleText.setVisibility(menuVisibility);
            BindingAdaptersKt.setHexBackgroundColor(this.subtitleText, menuBackgroundColor);
            BindingAdaptersKt.setHexTextColor(this.subtitleText, menuTextColor);
        }
        if ((dirtyFlags & 160) != 0) {
            TextViewBindingAdapter.setText(this.footerText, selectedText);
            this.footerText.setVisibility(selectedVisibility);
            BindingAdaptersKt.setHexBackgroundColor(this.footerText, selectedBackgroundColor);
            BindingAdaptersKt.setHexTextColor(this.footerText, selectedTextColor);
        }
    }

    /**
     * Any unconsumed bit, including the initial -1, means a rebind is still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * 128 is the only bit that the listener and logo block tests, so they are attached only
     * through this path.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each recognised id calls its setter and returns true; unknown ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (26 == variableId) {
            setFragment((RecordMainFragment) variable);
        } else if (29 == variableId) {
            setTeamStatsLevel((I18nProperties) variable);
        } else if (11 == variableId) {
            setLanguage((MenuItemPresent) variable);
        } else if (27 == variableId) {
            setTabSelection((GameProperties) variable);
        } else if (25 == variableId) {
            setMenuLanguage((MenuConfig.Language) variable);
        } else if (65 == variableId) {
            setSelectedLanguage((MenuConfig.Language) variable);
        } else if (85 != variableId) {
            return false;
        } else {
            setViewModel((RecordMainViewModel) variable);
        }
        return true;
    }

    /**
     * Sets bit 1, which no view update tests; the fragment is read only when the search card is
     * clicked.
     */
    @Override
    public final void setFragment(@Nullable RecordMainFragment recordMainFragment) {
        this.fragment = recordMainFragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Sets bit 2, which rebuilds the search hint on the next pass.
     */
    @Override
    public final void setTeamStatsLevel(@Nullable I18nProperties i18nProperties) {
        this.teamStatsLevel = i18nProperties;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Sets bit 4, which recomputes the sub-tab bar's visibility from subMenu.
     */
    @Override
    public final void setLanguage(@Nullable MenuItemPresent menuItemPresent) {
        this.language = menuItemPresent;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Sets bit 8, which rebuilds the search hint from the selected game.
     */
    @Override
    public final void setTabSelection(@Nullable GameProperties gameProperties) {
        this.tabSelection = gameProperties;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Sets bit 16, which refreshes the subtitle's text, visibility and colours.
     */
    @Override
    public final void setMenuLanguage(@Nullable MenuConfig.Language language) {
        this.menuLanguage = language;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Sets bit 32, which refreshes the footer's text, visibility and colours.
     */
    @Override
    public final void setSelectedLanguage(@Nullable MenuConfig.Language language) {
        this.selectedLanguage = language;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Sets bit 64, which no view update tests; the view model is read only by the banner clicks.
     */
    @Override
    public final void setViewModel(@Nullable RecordMainViewModel recordMainViewModel) {
        this.viewModel = recordMainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Reads the fields at click time, so a click always uses the latest fragment, view model and
     * banner values, even before a rebind has run.
     */
    @Override // app.callback.IndexClickListener.IndexClickCallback
    public final void onIndexSelected(int sourceId) {
        boolean hasViewModel = false;
        // Id 1 comes from the search card; nothing happens while no fragment is set.
        if (sourceId == 1) {
            RecordMainFragment recordMainFragment = this.fragment;
            if (recordMainFragment != null) {
                recordMainFragment.openRecordSearch();
            }
        } else if (sourceId != 2) {
            // Any id other than 1, 2 or 3 is ignored.
            if (sourceId != 3) {
                return;
            }
            // Id 3 comes from the footer text: when a view model is set, it receives the current
            // selectedLanguage, which may be null.
            MenuConfig.Language selectedLanguage = this.selectedLanguage;
            RecordMainViewModel recordMainViewModel = this.viewModel;
            if (recordMainViewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                recordMainViewModel.onBannerOpen(selectedLanguage);
            }
        } else {
            // Id 2 comes from the subtitle text: same as id 3, but it passes menuLanguage.
            MenuConfig.Language menuLanguage = this.menuLanguage;
            RecordMainViewModel recordMainViewModel2 = this.viewModel;
            if (recordMainViewModel2 != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                recordMainViewModel2.onBannerOpen(menuLanguage);
            }
        }
    }
}
