/*
 * Drives an onboarding screen where the user picks one of eight games and then presses start.
 * Three variables feed it. The chosen game sets each card's check mark and its enabled or disabled
 * icon background. The view model's game-state StateFlow enables or dims the start button. A text
 * string becomes the title. Setters and the StateFlow observer mark bits in dirtyFlags and request
 * a rebind, and executeBindings then applies only the groups of views whose bits are set. Card and
 * start clicks come back through nine IndexClickListeners into onIndexSelected, which calls
 * onGameChoice or onGameStart on the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sysano.dakgg.R;
import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.ui.intro.onboarding.OnBoardingViewModel;
import app.callback.IndexClickListener;
import app.ui.onboarding.OnBoardingAction;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The class is the callback for all nine of its own listeners, and the listener id passed back
 * decides the action.
 */
public final class OnBoardingGamesBinding extends FragmentOnboardingBinding implements IndexClickListener.IndexClickCallback {
    /**
     * Maps the layout ids of views that carry no binding tag to their slots (27 to 35) in the
     * bindings array, so that mapBindings can still find them.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bit meanings are 0x1 game-state StateFlow emitted, 0x2 game, 0x4 view model, 0x8 text and
     * 0x10 full rebind. Every access holds synchronized(this), and the starting value -1 is
     * replaced by invalidateAll.
     */
    public long dirtyFlags;
    // Click listeners for the game cards and the start button, dispatched by id to onIndexSelected
    @Nullable
    public final IndexClickListener mapleClickListener;
    @Nullable
    public final IndexClickListener lorClickListener;
    @Nullable
    public final IndexClickListener pubgClickListener;
    @Nullable
    public final IndexClickListener erClickListener;
    @Nullable
    public final IndexClickListener startClickListener;
    @Nullable
    public final IndexClickListener lolClickListener;
    @Nullable
    public final IndexClickListener valClickListener;
    @Nullable
    public final IndexClickListener esportsClickListener;
    @Nullable
    public final IndexClickListener tftClickListener;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_landing_sub_guide, 27);
        viewIds.put(R.id.tv_game_choice_esports_name, 28);
        viewIds.put(R.id.tv_game_choice_tft_name, 29);
        viewIds.put(R.id.tv_game_choice_lol_name, 30);
        viewIds.put(R.id.tv_game_choice_val_name, 31);
        viewIds.put(R.id.tv_game_choice_lor_name, 32);
        viewIds.put(R.id.tv_game_choice_er_name, 33);
        viewIds.put(R.id.tv_game_choice_maple_name, 34);
        viewIds.put(R.id.tv_game_choice_pubg_name, 35);
    }

    public OnBoardingGamesBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The array has 36 slots: 0 is the root, 1 to 26 are tagged views, and 27 to 35 are the
        // views found through viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, null, viewIds));
    }

    private OnBoardingGamesBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] bindings) {
        // Each cast relies on its slot holding the view type named. The root in slot 0 is not
        // passed to the superclass; it only has its tag cleared below.
        super(bindingComponent, view, (AppCompatButton) bindings[26], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[11], (ImageView) bindings[19], (ImageView) bindings[4], (ImageView) bindings[10], (ImageView) bindings[16], (ImageView) bindings[22], (ImageView) bindings[25], (ImageView) bindings[7], (ImageView) bindings[13], (ImageView) bindings[18], (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[15], (ImageView) bindings[21], (ImageView) bindings[24], (ImageView) bindings[6], (ImageView) bindings[12], (TextView) bindings[33], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[32], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[29], (TextView) bindings[31], (TextView) bindings[1], (TextView) bindings[27]);
        this.dirtyFlags = -1;
        // The tags were needed only for mapBindings to locate the views, so each bound view's tag
        // is cleared once the fields are assigned.
        this.startButton.setTag(null);
        this.erLayout.setTag(null);
        this.esportsLayout.setTag(null);
        this.lolLayout.setTag(null);
        this.lorLayout.setTag(null);
        this.mapleLayout.setTag(null);
        this.pubgLayout.setTag(null);
        this.tftLayout.setTag(null);
        this.valLayout.setTag(null);
        this.erCheck.setTag(null);
        this.esportsCheck.setTag(null);
        this.lolCheck.setTag(null);
        this.lorCheck.setTag(null);
        this.mapleCheck.setTag(null);
        this.pubgCheck.setTag(null);
        this.tftCheck.setTag(null);
        this.valCheck.setTag(null);
        this.erIcon.setTag(null);
        this.esportsIcon.setTag(null);
        this.lolIcon.setTag(null);
        this.lorIcon.setTag(null);
        this.mapleIcon.setTag(null);
        this.pubgIcon.setTag(null);
        this.tftIcon.setTag(null);
        this.valIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        // Listener ids are 1 ESPORTS, 2 TFT, 3 LOL, 4 VAL, 5 LOR, 6 ER, 7 MAPLE, 8 PUBG and 9
        // start. onIndexSelected switches on these same numbers, so the two places must change
        // together.
        this.mapleClickListener = new IndexClickListener(this, 7);
        this.lorClickListener = new IndexClickListener(this, 5);
        this.pubgClickListener = new IndexClickListener(this, 8);
        this.erClickListener = new IndexClickListener(this, 6);
        this.startClickListener = new IndexClickListener(this, 9);
        this.lolClickListener = new IndexClickListener(this, 3);
        this.valClickListener = new IndexClickListener(this, 4);
        this.esportsClickListener = new IndexClickListener(this, 1);
        this.tftClickListener = new IndexClickListener(this, 2);
        // This runs after every listener exists, because the first full rebind attaches the
        // listeners to the views.
        this.invalidateAll();
    }

    @Override
    public final void onIndexSelected(final int _listenerId) {
        // Ids 1 to 8 report a card tap as the matching Game. Without a view model, any click does
        // nothing, and an id outside 1 to 9 matches no case.
        switch (_listenerId) {
            case 1: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.ESPORTS);
                    break;
                }
                break;
            }
            case 2: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.TFT);
                    break;
                }
                break;
            }
            case 3: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.LOL);
                    break;
                }
                break;
            }
            case 4: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.VAL);
                    break;
                }
                break;
            }
            case 5: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.LOR);
                    break;
                }
                break;
            }
            case 6: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.ER);
                    break;
                }
                break;
            }
            case 7: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.MAPLE);
                    break;
                }
                break;
            }
            case 8: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.PUBG);
                    break;
                }
                break;
            }
            case 9: {
                final OnBoardingViewModel viewModel = this.viewModel;
                // The game is read when the click happens, so start sends whatever setGame last
                // stored, which is null if no game was ever set.
                final Game selectedGame = this.game;
                if (viewModel != null) {
                    viewModel.onGameStart(selectedGame);
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public final void setGame(@Nullable final Game game) {
        this.game = game;
        synchronized (this) {
            // Bit 0x2 falls in mask 0x12, so a new game redraws every card's check mark and icon
            // background.
            this.dirtyFlags |= 0x2L;
        }
        // Property ids 27, 43 and 45 are the same ids that setVariable routes.
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }
    
    @Override
    public final void setText(@Nullable final String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }
    
    @Override
    public final void setViewModel(@Nullable final OnBoardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls in mask 0x15, so a new view model registers its StateFlow again and
            // redraws the start button. The cards are left alone, because their listeners read the
            // view model only when clicked.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits under the lock lets a setter or a StateFlow emission
            // during this pass set a new bit and schedule its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Game game = this.game;
        final OnBoardingViewModel viewModel = this.viewModel;
        final String text = this.text;
        // Mask 0x12 means the game changed (0x2) or a full rebind is due (0x10).
        final long gameFlags = dirtyFlags & 0x12L;
        boolean isPubg;
        boolean isLor;
        boolean isMaple;
        boolean isTft;
        boolean isLol;
        boolean isEsports;
        boolean isEr;
        boolean isVal;
        Drawable pubgBackground;
        int erVisibility;
        Drawable tftBackground;
        Drawable mapleBackground;
        int mapleVisibility;
        int esportsVisibility;
        Drawable valBackground;
        Drawable lorBackground;
        int lolVisibility;
        int lorVisibility;
        int pubgVisibility;
        int tftVisibility;
        int valVisibility;
        Drawable lolBackground;
        Drawable esportsBackground;
        Drawable erBackground;
        if (gameFlags != 0L) {
            if (game != null) {
                // Each flag compares game.name() with one constant's name(). A null game leaves
                // all eight flags false, so every card shows as unchecked.
                isPubg = (game.name() == Game.PUBG.name());
                isLor = (game.name() == Game.LOR.name());
                isMaple = (game.name() == Game.MAPLE.name());
                isTft = (game.name() == Game.TFT.name());
                isLol = (game.name() == Game.LOL.name());
                isEsports = (game.name() == Game.ESPORTS.name());
                isEr = (game.name() == Game.ER.name());
                isVal = (game.name() == Game.VAL.name());
            }
            else {
                isLor = (isPubg = (isMaple = (isTft = (isLol = (isEsports = (isEr = (isVal = false)))))));
            }
            if (gameFlags != 0L) {
                // The bits from 0x20 upward only note which branch ran, and only in the local
                // copy. None of them overlaps the low masks (0x12, 0x15, 0x18, 0x10), so they do
                // not change which views are set.
                long flags;
                if (isPubg) {
                    flags = (dirtyFlags | 0x4000L | 0x4000000L);
                }
                else {
                    flags = (dirtyFlags | 0x2000L | 0x2000000L);
                }
                dirtyFlags = flags;
            }
            if ((dirtyFlags & 0x12L) != 0x0L) {
                long flags;
                if (isLor) {
                    flags = (dirtyFlags | 0x100L | 0x100000L);
                }
                else {
                    flags = (dirtyFlags | 0x80L | 0x80000L);
                }
                dirtyFlags = flags;
            }
            if ((dirtyFlags & 0x12L) != 0x0L) {
                long flags;
                if (isMaple) {
                    flags = (dirtyFlags | 0x400000L | 0x40000000L);
                }
                else {
                    flags = (dirtyFlags | 0x200000L | 0x20000000L);
                }
                dirtyFlags = flags;
            }
            if ((dirtyFlags & 0x12L) != 0x0L) {
                long flags;
                if (isTft) {
                    flags = (dirtyFlags | 0x400L | 0x100000000L);
                }
                else {
                    flags = (dirtyFlags | 0x200L | 0x80000000L);
                }
                dirtyFlags = flags;
            }
            if ((dirtyFlags & 0x12L) != 0x0L) {
                long flags;
                if (isLol) {
                    flags = (dirtyFlags | 0x1000L | 0x1000000000L);
                }
                else {
                    flags = (dirtyFlags | 0x800L | 0x800000000L);
                }
                dirtyFlags = flags;
            }
            if ((dirtyFlags & 0x12L) != 0x0L) {
                long flags;
                if (isEsports) {
                    flags = (dirtyFlags | 0x10000L | 0x10000000000L);
                }
                else {
                    flags = (dirtyFlags | 0x8000L | 0x8000000000L);
                }
                dirtyFlags = flags;
            }
            if ((dirtyFlags & 0x12L) != 0x0L) {
                long flags;
                if (isEr) {
                    flags = (dirtyFlags | 0x1000000L | 0x4000000000L);
                }
                else {
                    flags = (dirtyFlags | 0x800000L | 0x2000000000L);
                }
                dirtyFlags = flags;
            }
            if ((dirtyFlags & 0x12L) != 0x0L) {
                long flags;
                if (isVal) {
                    flags = (dirtyFlags | 0x40L | 0x10000000L);
                }
                else {
                    flags = (dirtyFlags | 0x20L | 0x8000000L);
                }
                dirtyFlags = flags;
            }
            // Each card gets a visibility for its check mark (0 VISIBLE, 8 GONE) and an enable or
            // disable drawable for its icon. Example: game LOL makes lolCheck visible with
            // main_choice_lol_enable, while the other seven checks are GONE with their disable
            // drawables.
            pubgBackground = ContextCompat.getDrawable(getRoot().getContext(), isPubg ? R.drawable.main_choice_pubg_enable : R.drawable.main_choice_pubg_disable);
            pubgVisibility = isPubg ? 0 : 8;
            lorVisibility = isLor ? 0 : 8;
            lorBackground = ContextCompat.getDrawable(getRoot().getContext(), isLor ? R.drawable.main_choice_lor_enable : R.drawable.main_choice_lor_disable);
            if (isMaple) {
                mapleBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_maple_enable);
            }
            else {
                mapleBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_maple_disable);
            }
            mapleVisibility = isMaple ? 0 : 8;
            if (isTft) {
                tftBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_tft_enable);
            }
            else {
                tftBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_tft_disable);
            }
            tftVisibility = isTft ? 0 : 8;
            lolVisibility = isLol ? 0 : 8;
            if (isLol) {
                lolBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_lol_enable);
            }
            else {
                lolBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_lol_disable);
            }
            if (isEsports) {
                esportsBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_esports_enable);
            }
            else {
                esportsBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_esports_disable);
            }
            esportsVisibility = isEsports ? 0 : 8;
            if (isEr) {
                erBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_er_enable);
            }
            else {
                erBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_er_disable);
            }
            erVisibility = isEr ? 0 : 8;
            valVisibility = isVal ? 0 : 8;
            if (isVal) {
                valBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_val_enable);
            }
            else {
                valBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.main_choice_val_disable);
            }
        }
        else {
            // These defaults apply only when mask 0x12 is clear, and the block that would set them
            // on the views tests the same mask, so they are never shown.
            lolBackground = null;
            valVisibility = 0;
            tftVisibility = 0;
            esportsBackground = null;
            erBackground = null;
            mapleVisibility = 0;
            esportsVisibility = 0;
            erVisibility = 0;
            lolVisibility = 0;
            pubgVisibility = 0;
            lorVisibility = 0;
            valBackground = null;
            tftBackground = null;
            pubgBackground = null;
            mapleBackground = null;
            lorBackground = null;
        }
        // Mask 0x15 means the StateFlow emitted (0x1), the view model changed (0x4) or a full
        // rebind is due (0x10).
        final long loadStateFlags = dirtyFlags & 0x15L;
        boolean startEnabled;
        float startAlpha;
        if (loadStateFlags != 0L) {
            StateFlow loadState = null;
            if (viewModel != null) {
                loadState = viewModel.getGameState();
            }
            // Registers the flow as local field 0, so each new value calls onFieldChange, which
            // sets bit 0x1 and brings the pass back here. Registering again under id 0 puts the
            // current view model's flow in the previous one's place.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadState);
            // The start button is disabled while the load state is empty
            final boolean isEmpty = ((loadState != null) ? (OnBoardingAction) loadState.getValue() : null) instanceof OnBoardingAction.Empty;
            if (loadStateFlags != 0L) {
                long flags;
                if (isEmpty) {
                    flags = (dirtyFlags | 0x40000L | 0x400000000L);
                }
                else {
                    flags = (dirtyFlags | 0x20000L | 0x200000000L);
                }
                dirtyFlags = flags;
            }
            // Example: an Empty state gives enabled false and alpha 0.4. Any other value, or no
            // view model at all (loadState null), gives enabled true and alpha 1.0.
            startEnabled = !isEmpty;
            startAlpha = (isEmpty ? 0.4f : 1.0f);
        }
        else {
            // These defaults are never applied, because the start button is updated only under the
            // same 0x15 mask.
            startEnabled = false;
            startAlpha = 0.0f;
        }
        // Mask 0x18 means the text changed (0x8) or a full rebind is due.
        final long textFlags = dirtyFlags & 0x18L;
        String title;
        if (textFlags != 0L) {
            // text must be non-null whenever this runs, including the first full rebind, because
            // the Kotlin check throws on null. Line breaks become spaces: "Pick" and "your games"
            // on two lines become "Pick your games".
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "<this>");
            title = text.replace("\n", " ");
        }
        else {
            title = null;
        }
        // Only invalidateAll sets bit 0x10, so the listeners are attached once per full rebind.
        // They keep working afterwards because each one reads the view model and game at click
        // time.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.startButton.setOnClickListener(this.startClickListener);
            this.erLayout.setOnClickListener(this.erClickListener);
            this.esportsLayout.setOnClickListener(this.esportsClickListener);
            this.lolLayout.setOnClickListener(this.lolClickListener);
            this.lorLayout.setOnClickListener(this.lorClickListener);
            this.mapleLayout.setOnClickListener(this.mapleClickListener);
            this.pubgLayout.setOnClickListener(this.pubgClickListener);
            this.tftLayout.setOnClickListener(this.tftClickListener);
            this.valLayout.setOnClickListener(this.valClickListener);
        }
        // Alpha and enabled state are applied together under mask 0x15, so a dimmed start button
        // is always disabled too.
        if ((dirtyFlags & 0x15L) != 0x0L) {
            // The alpha call is guarded for API level 11, the level at which View.setAlpha was
            // added.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.startButton.setAlpha(startAlpha);
            }
            this.startButton.setEnabled(startEnabled);
        }
        // The check views only change visibility, while the icons get a new background drawable
        // through ViewBindingAdapter.setBackground.
        if ((0x12L & dirtyFlags) != 0x0L) {
            this.erCheck.setVisibility(erVisibility);
            this.esportsCheck.setVisibility(esportsVisibility);
            this.lolCheck.setVisibility(lolVisibility);
            this.lorCheck.setVisibility(lorVisibility);
            this.mapleCheck.setVisibility(mapleVisibility);
            this.pubgCheck.setVisibility(pubgVisibility);
            this.tftCheck.setVisibility(tftVisibility);
            this.valCheck.setVisibility(valVisibility);
            ViewBindingAdapter.setBackground(this.erIcon, erBackground);
            ViewBindingAdapter.setBackground(this.esportsIcon, esportsBackground);
            ViewBindingAdapter.setBackground(this.lolIcon, lolBackground);
            ViewBindingAdapter.setBackground(this.lorIcon, lorBackground);
            ViewBindingAdapter.setBackground(this.mapleIcon, mapleBackground);
            ViewBindingAdapter.setBackground(this.pubgIcon, pubgBackground);
            ViewBindingAdapter.setBackground(this.tftIcon, tftBackground);
            ViewBindingAdapter.setBackground(this.valIcon, valBackground);
        }
        // The title is set only under mask 0x18, so game or state changes leave it untouched.
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit 0x10, which is part of every mask in executeBindings, so
            // bits set earlier need not be kept.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the StateFlow registered in executeBindings, with field id 0 is
        // handled. It sets bit 0x1 and returns true so that a rebind follows; anything else
        // returns false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Variables are routed by id: 27 is the game, 45 the view model and 43 the text. Each
        // value is cast to its setter's type, and an unknown id returns false.
        if (27 == variableId) {
            this.setGame((Game) variable);
        }
        else if (45 == variableId) {
            this.setViewModel((OnBoardingViewModel) variable);
        }
        else {
            if (43 != variableId) {
                return false;
            }
            this.setText((String) variable);
        }
        return true;
    }
}
