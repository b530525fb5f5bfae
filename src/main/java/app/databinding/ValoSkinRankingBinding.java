/*
 * Binds a skin ranking screen to a VALOSkinRankingViewModel and an I18nProperties value. It
 * watches the state flow of the view model's orbit Container and shows or hides the container,
 * list, filter bar and title text according to the item count and load state. It fills the search
 * hint and a subtitle from translation key paths, and switches the search field's icon between
 * search and delete as text is typed. Each setter, the flow callback and the text watcher sets its
 * own bit in mDirtyFlags and requests a rebind; executeBindings clears the flags under the lock
 * and updates only the view groups whose masks match. The shop properties variable is accepted but
 * ignored.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;
import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOSkinRankingListPresent;
import com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingViewModel;
import com.google.android.material.card.MaterialCardView;

import com.sysano.dakgg.ui.main.valo.shop.ranking.LoadState;
import com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingUiState;
import kotlinx.coroutines.flow.StateFlow;
import org.orbitmvi.orbit.Container;

import java.util.HashMap;
import java.util.List;

public final class ValoSkinRankingBinding extends SkinRankingBinding {
    /**
     * Bits: 1 ui state emitted, 2 ranking view model set, 4 I18nProperties set, 0x10 search text
     * changed, 0x20 full rebind.
     */
    public long mDirtyFlags;
    public InverseBindingListener textWatcher;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids without binding expressions take slots 10 to 13; the constructor passes slots 10 and
        // 12 on to the superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_filter, 10);
        sViewsWithIds.put(R.id.la_spinner, 11);
        sViewsWithIds.put(R.id.bt_top_scroll, 12);
        sViewsWithIds.put(R.id.iv_top_scroll, 13);
    }

    public ValoSkinRankingBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Fourteen slots: the tagged views in 0 to 9 plus the four id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ValoSkinRankingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order, so each cast must match its position in the
        // superclass constructor.
        super(dataBindingComponent, view,
                (MaterialCardView) bindings[12],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[9],
                (EditText) bindings[2],
                (ImageView) bindings[3],
                (LinearLayoutCompat) bindings[5],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Marks bit 0x10 on every text change, so the next pass recomputes the icon background.
        this.textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                ValoSkinRankingBinding valoSkinRankingBinding;
                synchronized (ValoSkinRankingBinding.this) {
                    valoSkinRankingBinding = ValoSkinRankingBinding.this;
                    valoSkinRankingBinding.mDirtyFlags |= 0x10L;
                }
                valoSkinRankingBinding.requestRebind();
            }
        };
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.searchInput.setTag(null);
        this.iconView.setTag(null);
        this.filterBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rankingList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        // The full-rebind bit set here makes the first pass install the text watcher, the
        // background and the divider.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the ui state flow registered in executeBindings. An emission marks bit 1
        // and returns true, so a rebind is scheduled.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow<?> stateFlow = (StateFlow<?>) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 84 and 29 match the ids the setters notify; 83 is reported as handled although
        // setProperties does nothing.
        if (84 == variableId) {
            setSkinRankingViewModel((VALOSkinRankingViewModel) variable);
        } else if (29 == variableId) {
            setViewModel((I18nProperties) variable);
        } else {
            if (83 != variableId) {
                handled = false;
            } else {
                setProperties((CalbeVikProperties) variable);
            }
        }
        return handled;
    }

    @Override
    public final void setViewModel(@Nullable I18nProperties i18nProperties) {
        // The I18nProperties value is kept in the field named viewModel; bit 4 triggers the hint
        // and subtitle lookups.
        this.viewModel = i18nProperties;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    // This layout does not bind the shop properties.
    @Override
    public final void setProperties(@Nullable CalbeVikProperties calbeVikProperties) {}

    @Override
    public final void setSkinRankingViewModel(@Nullable VALOSkinRankingViewModel vALOSkinRankingViewModel) {
        this.skinRankingViewModel = vALOSkinRankingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String message;
        int listVisibility;
        int filterBarVisibility;
        int titleVisibility;
        String loadingText;
        String placeholder;
        Drawable iconBackground;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VALOSkinRankingViewModel vALOSkinRankingViewModel = this.skinRankingViewModel;
        I18nProperties i18nProperties = this.viewModel;
        // 35 is bits 1, 2 and 32: a flow emission, a new ranking view model or a full rebind.
        long stateDirty = 35 & dirtyFlags;
        if (stateDirty != 0) {
            Container<VALOSkinRankingUiState, ?> rankingFlowHolder = vALOSkinRankingViewModel != null ? vALOSkinRankingViewModel.getContainer() : null;
            StateFlow<VALOSkinRankingUiState> uiStateFlow = rankingFlowHolder != null ? rankingFlowHolder.getStateFlow() : null;
            // Registering again on each pass switches the watch to the new view model's flow, or
            // clears the watch when there is no view model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiStateFlow);
            VALOSkinRankingUiState value = uiStateFlow != null ? uiStateFlow.getValue() : null;
            List<VALOSkinRankingListPresent> list;
            LoadState loadState;
            if (value != null) {
                list = value.getItems();
                message = value.getCacheTime();
                loadState = value.getLoadState();
            } else {
                loadState = null;
                list = null;
                message = null;
            }
            // A missing state or a missing item list counts as zero items and as a state that is
            // not loaded.
            int size = list != null ? list.size() : 0;
            boolean loaded = loadState instanceof LoadState.Loaded;
            if (stateDirty != 0) {
                dirtyFlags |= loaded ? 0x80L : 0x40L;
            }
            boolean hasItems = size > 0;
            listVisibility = 8;
            // The filter bar is GONE (8) only once the load state is Loaded; otherwise it is
            // VISIBLE (0).
            filterBarVisibility = loaded ? 8 : 0;
            if ((dirtyFlags & 35) != 0) {
                // The bits added here lie outside every mask tested below, so they do not change
                // which views are updated.
                dirtyFlags = hasItems ? dirtyFlags | 0x200 | 8192 : dirtyFlags | 0x100 | 4096;
            }
            // Example: three items make the container and the list VISIBLE and the title text
            // GONE. Zero items give the reverse: container and list GONE, title VISIBLE.
            titleVisibility = hasItems ? 8 : 0;
            if (hasItems) {
                listVisibility = 0;
            }
        } else {
            filterBarVisibility = 0;
            listVisibility = 0;
            titleVisibility = 0;
            message = null;
        }
        // 36 is bits 4 and 32: new translations or a full rebind. A null I18nProperties passes a
        // null map to both lookups.
        if ((dirtyFlags & 36) != 0) {
            HashMap<String, Object> i18nMap = i18nProperties != null ? i18nProperties.getI18nMap() : null;
            I18nProperties.Companion companion = I18nProperties.Companion;
            String[] strArr = {"common", "loading", "data"};
            companion.getClass();
            // Each key is a path of segments. The loading text goes to subtitleText, and the
            // placeholder becomes the search hint.
            loadingText = I18nProperties.Companion.getString(i18nMap, strArr);
            placeholder = I18nProperties.Companion.getString(i18nMap, "val", "shop", "ranking", "search", "placeholder");
        } else {
            placeholder = null;
            loadingText = null;
        }
        // 48 is bits 16 and 32: a text change or a full rebind.
        long textDirty = 48 & dirtyFlags;
        if (textDirty != 0) {
            Editable text = this.searchInput.getText();
            String input = text != null ? text.toString() : null;
            // A null Editable counts as empty, the same as a zero-length string.
            boolean isEmpty = (input != null ? input.length() : 0) == 0;
            if (textDirty != 0) {
                dirtyFlags |= isEmpty ? 2048L : 1024L;
            }
            // Empty input shows the search drawable and any text shows the delete drawable; both
            // are resolved from the root view's context.
            iconBackground = ContextCompat.getDrawable(getRoot().getContext(), isEmpty ? R.drawable.ic_search : R.drawable.delete_icon);
        } else {
            iconBackground = null;
        }
        // One-time setup on a full rebind: the root layout gets a rounded background from
        // R.attr.surface_03, the search input gets the text watcher, and the list gets a divider
        // decoration sized by rv_common_divider_height.
        if ((dirtyFlags & 32) != 0) {
            BindingAdaptersKt.setRadiusBackground(this.rootLayout, R.attr.surface_03, 4);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textWatcher);
            RecyclerView recyclerView = this.rankingList;
            BindingAdaptersKt.setDividerDecoration(recyclerView, recyclerView.getResources().getDimension(R.dimen.rv_common_divider_height), 0.0F);
        }
        if ((dirtyFlags & 35) != 0) {
            // The container shares listVisibility with rankingList, so both appear and disappear
            // together.
            this.container.setVisibility(listVisibility);
            this.filterBar.setVisibility(filterBarVisibility);
            this.rankingList.setVisibility(listVisibility);
            this.titleText.setVisibility(titleVisibility);
            // emptyText shows the state's cache time, and is cleared when there is no state.
            TextViewBindingAdapter.setText(this.emptyText, message);
        }
        if ((dirtyFlags & 36) != 0) {
            this.searchInput.setHint(placeholder);
            TextViewBindingAdapter.setText(this.subtitleText, loadingText);
        }
        if ((dirtyFlags & 48) != 0) {
            ViewBindingAdapter.setBackground(this.iconView, iconBackground);
        }
    }
}
