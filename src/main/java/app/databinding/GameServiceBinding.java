/*
 * Shows one game service as a title and a logo: setService stores the service, marks bit 0x1 and
 * requests a rebind, and executeBindings reads the title and the game's logo resource id. A
 * nonzero id becomes a drawable set as the icon's background. Bit 0x2 comes from invalidateAll, so
 * the mask 0x3 covers both a new service and a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sysano.dakgg.R;
import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.data.GameService;

public final class GameServiceBinding extends GameServiceBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are located by id; iv_order_icon goes into slot 3 of the
        // bindings array, which the constructor does not hand to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_icon, 3);
    }

    public long mDirtyFlags = -1L;

    public GameServiceBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 4 slots: 0 to 2 for the tagged layout, icon and title, and 3 for the view
        // mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GameServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.layout.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the service variable's id; other ids are reported as unhandled.
        if (28 == variableId) {
            setService((GameService) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(@Nullable GameService service) {
        this.service = service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // serviceGameLogo stays 0 when the service or its game is null, and then no drawable is
        // loaded.
        int serviceGameLogo = 0;
        Drawable logoDrawable = null;
        Game serviceGame = null;
        String serviceTitle = null;
        GameService service = this.service;

        if ((dirtyFlags & 0x3L) != 0) {
                if (service != null) {
                    // read service.title
                    serviceTitle = service.getTitle();
                    // read service.game
                    serviceGame = service.getGame();
                }

                // The game is read only if the service supplied one, so a null service or a null
                // game leaves the logo id at 0.
                if (serviceGame != null) {
                    // read service.game.logo
                    serviceGameLogo = serviceGame.getLogo();
                }

                // Resolves the resource against the root view's context. Example: a logo id of 0
                // gives null, and setBackground with null removes any earlier logo.
                logoDrawable = serviceGameLogo != 0 ? ContextCompat.getDrawable(getRoot().getContext(), serviceGameLogo) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Title and background are updated together since both depend on the same service.
            ViewBindingAdapter.setBackground(this.icon, logoDrawable);
            TextViewBindingAdapter.setText(this.title, serviceTitle);
        }
    }
}
