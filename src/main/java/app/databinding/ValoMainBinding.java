/*
 * Binds a main menu layout to its data. The constructor maps the inflated view tree into typed
 * view fields and links seven IndexClickListener objects back to this class. Menu items,
 * localization and two view models arrive through typed setters or setVariable. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock and updates only the views whose inputs changed. A tap
 * on a menu button reaches onIndexSelected with a fixed index, and that index picks the item or
 * view model that receives the call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysano.dakgg.R;

/**
 * Serves as the target of its own button listeners by implementing IndexClickCallback. Each
 * IndexClickListener holds this object and an index, and onIndexSelected turns that index back
 * into the button that was tapped.
 */
public final class ValoMainBinding extends ValoMainBindingBase implements app.callback.IndexClickListener.IndexClickCallback {

    /**
     * Gives view ids that carry no binding expression a slot after the bound views, so mapBindings
     * still fills them into the slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Click listeners 1 to 7, all created in the constructor with this as their callback. Buttons:
     * 1 val, 2 sub, 3 patch, 4 home, 5 agent, 6 leaderboard, 7 faq. They are attached only in a
     * pass that carries the 0x200 bit.
     */
    @Nullable
    public final app.callback.IndexClickListener mCallback1;
    @Nullable
    public final app.callback.IndexClickListener mCallback2;
    @Nullable
    public final app.callback.IndexClickListener mCallback3;
    @Nullable
    public final app.callback.IndexClickListener mCallback4;
    @Nullable
    public final app.callback.IndexClickListener mCallback5;
    @Nullable
    public final app.callback.IndexClickListener mCallback6;
    @Nullable
    public final app.callback.IndexClickListener mCallback7;
    /**
     * The image view in slot 41. The superclass constructor has no parameter for it, so it is held
     * here. It gets a drawable on the full pass and has no listener.
     */
    @NonNull
    public final android.widget.ImageView mboundView41;
    /**
     * Inputs changed since the last executeBindings, one bit each: 0x1 homeItem, 0x2 subItem, 0x4
     * leaderboardItem, 0x8 valItem, 0x10 localization, 0x20 main view model, 0x40 agentItem, 0x80
     * patchItem (set by setFeedbackItem), 0x100 home view model, 0x200 full rebind. It starts as
     * all ones, and the constructor's invalidateAll replaces that with 0x200. Every read and write
     * happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers start at 42 because the constructor reads slots 0 to 41 as the bound views
        // and casts them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysano.dakgg.R.id.favoriteContainer, 42);
        // ad_view_main and ad_view_content take slots 43 and 44. The private constructor passes
        // them to the superclass as its two AdView arguments, slot 44 first.
        sViewsWithIds.put(com.sysano.dakgg.R.id.ad_view_main, 43);
        sViewsWithIds.put(com.sysano.dakgg.R.id.ad_view_content, 44);
        sViewsWithIds.put(com.sysano.dakgg.R.id.container, 45);
    }

    /**
     * Public entry point. mapBindings walks the tree under root and returns an array of 46 slots,
     * indexed by the layout's binding numbers and by sViewsWithIds. The private constructor then
     * unpacks that array.
     */
    public ValoMainBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 46,
                null, sViewsWithIds));
    }

    /**
     * Takes the slot array as varargs so the public constructor can pass the result of mapBindings
     * straight through. Every view field is assigned from it before any listener is built or any
     * flag is set.
     */
    private ValoMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root, Object... bindings) {
        // Casts each slot to the view type the superclass expects, so the slot order must match
        // the layout's binding indexes. A mismatch fails with ClassCastException at construction.
        // Slot 0 is the NestedScrollView that roots the layout.
        super(bindingComponent, root, (com.google.android.gms.ads.AdView) bindings[44], (com.google.android.gms.ads.AdView) bindings[43],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[38],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[26],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[32], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.widget.ImageView) bindings[25],
                (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[37], (android.widget.ImageView) bindings[31], (android.widget.ImageView) bindings[13],
                (androidx.core.widget.NestedScrollView) bindings[0], (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[39],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[35],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]
        );
        // mapBindings finds the bound views by the tags the layout gives them. Once a view is held
        // in a field its tag is no longer needed, so each tag is reset to null.
        this.homeButton.setTag(null);
        this.faqButton.setTag(null);
        this.valButton.setTag(null);
        this.agentButton.setTag(null);
        this.leaderboardButton.setTag(null);
        this.patchButton.setTag(null);
        this.subButton.setTag(null);
        this.valIcon.setTag(null);
        this.subIcon.setTag(null);
        this.patchIcon.setTag(null);
        this.homeIcon.setTag(null);
        this.agentIcon.setTag(null);
        this.leaderboardIcon.setTag(null);
        this.faqIcon.setTag(null);
        // Assigned from the array directly because slot 41 is not among the superclass
        // constructor's arguments.
        this.mboundView41 = (android.widget.ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.scrollView.setTag(null);
        this.agentTitle.setTag(null);
        this.agentSubtitle.setTag(null);
        this.homeHotBadge.setTag(null);
        this.homeNewBadge.setTag(null);
        this.feedbackSubtitle.setTag(null);
        this.feedbackTitle.setTag(null);
        this.favoriteTitle.setTag(null);
        this.favoriteSubtitle.setTag(null);
        this.valHotBadge.setTag(null);
        this.valNewBadge.setTag(null);
        this.agentMetaTitle.setTag(null);
        this.agentMetaSubtitle.setTag(null);
        this.agentHotBadge.setTag(null);
        this.agentNewBadge.setTag(null);
        this.patchTitle.setTag(null);
        this.patchSubtitle.setTag(null);
        this.leaderboardHotBadge.setTag(null);
        this.leaderboardNewBadge.setTag(null);
        this.leaderboardTitle.setTag(null);
        this.leaderboardSubtitle.setTag(null);
        this.patchHotBadge.setTag(null);
        this.patchNewBadge.setTag(null);
        this.shopTitle.setTag(null);
        this.shopSubtitle.setTag(null);
        this.subHotBadge.setTag(null);
        this.subNewBadge.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        this.setRootTag(root);
        // listeners
        this.mCallback1 = new app.callback.IndexClickListener(this, 1);
        // The listener fields are final, so they must be assigned in the constructor. They are
        // built after all views are mapped and before invalidateAll, because the full pass reads
        // these fields to attach them to the buttons. Only the index given to each one matters,
        // not the order they are created in.
        this.mCallback2 = new app.callback.IndexClickListener(this, 2);
        this.mCallback5 = new app.callback.IndexClickListener(this, 5);
        this.mCallback3 = new app.callback.IndexClickListener(this, 3);
        this.mCallback7 = new app.callback.IndexClickListener(this, 7);
        this.mCallback6 = new app.callback.IndexClickListener(this, 6);
        this.mCallback4 = new app.callback.IndexClickListener(this, 4);
        // Requests the first full pass. Without it no listener, image, text or badge visibility
        // would be applied until a setter ran. Even then, only the blocks for that setter's bit
        // would run.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x200 instead of OR-ing it in. Every block in executeBindings
     * tests a mask that includes 0x200, so the next pass recomputes every view whatever single
     * bits were pending. The write is under the lock, so it cannot interleave with executeBindings
     * taking the flags.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings clears the
     * flags. The check uses the same lock as the setters.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for data binding variable ids: each known id goes to its typed setter, and an
     * unknown id returns false without changing state. Passing the wrong type for a known id
     * throws ClassCastException, while null passes through and clears that input. Example:
     * setVariable(3, item) runs setHomeItem(item) and returns true; setVariable(99, x) returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHomeItem((app.valo.home.VALOHomeMenu) variable);
        }
        else if (67 == variableId) {
            setSubItem((app.valo.home.VALOHomeMenu) variable);
        }
        else if (53 == variableId) {
            setLeaderboardItem((app.valo.home.VALOHomeMenu) variable);
        }
        else if (21 == variableId) {
            setValItem((app.valo.home.VALOHomeMenu) variable);
        }
        else if (29 == variableId) {
            setLocalization((app.i18n.I18nProperties) variable);
        }
        else if (78 == variableId) {
            setMainViewModel((com.sysano.dakgg.ui.main.valo.VALOMainViewModel) variable);
        }
        else if (4 == variableId) {
            setAgentItem((app.valo.home.VALOHomeMenu) variable);
        }
        else if (40 == variableId) {
            setFeedbackItem((app.valo.home.VALOHomeMenu) variable);
        }
        else if (85 == variableId) {
            setHomeViewModel((com.sysano.dakgg.ui.main.valo.home.VALOHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies property id 3 and requests a rebind. Example: after
     * the first pass, an item with isNew true and isHot false leaves flags at 0x1. The next pass
     * matches only mask 0x201, so homeNewBadge becomes VISIBLE and homeHotBadge GONE. Texts
     * (0x210) and listeners (0x200) are skipped.
     */
    @Override
    public void setHomeItem(@Nullable app.valo.home.VALOHomeMenu HomeItem) {
        this.homeItem = HomeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Same steps as setHomeItem with bit 0x2 and id 67. It drives the sub badges and the target
     * for click index 2.
     */
    @Override
    public void setSubItem(@Nullable app.valo.home.VALOHomeMenu SubItem) {
        this.subItem = SubItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x4 and id 53. It drives the leaderboard badges and the target for click index 6.
     */
    @Override
    public void setLeaderboardItem(@Nullable app.valo.home.VALOHomeMenu LeaderboardItem) {
        this.leaderboardItem = LeaderboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x8 and id 21. It drives the val badges and the target for click index 1.
     */
    @Override
    public void setValItem(@Nullable app.valo.home.VALOHomeMenu ValItem) {
        this.valItem = ValItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x10 and id 29. This is the only input that changes text. Its pass rereads the map and
     * resets all twenty-six text views, including the shared hot and new badge labels.
     */
    @Override
    public void setLocalization(@Nullable app.i18n.I18nProperties Localization) {
        this.localization = Localization;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x20 and id 78. No block in executeBindings tests 0x20, so the rebind it requests
     * changes no view. The field is read only when click index 1 to 6 fires, so a view model set
     * after the listeners are attached is still the one used.
     */
    @Override
    public void setMainViewModel(@Nullable com.sysano.dakgg.ui.main.valo.VALOMainViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x40 and id 4. It drives the agent badges and the target for click index 5.
     */
    @Override
    public void setAgentItem(@Nullable app.valo.home.VALOHomeMenu AgentItem) {
        this.agentItem = AgentItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Writes to patchItem under bit 0x80 and id 40. The patch badges and click index 3 both read
     * that field.
     */
    @Override
    public void setFeedbackItem(@Nullable app.valo.home.VALOHomeMenu FeedbackItem) {
        this.patchItem = FeedbackItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x100 and id 85. Like the main view model, it drives no view and is read only when click
     * index 7 fires.
     */
    @Override
    public void setHomeViewModel(@Nullable com.sysano.dakgg.ui.main.valo.home.VALOHomeViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Returns false for every field: no bound object is watched here, so only the setters and
     * invalidateAll ever lead to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Receives the index given to each IndexClickListener. For indices 1 to 6 it reads the main
     * view model at click time and, if that is non-null, passes the chosen item's target to
     * navigateToUrl: 1 valItem, 2 subItem, 3 patchItem, 4 homeItem, 5 agentItem, 6
     * leaderboardItem. Index 7 calls loadFaq on the home view model if one is set. Any other index
     * does nothing.
     */
    @Override
    public final void onIndexSelected(int _internalCallbackIndex) {
        app.valo.home.VALOHomeMenu homeMenuItem;
        com.sysano.dakgg.ui.main.valo.VALOMainViewModel viewModel;
        com.sysano.dakgg.ui.main.valo.VALOMainViewModel viewModel1;
        com.sysano.dakgg.ui.main.valo.home.VALOHomeViewModel viewModel2;
        app.valo.home.VALOHomeMenu homeMenuItem1;
        app.valo.home.VALOHomeMenu homeMenuItem2;
        switch(_internalCallbackIndex) {
            case 1: 
                // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                viewModel = mainViewModel;
        
                // com.sysano.dakgg.ui.main.valo.VALOMainViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // com.sysano.dakgg.ui.main.valo.VALOMainViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
        
                // app.valo.home.VALOHomeMenu.target
                java.lang.String target = null;
                // The view model is checked first, so with no view model the item is never read
                // and the tap is dropped.
                if (viewModelJavaLangObjectNull) {
                    // app.valo.home.VALOHomeMenu
                    homeMenuItem = valItem;
                    // With no item set, the tap is dropped. Returning here ends the method just as
                    // break would, since nothing follows the switch.
                    if (homeMenuItem == null) {
                        return;
                    }
                    // app.valo.home.VALOHomeMenu.target
                    target = homeMenuItem.target;
                    // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                    viewModel.navigateToUrl(target);
                }
                break;
            case 2: 
                // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                viewModel1 = mainViewModel;
        
                boolean viewModel1JavaLangObjectNull = false;
        
                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                // app.valo.home.VALOHomeMenu.target
                java.lang.String target1 = null;
                if (viewModel1JavaLangObjectNull) {
                    // app.valo.home.VALOHomeMenu
                    homeMenuItem1 = subItem;
                    if (homeMenuItem1 == null) {
                        return;
                    }
                    // app.valo.home.VALOHomeMenu.target
                    target1 = homeMenuItem1.target;
                    // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                    viewModel1.navigateToUrl(target1);
                }
                break;
            case 3: 
                // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                viewModel1 = mainViewModel;
        
                // Switch cases share one scope, so case 3 reuses the variables declared in case 2.
                // A jump straight to case 3 skips case 2's initializers, so they must be assigned
                // here before they are read.
                viewModel1JavaLangObjectNull = false;
        
                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                 target1 = null;
                if (viewModel1JavaLangObjectNull) {
                    // app.valo.home.VALOHomeMenu
                    homeMenuItem1 = patchItem;
                    if (homeMenuItem1 == null) {
                        return;
                    }
                    // app.valo.home.VALOHomeMenu.target
                    target1 = homeMenuItem1.target;
                    // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                    viewModel1.navigateToUrl(target1);
                }
                break;
            case 4: 
                // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                viewModel = mainViewModel;
        
                // Reuses the variables declared in case 1, assigning them first for the same
                // reason as case 3.
                viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                target = null;
                if (viewModelJavaLangObjectNull) {
                    // app.valo.home.VALOHomeMenu
                    homeMenuItem2 = homeItem;
                    if (homeMenuItem2 == null) {
                        return;
                    }
                    // app.valo.home.VALOHomeMenu.target
                    target = homeMenuItem2.target;
                    // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                    viewModel.navigateToUrl(target);
                }
                break;
            case 5: 
                // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                viewModel = mainViewModel;
        
                viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                target = null;
                if (viewModelJavaLangObjectNull) {
                    // app.valo.home.VALOHomeMenu
                    homeMenuItem2 = agentItem;
                    if (homeMenuItem2 == null) {
                        return;
                    }
                    // app.valo.home.VALOHomeMenu.target
                    target = homeMenuItem2.target;
                    // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                    viewModel.navigateToUrl(target);
                }
                break;
            case 6: 
                // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                viewModel = mainViewModel;
        
                viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                target = null;
                if (viewModelJavaLangObjectNull) {
                    // app.valo.home.VALOHomeMenu
                    homeMenuItem2 = leaderboardItem;
                    if (homeMenuItem2 == null) {
                        return;
                    }
                    // app.valo.home.VALOHomeMenu.target
                    target = homeMenuItem2.target;
                    // com.sysano.dakgg.ui.main.valo.VALOMainViewModel.navigateToUrl
                    viewModel.navigateToUrl(target);
                }
                break;
            case 7: 
                // com.sysano.dakgg.ui.main.valo.home.VALOHomeViewModel.loadFaq
                viewModel2 = homeViewModel;
        
                // com.sysano.dakgg.ui.main.valo.home.VALOHomeViewModel != null
                boolean viewModel2JavaLangObjectNull = false;
                // com.sysano.dakgg.ui.main.valo.home.VALOHomeViewModel != null
                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                // loadFaq takes no argument, so this case never reads any menu item.
                if (viewModel2JavaLangObjectNull) {
        
        
                    // com.sysano.dakgg.ui.main.valo.home.VALOHomeViewModel.loadFaq()
                    viewModel2.loadFaq();
                }
                break;
        }
    }

    /**
     * Takes the pending bits and clears them in one locked step, then copies every input into a
     * local. The whole pass therefore works from one snapshot, and a setter that runs meanwhile
     * sets a fresh bit that leads to another pass. Each block tests its input's bit together with
     * 0x200, so the pass after invalidateAll runs them all. Values are computed first and written
     * to views afterwards.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.valo.home.VALOHomeMenu homeItem = this.homeItem;
        app.valo.home.VALOHomeMenu subItem = this.subItem;
        app.valo.home.VALOHomeMenu leaderboardItem = this.leaderboardItem;
        app.valo.home.VALOHomeMenu valItem = this.valItem;
        app.i18n.I18nProperties localization = this.localization;
        app.valo.home.VALOHomeMenu agentItem = this.agentItem;
        app.valo.home.VALOHomeMenu patchItem = this.patchItem;

        int homeItemIsNewHomeNewBadgeVISIBLEHomeNewBadgeGONE = 0;
        int homeItemIsHotHomeHotBadgeVISIBLEHomeHotBadgeGONE = 0;
        int subItemIsNewSubNewBadgeVISIBLESubNewBadgeGONE = 0;
        int subItemIsHotSubHotBadgeVISIBLESubHotBadgeGONE = 0;
        int leaderboardItemIsHotLeaderboardHotBadgeVISIBLELeaderboardHotBadgeGONE = 0;
        int leaderboardItemIsNewLeaderboardNewBadgeVISIBLELeaderboardNewBadgeGONE = 0;
        int valItemIsHotValHotBadgeVISIBLEValHotBadgeGONE = 0;
        int valItemIsNewValNewBadgeVISIBLEValNewBadgeGONE = 0;
        int agentItemIsNewAgentNewBadgeVISIBLEAgentNewBadgeGONE = 0;
        int agentItemIsHotAgentHotBadgeVISIBLEAgentHotBadgeGONE = 0;

        int patchItemIsNewPatchNewBadgeVISIBLEPatchNewBadgeGONE = 0;
        int patchItemIsHotPatchHotBadgeVISIBLEPatchHotBadgeGONE = 0;

        java.lang.String localizationGetString = null;
        java.lang.String localizationGetString1 = null;
        java.lang.String localizationGetString2 = null;
        java.lang.String localizationGetString3 = null;
        java.lang.String localizationGetString4 = null;
        java.lang.String localizationGetString5 = null;
        java.lang.String localizationGetString6 = null;
        java.lang.String localizationGetString7 = null;
        java.lang.String localizationGetString8 = null;
        java.lang.String localizationGetString9 = null;
        java.lang.String localizationGetString10 = null;
        java.lang.String localizationGetString11 = null;
        java.lang.String localizationGetString12 = null;
        java.lang.String localizationGetString13 = null;
        java.lang.String localizationGetString14 = null;
        java.lang.String localizationGetString15 = null;
        boolean isNew = false;
        boolean isHot = false;
        boolean isNew1 = false;
        boolean isHot1 = false;

        boolean isHot2 = false;
        boolean isNew2 = false;
        boolean isNew3 = false;
        boolean isHot3 = false;

        boolean isNew4 = false;
        boolean isHot4 = false;
        boolean isNew5 = false;
        boolean isHot5 = false;
        java.util.HashMap localizationI18nMap = null;

        // A null home item counts as neither new nor hot, so both home badges turn GONE rather
        // than keeping their last state. Example: isNew true and isHot false gives homeNewBadge
        // VISIBLE and homeHotBadge GONE.
        if ((dirtyFlags & 0x201L) != 0) {



                if (homeItem != null) {
                    // read homeItem.isNew
                    isNew = homeItem.isNew;
                    // read homeItem.isHot
                    isHot = homeItem.isHot;
                }
            if((dirtyFlags & 0x201L) != 0) {
                if(isNew) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x201L) != 0) {
                if(isHot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isNew ? View.VISIBLE : View.GONE
                homeItemIsNewHomeNewBadgeVISIBLEHomeNewBadgeGONE = ((isNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isHot ? View.VISIBLE : View.GONE
                homeItemIsHotHomeHotBadgeVISIBLEHomeHotBadgeGONE = ((isHot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the sub item: with a null item both sub badges end up GONE.
        if ((dirtyFlags & 0x202L) != 0) {



                if (subItem != null) {
                    // read subItem.isNew
                    isNew2 = subItem.isNew;
                    // read subItem.isHot
                    isHot2 = subItem.isHot;
                }
            if((dirtyFlags & 0x202L) != 0) {
                if(isNew2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(isHot2) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read isNew ? View.VISIBLE : View.GONE
                subItemIsNewSubNewBadgeVISIBLESubNewBadgeGONE = ((isNew2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isHot ? View.VISIBLE : View.GONE
                subItemIsHotSubHotBadgeVISIBLESubHotBadgeGONE = ((isHot2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the leaderboard item. isHot is read before isNew here, which has no effect
        // because both are plain field reads.
        if ((dirtyFlags & 0x204L) != 0) {



                if (leaderboardItem != null) {
                    // read leaderboardItem.isHot
                    isHot3 = leaderboardItem.isHot;
                    // read leaderboardItem.isNew
                    isNew3 = leaderboardItem.isNew;
                }
            if((dirtyFlags & 0x204L) != 0) {
                if(isHot3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x204L) != 0) {
                if(isNew3) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read isHot ? View.VISIBLE : View.GONE
                leaderboardItemIsHotLeaderboardHotBadgeVISIBLELeaderboardHotBadgeGONE = ((isHot3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isNew ? View.VISIBLE : View.GONE
                leaderboardItemIsNewLeaderboardNewBadgeVISIBLELeaderboardNewBadgeGONE = ((isNew3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the val item, under mask 0x208.
        if ((dirtyFlags & 0x208L) != 0) {



                if (valItem != null) {
                    // read valItem.isHot
                    isHot4 = valItem.isHot;
                    // read valItem.isNew
                    isNew4 = valItem.isNew;
                }
            if((dirtyFlags & 0x208L) != 0) {
                if(isHot4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x208L) != 0) {
                if(isNew4) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read isHot ? View.VISIBLE : View.GONE
                valItemIsHotValHotBadgeVISIBLEValHotBadgeGONE = ((isHot4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isNew ? View.VISIBLE : View.GONE
                valItemIsNewValNewBadgeVISIBLEValNewBadgeGONE = ((isNew4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the agent item, under mask 0x240.
        if ((dirtyFlags & 0x240L) != 0) {



                if (agentItem != null) {
                    // read agentItem.isNew
                    isNew1 = agentItem.isNew;
                    // read agentItem.isHot
                    isHot1 = agentItem.isHot;
                }
            if((dirtyFlags & 0x240L) != 0) {
                if(isNew1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x240L) != 0) {
                if(isHot1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read isNew ? View.VISIBLE : View.GONE
                agentItemIsNewAgentNewBadgeVISIBLEAgentNewBadgeGONE = ((isNew1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isHot ? View.VISIBLE : View.GONE
                agentItemIsHotAgentHotBadgeVISIBLEAgentHotBadgeGONE = ((isHot1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for patchItem, which setFeedbackItem fills, under mask 0x280.
        if ((dirtyFlags & 0x280L) != 0) {



                if (patchItem != null) {
                    // read patchItem.isNew
                    isNew5 = patchItem.isNew;
                    // read patchItem.isHot
                    isHot5 = patchItem.isHot;
                }
            if((dirtyFlags & 0x280L) != 0) {
                if(isNew5) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isHot5) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read isNew ? View.VISIBLE : View.GONE
                patchItemIsNewPatchNewBadgeVISIBLEPatchNewBadgeGONE = ((isNew5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isHot ? View.VISIBLE : View.GONE
                patchItemIsHotPatchHotBadgeVISIBLEPatchHotBadgeGONE = ((isHot5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null localization the map stays null and is still passed to every getString call.
        // The text views are therefore rewritten with whatever comes back, not left with their old
        // text. Each call takes the map and a path of keys. The hot and new badge labels are
        // fetched once and shared by six rows.
        if ((dirtyFlags & 0x210L) != 0) {



                if (localization != null) {
                    // read localization.i18nMap
                    localizationI18nMap = localization.getI18nMap();
                }


                // read localization.getString("val", "menu", "banner", "agent", "titleText")
                localizationGetString = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "agent", "titleText");
                // read localization.getString("val", "menu", "banner", "favorite", "titleText")
                localizationGetString1 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "favorite", "titleText");
                // read localization.getString("common", "service", "hot", "badge")
                localizationGetString2 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "common", "service", "hot", "badge");
                // read localization.getString("common", "service", "new", "badge")
                localizationGetString3 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "common", "service", "new", "badge");
                // read localization.getString("val", "menu", "banner", "patchNote", "subText")
                localizationGetString4 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "patchNote", "subText");
                // read localization.getString("val", "menu", "banner", "patchNote", "titleText")
                localizationGetString5 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "patchNote", "titleText");
                // read localization.getString("val", "menu", "banner", "leaderboard", "titleText")
                localizationGetString6 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "leaderboard", "titleText");
                // read localization.getString("val", "menu", "banner", "leaderboard", "subText")
                localizationGetString7 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "leaderboard", "subText");
                // read localization.getString("val", "menu", "banner", "agent", "subText")
                localizationGetString8 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "agent", "subText");
                // read localization.getString("val", "menu", "banner", "agentmeta", "titleText")
                localizationGetString9 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "agentmeta", "titleText");
                // read localization.getString("val", "menu", "banner", "feedback", "titleText")
                localizationGetString10 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "feedback", "titleText");
                // read localization.getString("val", "menu", "banner", "feedback", "subText")
                localizationGetString11 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "feedback", "subText");
                // read localization.getString("val", "menu", "banner", "shop", "titleText")
                localizationGetString12 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "shop", "titleText");
                // read localization.getString("val", "menu", "banner", "favorite", "subText")
                localizationGetString13 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "favorite", "subText");
                // read localization.getString("val", "menu", "banner", "shop", "subText")
                localizationGetString14 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "shop", "subText");
                // read localization.getString("val", "menu", "banner", "agentmeta", "subText")
                localizationGetString15 = app.i18n.I18nProperties.Companion.getString(localizationI18nMap, "val", "menu", "banner", "agentmeta", "subText");
        }
        // Runs only when the 0x200 bit was taken, that is, on the pass after each invalidateAll. A
        // later invalidateAll sets the same listeners and images again.
        if ((dirtyFlags & 0x200L) != 0) {
            // listeners and menu images are set only on the first binding pass

            this.homeButton.setOnClickListener(mCallback4);
            this.faqButton.setOnClickListener(mCallback7);
            this.valButton.setOnClickListener(mCallback1);
            this.agentButton.setOnClickListener(mCallback5);
            this.leaderboardButton.setOnClickListener(mCallback6);
            this.patchButton.setOnClickListener(mCallback3);
            this.subButton.setOnClickListener(mCallback2);
            // None of these image calls depends on a bound input, which is why they sit in the
            // block that only the full pass reaches.
            android.support.v4.media.d_2.m(this.valIcon, R.drawable.valo_main_cypher_icon, this.valIcon);
            android.support.v4.media.d_2.m(this.subIcon, R.drawable.valo_main_banner_background, this.subIcon);
            android.support.v4.media.d_2.m(this.patchIcon, R.drawable.valo_main_favorite_icon, this.patchIcon);
            android.support.v4.media.d_2.m(this.homeIcon, R.drawable.valo_main_ranking_icon, this.homeIcon);
            android.support.v4.media.d_2.m(this.agentIcon, R.drawable.valo_main_patch_icon, this.agentIcon);
            android.support.v4.media.d_2.m(this.leaderboardIcon, R.drawable.valo_main_meta_icon, this.leaderboardIcon);
            android.support.v4.media.d_2.m(this.faqIcon, R.drawable.valo_main_shop_icon, this.faqIcon);
            android.support.v4.media.d_2.m(this.mboundView41, R.drawable.arrow_right_two, this.mboundView41);
        }
        // Tests 0x210, so only a localization change or a full pass rewrites labels. Changing a
        // menu item never touches any text.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentTitle, localizationGetString);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentSubtitle, localizationGetString8);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeHotBadge, localizationGetString2);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeNewBadge, localizationGetString3);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackSubtitle, localizationGetString11);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackTitle, localizationGetString10);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteTitle, localizationGetString1);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteSubtitle, localizationGetString13);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valHotBadge, localizationGetString2);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valNewBadge, localizationGetString3);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentMetaTitle, localizationGetString9);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentMetaSubtitle, localizationGetString15);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentHotBadge, localizationGetString2);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentNewBadge, localizationGetString3);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patchTitle, localizationGetString5);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patchSubtitle, localizationGetString4);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderboardHotBadge, localizationGetString2);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderboardNewBadge, localizationGetString3);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderboardTitle, localizationGetString6);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderboardSubtitle, localizationGetString7);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patchHotBadge, localizationGetString2);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patchNewBadge, localizationGetString3);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopTitle, localizationGetString12);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopSubtitle, localizationGetString14);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHotBadge, localizationGetString2);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subNewBadge, localizationGetString3);
        }
        // Each visibility block uses the same mask as the block that computed its values, so a
        // value is never applied without being computed in this pass. The locals start at 0, which
        // equals View.VISIBLE, so a mismatched mask would wrongly show the badge.
        if ((dirtyFlags & 0x201L) != 0) {

                // read homeItem.isHot ? View.VISIBLE : View.GONE
            this.homeHotBadge.setVisibility(homeItemIsHotHomeHotBadgeVISIBLEHomeHotBadgeGONE);
                // read homeItem.isNew ? View.VISIBLE : View.GONE
            this.homeNewBadge.setVisibility(homeItemIsNewHomeNewBadgeVISIBLEHomeNewBadgeGONE);
        }
        // Applies the val badge visibility computed under the same mask 0x208.
        if ((dirtyFlags & 0x208L) != 0) {

                // read valItem.isNew ? View.VISIBLE : View.GONE
            this.valNewBadge.setVisibility(valItemIsNewValNewBadgeVISIBLEValNewBadgeGONE);
                // read valItem.isHot ? View.VISIBLE : View.GONE
            this.valHotBadge.setVisibility(valItemIsHotValHotBadgeVISIBLEValHotBadgeGONE);
        }
        // Applies the agent badge visibility computed under the same mask 0x240.
        if ((dirtyFlags & 0x240L) != 0) {

                // read agentItem.isHot ? View.VISIBLE : View.GONE
            this.agentHotBadge.setVisibility(agentItemIsHotAgentHotBadgeVISIBLEAgentHotBadgeGONE);
                // read agentItem.isNew ? View.VISIBLE : View.GONE
            this.agentNewBadge.setVisibility(agentItemIsNewAgentNewBadgeVISIBLEAgentNewBadgeGONE);
        }
        // Applies the leaderboard badge visibility computed under the same mask 0x204.
        if ((dirtyFlags & 0x204L) != 0) {

                // read leaderboardItem.isHot ? View.VISIBLE : View.GONE
            this.leaderboardHotBadge.setVisibility(leaderboardItemIsHotLeaderboardHotBadgeVISIBLELeaderboardHotBadgeGONE);
                // read leaderboardItem.isNew ? View.VISIBLE : View.GONE
            this.leaderboardNewBadge.setVisibility(leaderboardItemIsNewLeaderboardNewBadgeVISIBLELeaderboardNewBadgeGONE);
        }
        // Applies the patchItem badge visibility computed under the same mask 0x280.
        if ((dirtyFlags & 0x280L) != 0) {

                // read patchItem.isHot ? View.VISIBLE : View.GONE
            this.patchHotBadge.setVisibility(patchItemIsHotPatchHotBadgeVISIBLEPatchHotBadgeGONE);
                // read patchItem.isNew ? View.VISIBLE : View.GONE
            this.patchNewBadge.setVisibility(patchItemIsNewPatchNewBadgeVISIBLEPatchNewBadgeGONE);
        }
        // Applies the sub badge visibility computed under the same mask 0x202. This ends the pass,
        // leaving the flags cleared for the next setter.
        if ((dirtyFlags & 0x202L) != 0) {

                // read subItem.isNew ? View.VISIBLE : View.GONE
            this.subNewBadge.setVisibility(subItemIsNewSubNewBadgeVISIBLESubNewBadgeGONE);
                // read subItem.isHot ? View.VISIBLE : View.GONE
            this.subHotBadge.setVisibility(subItemIsHotSubHotBadgeVISIBLESubHotBadgeGONE);
        }
    }
}
