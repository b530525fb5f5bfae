/*
 * Drives the onboarding game picker: nine clickable views, eight game tiles and a start button,
 * route through IndexClickListener callbacks into onIndexSelected, which forwards the choice to
 * OnBoardingViewModel. Setters for game, viewModel and text record a dirty bit in mDirtyFlags
 * under a lock and request a rebind; executeBindings then snapshots and clears those bits and
 * updates only the views the set bits cover. The selected game lights its icon and check mark, the
 * view model's gameState StateFlow enables or dims the start button, and text fills the title.
 * invalidateAll must run once, as the constructor does, before click listeners exist.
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

public final class OnBoardingBindingImpl extends FragmentOnboardingBinding implements IndexClickListener.IndexClickCallback {
    /**
     * Maps the view ids of the eight game name texts and the landing sub guide text to slots 27 to
     * 35 of the mapBindings array, after the 27 slots (0 to 26) found through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a gameState flow change, 0x2 game, 0x4 viewModel, 0x8 text and 0x10 a full
     * invalidate; it starts at -1, every bit set, until the constructor's invalidateAll overwrites
     * it with 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Nine listeners, each built in the constructor with its own index from 1 to 9; they are final
     * and reused across rebinds.
     */
    @Nullable
    public final IndexClickListener mCallback1;
    @Nullable
    public final IndexClickListener mCallback2;
    @Nullable
    public final IndexClickListener mCallback3;
    @Nullable
    public final IndexClickListener mCallback4;
    @Nullable
    public final IndexClickListener mCallback5;
    @Nullable
    public final IndexClickListener mCallback6;
    @Nullable
    public final IndexClickListener mCallback7;
    @Nullable
    public final IndexClickListener mCallback8;
    @Nullable
    public final IndexClickListener mCallback9;

    static {
        sViewIds.put(R.id.tv_landing_sub_guide, 27);
        sViewIds.put(R.id.tv_game_choice_esports_name, 28);
        sViewIds.put(R.id.tv_game_choice_tft_name, 29);
        sViewIds.put(R.id.tv_game_choice_lol_name, 30);
        sViewIds.put(R.id.tv_game_choice_val_name, 31);
        sViewIds.put(R.id.tv_game_choice_lor_name, 32);
        sViewIds.put(R.id.tv_game_choice_er_name, 33);
        sViewIds.put(R.id.tv_game_choice_maple_name, 34);
        sViewIds.put(R.id.tv_game_choice_pubg_name, 35);
    }

    public OnBoardingBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // 36 slots: 27 tagged views plus the nine id-mapped ones from sViewIds; the null argument
        // means no included layouts.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 36, null, sViewIds));
    }

    private OnBoardingBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        // Slot 0 is the root layout, slot 1 the title text and slot 26 the start button; each cast
        // must match the view type in that slot or construction throws ClassCastException.
        super(dataBindingComponent, view, (AppCompatButton)mapBindings[26], (ConstraintLayout)mapBindings[17], (ConstraintLayout)mapBindings[2], (ConstraintLayout)mapBindings[8], (ConstraintLayout)mapBindings[14], (ConstraintLayout)mapBindings[20], (ConstraintLayout)mapBindings[23], (ConstraintLayout)mapBindings[5], (ConstraintLayout)mapBindings[11], (ImageView)mapBindings[19], (ImageView)mapBindings[4], (ImageView)mapBindings[10], (ImageView)mapBindings[16], (ImageView)mapBindings[22], (ImageView)mapBindings[25], (ImageView)mapBindings[7], (ImageView)mapBindings[13], (ImageView)mapBindings[18], (ImageView)mapBindings[3], (ImageView)mapBindings[9], (ImageView)mapBindings[15], (ImageView)mapBindings[21], (ImageView)mapBindings[24], (ImageView)mapBindings[6], (ImageView)mapBindings[12], (TextView)mapBindings[33], (TextView)mapBindings[28], (TextView)mapBindings[30], (TextView)mapBindings[32], (TextView)mapBindings[34], (TextView)mapBindings[35], (TextView)mapBindings[29], (TextView)mapBindings[31], (TextView)mapBindings[1], (TextView)mapBindings[27]);
        // Binding tags were only needed to locate views in mapBindings; clearing them leaves the
        // views' tags free.
        this.startButton.setTag((Object)null);
        this.erLayout.setTag((Object)null);
        this.esportsLayout.setTag((Object)null);
        this.lolLayout.setTag((Object)null);
        this.lorLayout.setTag((Object)null);
        this.mapleLayout.setTag((Object)null);
        this.pubgLayout.setTag((Object)null);
        this.tftLayout.setTag((Object)null);
        this.valLayout.setTag((Object)null);
        this.erCheck.setTag((Object)null);
        this.esportsCheck.setTag((Object)null);
        this.lolCheck.setTag((Object)null);
        this.lorCheck.setTag((Object)null);
        this.mapleCheck.setTag((Object)null);
        this.pubgCheck.setTag((Object)null);
        this.tftCheck.setTag((Object)null);
        this.valCheck.setTag((Object)null);
        this.erIcon.setTag((Object)null);
        this.esportsIcon.setTag((Object)null);
        this.lolIcon.setTag((Object)null);
        this.lorIcon.setTag((Object)null);
        this.mapleIcon.setTag((Object)null);
        this.pubgIcon.setTag((Object)null);
        this.tftIcon.setTag((Object)null);
        this.valIcon.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.titleText.setTag((Object)null);
        // Links the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(view);
        // Index plan, matched by onIndexSelected: 1 ESPORTS, 2 TFT, 3 LOL, 4 VAL, 5 LOR, 6 ER, 7
        // MAPLE, 8 PUBG, 9 start button.
        this.mCallback5 = new IndexClickListener(this, 5);
        this.mCallback9 = new IndexClickListener(this, 9);
        this.mCallback4 = new IndexClickListener(this, 4);
        this.mCallback3 = new IndexClickListener(this, 3);
        this.mCallback7 = new IndexClickListener(this, 7);
        this.mCallback2 = new IndexClickListener(this, 2);
        this.mCallback8 = new IndexClickListener(this, 8);
        this.mCallback1 = new IndexClickListener(this, 1);
        this.mCallback6 = new IndexClickListener(this, 6);
        // Must come after the callbacks exist: it sets bit 0x10, and the first executeBindings
        // uses that bit to attach them as click listeners.
        this.invalidateAll();
    }

    @Override
    public final void onIndexSelected(final int n) {
        switch (n) {
            default: {
                return;
            }
            case 5: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.LOR);
                }
                return;
            }
            // The start button passes the currently bound game, which may be null if nothing was
            // chosen; only the view model is null-checked.
            case 9: {
                final OnBoardingViewModel viewModel = this.viewModel;
                final Game game = this.game;
                if (viewModel != null) {
                    viewModel.onGameStart(game);
                }
                return;
            }
            case 4: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.VAL);
                }
                return;
            }
            case 3: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.LOL);
                }
                return;
            }
            case 7: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.MAPLE);
                }
                return;
            }
            case 2: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.TFT);
                }
                return;
            }
            case 8: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.PUBG);
                }
                return;
            }
            case 1: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.ESPORTS);
                }
                return;
            }
            case 6: {
                final OnBoardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGameChoice(Game.ER);
                }
                return;
            }
        }
    }

    @Override
    public final void setGame(@Nullable final Game game) {
        this.game = game;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void setText(@Nullable final String query) {
        this.text = query;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final OnBoardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The snapshot-and-clear happens under the lock, so a setter that runs while views are
        // being updated sets its bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Game game = this.game;
        final OnBoardingViewModel viewModel = this.viewModel;
        final String query = this.text;
        // 0x12 covers a game change (0x2) and a full invalidate (0x10); only then are the eight
        // tiles recomputed.
        final long gameDirty = dirtyFlags & 0x12L;
        int erVisibility;
        int tftVisibility;
        int pubgVisibility;
        Drawable valBackground;
        int esportsVisibility;
        int valVisibility;
        int mapleVisibility;
        Drawable mapleBackground;
        int lolVisibility;
        int lorVisibility;
        Drawable erBackground;
        Drawable pubgBackground;
        Drawable tftBackground;
        Drawable lorBackground;
        Drawable lolBackground;
        Drawable esportsBackground;
        if (gameDirty != 0L) {
            String name;
            if (game != null) {
                name = game.name();
            } else {
                name = null;
            }
            // With a null game, name is null and all eight flags are false, so every check mark
            // hides and every icon gets its disable drawable.
            final boolean isPubg = name == Game.PUBG.name();
            final boolean isLor = name == Game.LOR.name();
            final boolean isMaple = name == Game.MAPLE.name();
            final boolean isTft = name == Game.TFT.name();
            final boolean isLol = name == Game.LOL.name();
            final boolean isEsports = name == Game.ESPORTS.name();
            final boolean isEr = name == Game.ER.name();
            final boolean isVal = name == Game.VAL.name();
            // Every bit ORed into the local copy here and below is 0x20 or higher, so none of them
            // alters the 0x12, 0x15, 0x18 or 0x10 tests that decide which views are written.
            if (gameDirty != 0L) {
                if (isPubg) {
                    dirtyFlags = dirtyFlags | 0x4000L | 67108864L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 33554432L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isLor) {
                    dirtyFlags = dirtyFlags | 0x100L | 1048576L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 524288L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isMaple) {
                    dirtyFlags = dirtyFlags | 0x400000L | 1073741824L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 536870912L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isTft) {
                    dirtyFlags = dirtyFlags | 0x400L | 4294967296L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 2147483648L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isLol) {
                    dirtyFlags = dirtyFlags | 0x1000L | 68719476736L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 34359738368L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isEsports) {
                    dirtyFlags = dirtyFlags | 0x10000L | 1099511627776L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 549755813888L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isEr) {
                    dirtyFlags = dirtyFlags | 0x1000000L | 274877906944L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000L | 137438953472L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isVal) {
                    dirtyFlags = dirtyFlags | 0x40L | 268435456L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 134217728L;
                }
            }
            // The selected game gets its highlighted background and a visible check mark
            pubgBackground = ContextCompat.getDrawable(this.getRoot().getContext(), isPubg ? R.drawable.main_choice_pubg_enable : R.drawable.main_choice_pubg_disable);
            // 0 is View.VISIBLE and 8 is View.GONE; for example with game set to VAL, only
            // valCheck ends at 0 and the other seven check marks at 8.
            pubgVisibility = isPubg ? 0 : 8;
            lorVisibility = isLor ? 0 : 8;
            lorBackground = ContextCompat.getDrawable(this.getRoot().getContext(), isLor ? R.drawable.main_choice_lor_enable : R.drawable.main_choice_lor_disable);
            // Whether the ternary picks the id or the drawable, each icon resolves exactly one
            // drawable from the root view's context per pass.
            mapleBackground = isMaple ? ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_maple_enable)
                    : ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_maple_disable);
            mapleVisibility = isMaple ? 0 : 8;
            if (isTft) {
                tftBackground = ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_tft_enable);
            } else {
                tftBackground = ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_tft_disable);
            }
            tftVisibility = isTft ? 0 : 8;
            lolVisibility = isLol ? 0 : 8;
            if (isLol) {
                lolBackground = ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_lol_enable);
            } else {
                lolBackground = ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_lol_disable);
            }
            if (isEsports) {
                esportsBackground = ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_esports_enable);
            } else {
                esportsBackground = ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_esports_disable);
            }
            esportsVisibility = isEsports ? 0 : 8;
            if (isEr) {
                erBackground = ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_er_enable);
            } else {
                erBackground = ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_er_disable);
            }
            erVisibility = isEr ? 0 : 8;
            valVisibility = isVal ? 0 : 8;
            if (isVal) {
                valBackground = ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_val_enable);
            } else {
                valBackground = ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.main_choice_val_disable);
            }
        } else {
            // These defaults are never applied: the view writes below are guarded by the same 0x12
            // mask that was zero here.
            esportsBackground = null;
            erBackground = null;
            lolBackground = null;
            lorBackground = null;
            tftVisibility = 0;
            mapleVisibility = 0;
            lolVisibility = 0;
            esportsVisibility = 0;
            erVisibility = 0;
            valVisibility = 0;
            pubgVisibility = 0;
            lorVisibility = 0;
            valBackground = null;
            tftBackground = null;
            pubgBackground = null;
            mapleBackground = null;
        }
        // 0x15 covers a gameState emission (0x1), a new view model (0x4) and a full invalidate
        // (0x10).
        final long stateDirty = dirtyFlags & 0x15L;
        boolean startEnabled;
        float startAlpha;
        if (stateDirty != 0L) {
            StateFlow gameState;
            if (viewModel != null) {
                gameState = viewModel.getGameState();
            } else {
                gameState = null;
            }
            // Registers the flow as local field 0 so that later emissions reach onFieldChange;
            // passing a different flow, or null when the view model is null, replaces the earlier
            // registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, gameState);
            // A null flow or a null value is not Empty, so the start button stays enabled; for
            // example an Empty state gives enabled false and alpha 0.4, any other state enabled
            // true and alpha 1.0.
            final boolean isEmpty = (gameState != null ? (OnBoardingAction) gameState.getValue() : null) instanceof OnBoardingAction.Empty;
            if (stateDirty != 0L) {
                if (isEmpty) {
                    dirtyFlags = dirtyFlags | 0x40000L | 17179869184L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 8589934592L;
                }
            }
            startEnabled = !isEmpty;
            startAlpha = isEmpty ? 0.4F : 1.0F;
        } else {
            // Never written to the button, because its updates sit under the same 0x15 guard.
            startEnabled = false;
            startAlpha = 0.0F;
        }
        // 0x18 covers a text change (0x8) and a full invalidate (0x10).
        final long queryDirty = dirtyFlags & 0x18L;
        // Click listeners only need attaching once, so they are set only on a full invalidate,
        // which the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.startButton.setOnClickListener(mCallback9);
            this.erLayout.setOnClickListener(mCallback6);
            this.esportsLayout.setOnClickListener(mCallback1);
            this.lolLayout.setOnClickListener(mCallback3);
            this.lorLayout.setOnClickListener(mCallback5);
            this.mapleLayout.setOnClickListener(mCallback7);
            this.pubgLayout.setOnClickListener(mCallback8);
            this.tftLayout.setOnClickListener(mCallback2);
            this.valLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // setAlpha is only called on SDK 11 and later, while setEnabled runs on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.startButton.setAlpha(startAlpha);
            }
            this.startButton.setEnabled(startEnabled);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.erCheck.setVisibility(erVisibility);
            this.esportsCheck.setVisibility(esportsVisibility);
            this.lolCheck.setVisibility(lolVisibility);
            this.lorCheck.setVisibility(lorVisibility);
            this.mapleCheck.setVisibility(mapleVisibility);
            this.pubgCheck.setVisibility(pubgVisibility);
            this.tftCheck.setVisibility(tftVisibility);
            this.valCheck.setVisibility(valVisibility);
            ViewBindingAdapter.setBackground((View)this.erIcon, erBackground);
            ViewBindingAdapter.setBackground((View)this.esportsIcon, esportsBackground);
            ViewBindingAdapter.setBackground((View)this.lolIcon, lolBackground);
            ViewBindingAdapter.setBackground((View)this.lorIcon, lorBackground);
            ViewBindingAdapter.setBackground((View)this.mapleIcon, mapleBackground);
            ViewBindingAdapter.setBackground((View)this.pubgIcon, pubgBackground);
            ViewBindingAdapter.setBackground((View)this.tftIcon, tftBackground);
            ViewBindingAdapter.setBackground((View)this.valIcon, valBackground);
        }
        if (queryDirty != 0L) {
            // Runs for a null text too; the adapter receives it unchanged.
            TextViewBindingAdapter.setText((TextView)this.titleText, query);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        final Object gameState = o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        if (27 == n) {
            this.setGame((Game)o);
        }
        else if (45 == n) {
            this.setViewModel((OnBoardingViewModel)o);
        }
        else {
            if (43 != n) {
                return false;
            }
            this.setText((String)o);
        }
        return true;
    }
}
