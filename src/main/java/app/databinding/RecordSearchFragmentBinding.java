/*
 * Binds the record search screen. It installs click, editor-action and text-change listeners on
 * the search input, search icon, clear icon and container, and sets the visibility of the search
 * icon and the container. The two setters and the text watcher each set a bit in mDirtyFlags and
 * request a rebind; executeBindings then reads and clears those bits under the same lock and
 * updates only the views whose bits are set. Clicks come back through onIndexSelected with the id
 * each IndexClickListener was created with, and are forwarded to the current view model.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.IndexClickListener;
import app.callback.SearchEditorActionListener;
import com.sysano.dakgg.R;
import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel;

import java.util.List;

public final class RecordSearchFragmentBinding extends RecordSearchBinding implements IndexClickListener.IndexClickCallback, SearchEditorActionListener.SearchEditorOwner {

    /**
     * Each IndexClickListener carries the source id that onIndexSelected switches on: 1 clear
     * icon, 2 search input, 4 search icon, 5 container.
     */
    @Nullable
    public final IndexClickListener mCallback5;

    @Nullable
    public final IndexClickListener mCallback2;

    /**
     * Handles editor actions of the search input; executeBindings installs it together with the
     * click listeners.
     */
    @Nullable
    public final SearchEditorActionListener mCallback3;

    @Nullable
    public final IndexClickListener mCallback1;

    @Nullable
    public final IndexClickListener mCallback4;
    /**
     * Bits: 1 view model set, 2 game set, 4 search text changed, 8 full rebind requested by
     * invalidateAll.
     */
    public long mDirtyFlags;
    public InverseBindingListener textWatcher;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that have no binding expressions to their slots in the array that
        // mapBindings fills; slots 0 to 4 hold the tagged views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_input_search_layer, 5);
        sViewsWithIds.put(R.id.tv_support, 6);
        sViewsWithIds.put(R.id.v_input_layer_divider, 7);
        sViewsWithIds.put(R.id.fc_search_fragment, 8);
    }

    public RecordSearchFragmentBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Nine slots cover the tagged views at 0 to 4 plus the four id-mapped views at 5 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RecordSearchFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (EditText) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (LinearLayoutCompat) bindings[4],
                (TextView) bindings[6],
                (View) bindings[7]);
        // All bits stay set until invalidateAll, at the end of the constructor, narrows the flags
        // to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Runs on each text change of the search input and marks bit 4, so the next
        // executeBindings recomputes the search icon's visibility.
        this.textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                RecordSearchFragmentBinding recordSearchFragmentBinding;
                synchronized (RecordSearchFragmentBinding.this) {
                    recordSearchFragmentBinding = RecordSearchFragmentBinding.this;
                    recordSearchFragmentBinding.mDirtyFlags |= 4L;
                }
                recordSearchFragmentBinding.requestRebind();
            }
        };
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        this.mCallback2 = new IndexClickListener(this, 2);
        this.mCallback5 = new IndexClickListener(this, 5);
        this.mCallback3 = new SearchEditorActionListener(this);
        this.mCallback1 = new IndexClickListener(this, 1);
        this.mCallback4 = new IndexClickListener(this, 4);
        // Must run after the callbacks exist, because the full rebind it schedules installs them
        // on the views.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 63 and 27 are the same ids the setters below pass to notifyPropertyChanged; any other id
        // returns false as unhandled.
        if (63 == variableId) {
            setViewModel((RecordSearchViewModel) variable);
            return true;
        }
        if (27 != variableId) {
            return false;
        }
        setGame((Game) variable);
        return true;
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        if (sourceId == 1) {
            RecordSearchViewModel recordSearchViewModel = this.searchViewModel;
            if (recordSearchViewModel != null) {
                recordSearchViewModel.onClearIconClick();
            }
        } else if (sourceId == 2) {
            RecordSearchViewModel recordSearchViewModel2 = this.searchViewModel;
            if (recordSearchViewModel2 != null) {
                recordSearchViewModel2.onSearchInputClick();
            }
        } else if (sourceId == 4) {
            RecordSearchViewModel recordSearchViewModel3 = this.searchViewModel;
            if (recordSearchViewModel3 != null) {
                recordSearchViewModel3.onSearchIconClick();
            }
        } else if (sourceId == 5) {
            RecordSearchViewModel recordSearchViewModel4 = this.searchViewModel;
            if (recordSearchViewModel4 != null) {
                recordSearchViewModel4.onContainerClick();
            }
        }
    }

    @Override
    public final void setGame(@Nullable Game game) {
        this.game = game;
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // a change made during a binding pass is kept for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RecordSearchViewModel recordSearchViewModel) {
        this.searchViewModel = recordSearchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them: bit 8 is in every mask executeBindings
            // tests, so that bit alone forces a full pass.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so a field change never marks it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int containerVisibility;
        int searchIconVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared before the views are read, so a change that arrives during this
            // pass requests a fresh rebind instead of being lost.
            this.mDirtyFlags = 0L;
        }
        Game game = this.game;
        // Mask 10 is bits 2 and 8, so the container is recomputed when the game changes or on a
        // full rebind.
        long gameDirty = 10 & dirtyFlags;
        if (gameDirty != 0) {
            List<String> supportList = game != null ? game.getSupportList() : null;
            // Example: a game whose support list has two entries gives hasSupport true and
            // visibility 0 (VISIBLE). A null game or an empty list gives 8 (GONE).
            boolean hasSupport = (supportList != null ? supportList.size() : 0) > 0;
            if (gameDirty != 0) {
                // The bits added here lie outside every mask tested below, so they do not change
                // which views are updated.
                dirtyFlags |= hasSupport ? 128L : 64L;
            }
            containerVisibility = hasSupport ? 0 : 8;
        } else {
            containerVisibility = 0;
        }
        // Mask 12 is bits 4 and 8: a text change or a full rebind.
        long textDirty = 12 & dirtyFlags;
        if (textDirty != 0) {
            Editable text = this.searchInput.getText();
            boolean isEmpty = TextUtils.isEmpty(text != null ? text.toString() : null);
            if (textDirty != 0) {
                dirtyFlags |= isEmpty ? 32L : 16L;
            }
            // Empty input makes the search icon INVISIBLE (4), which keeps its layout space;
            // otherwise the icon stays VISIBLE (0).
            if (isEmpty) {
                searchIconVisibility = 4;
            }
        }
        // Listeners are installed only on a full rebind, normally once after construction. A view
        // model change (bit 1) updates no view.
        if ((8 & dirtyFlags) != 0) {
            this.searchInput.setOnClickListener(this.mCallback2);
            this.searchInput.setOnEditorActionListener(this.mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textWatcher);
            this.searchIcon.setOnClickListener(this.mCallback4);
            this.clearIcon.setOnClickListener(this.mCallback1);
            this.container.setOnClickListener(this.mCallback5);
        }
        if ((12 & dirtyFlags) != 0) {
            this.searchIcon.setVisibility(searchIconVisibility);
        }
        if ((10 & dirtyFlags) != 0) {
            this.container.setVisibility(containerVisibility);
        }
    }
}
