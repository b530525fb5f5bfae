/*
 * Binds a game-selection layout to a Game, using the game's enable drawable as the background of
 * the icon view. setGame, or setVariable with id 27, stores the game, sets dirty bit 0x1, notifies
 * listeners and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings copies and
 * clears the flags under the lock. Then, for either bit, it reads the resource id, loads the
 * drawable and applies it. The flags are shared between setters that may run on any thread and the
 * rebind pass, which is why every read and write of them is synchronized.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;
import com.sysano.dakgg.data.Game;

public final class GameBackgroundBinding extends GameSummaryBinding  {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_landing_guide, 2);
        sViewsWithIds.put(R.id.tv_landing_guide, 3);
        sViewsWithIds.put(R.id.iv_landing_guide_bottom, 4);
        sViewsWithIds.put(R.id.ll_gnb_game_choice, 5);
    }

    public GameBackgroundBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots are mapped: 0 is the root, 1 is the icon, and 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private GameBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views by position: the root (0), the icon (1) and the text view at
        // 3. The views at 2, 4 and 5 are mapped but not kept.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending game bit; this loses nothing, because
                // executeBindings treats both bits alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 27 is the binding variable id of the game
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched; a non-Game value with id 27
        // fails the cast with ClassCastException.
        if (27 == variableId) {
            setGame((Game) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGame(@Nullable Game Game) {
        // The field is written before the flag is set, so the pass that reads the flag also sees
        // the new game.
        this.game = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 27 are told before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setter running during
            // the pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gameGetEnableDrawable = 0;
        android.graphics.drawable.Drawable boxIconGetContextGetDrawableGameGetEnableDrawable = null;
        Game game = this.game;

        // 0x3 is game or "everything"; with a null game the resource id stays 0, and then no
        // drawable is loaded.
        if ((dirtyFlags & 0x3L) != 0) {



                if (game != null) {
                    // read game.enableDrawable
                    gameGetEnableDrawable = game.getEnableDrawable();
                }

                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), game.getEnableDrawable())
                if (gameGetEnableDrawable != 0) {
                    // The drawable is resolved through the root view's context, so it follows that
                    // context's theme and resources.
                    boxIconGetContextGetDrawableGameGetEnableDrawable = (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), gameGetEnableDrawable));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null game or a zero id, this passes null and clears the icon's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, boxIconGetContextGetDrawableGameGetEnableDrawable);
        }
    }
    /**
     * Bit 0x1 means the game changed and 0x2 means invalidate all.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
