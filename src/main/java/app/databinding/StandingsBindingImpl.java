/*
 * Binds a list layout with a title, a recycler view, a close icon and an empty-state view. The
 * title is looked up from an I18nProperties map by a fixed key path whenever data is set. The
 * recycler view's divider decoration is applied on the initial pass. Pending work is a dirtyFlags
 * bitmask: setData ORs in 0x1, invalidateAll sets 0x4, and executeBindings takes and clears it
 * under the lock before acting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;
import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.data.Game;

import java.util.HashMap;

public final class StandingsBindingImpl extends GameListBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_split_close, 3);
        sViewsWithIds.put(R.id.view_empty, 4);
        viewIndexMap = sViewsWithIds;
    }

    public StandingsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindings) {
        // Five slots, 0 to 4, matching the indexes the private constructor casts.
        this(bindings, root, mapBindings(bindings, root, 5, null, viewIndexMap));
    }

    private StandingsBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (ConstraintLayout) views[0], (ImageView) views[3], (RecyclerView) views[2],
                (TextView) views[1], (View) views[4]);
        // -1 marks all bits dirty until invalidateAll, at the end of the constructor, narrows the
        // mask to 0x4.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setGame(@Nullable Game game) {
    }

    @Override
    public final boolean onFieldChange(int id, Object localObject, int type) {
        return false;
    }

    @Override
    public final void setData(@Nullable I18nProperties data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        // Read once into a local so the whole pass uses one consistent value, even if setData runs
        // meanwhile.
        I18nProperties i18nProperties = this.data;
        // 0x1: data changed, 0x4: initial binding
        long dataFlags = flags & 5;
        if (dataFlags != 0) {
            // With null data, a null map is passed to getString, and whatever it returns is set as
            // the title.
            HashMap i18nMap = i18nProperties != null ? i18nProperties.getI18nMap() : null;
            title = I18nProperties.Companion.getString(i18nMap,
                    new String[]{"esports", "standings", "selectStage", "title"});
        }
        // Divider height and padding are read from the recycler view's resources. Both depend only
        // on resources, not data, so they are applied only when 0x4 is set.
        if ((flags & 4) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            BindingAdaptersKt.setDividerDecoration(recyclerView, recyclerView.getResources().getDimension(R.dimen.rv_support_divider_height), this.recyclerView.getResources().getDimension(R.dimen.rv_support_divider_padding));
        }
        if (dataFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 5 includes 0x4, so this initial pass also computes and sets the title, even
            // before setData is called.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        if (29 == variableId) {
            setData((I18nProperties) obj);
        } else {
            if (27 != variableId) {
                return false;
            }
            Game game = (Game) obj;
        }
        return true;
    }
}
