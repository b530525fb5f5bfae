/*
 * Binds the esports standings screen. It fills a subtitle and a table text from localized strings,
 * and it shows or hides the split list, the content and the card from the view model's
 * RankingUiState. It also attaches a card click listener whose callback asks the view model to
 * load the split list. The setters for rankingState and viewModel each set a dirty bit and request
 * a rebind; executeBindings then takes and clears the bits under the lock and updates only the
 * views whose inputs changed. The view model's StateFlow is watched through local field 0, so each
 * new state sets bit 1 and causes another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexClickListener;
import app.esports.model.Split;
import app.i18n.I18nProperties;
import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.domain.model.remote.esports.lol.Examplification;
import com.sysano.dakgg.ui.main.esports.lol.ranking.RankingViewModel;
import com.google.android.material.card.MaterialCardView;
import ui.ranking.state.RankingSplitPresent;
import ui.ranking.state.RankingUiState;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RankingBindingImpl extends RankingBinding implements IndexClickListener.IndexClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the state flow, 2 rankingState, 4 viewModel and 8 a full bind; the constructor's
     * invalidateAll replaces this all-ones start with bit 8.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final IndexClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.iv_split_icon, 7);
        sViewsWithIds.put(R.id.rv_split_legend, 8);
        sViewsWithIds.put(R.id.tv_ranking_preparing, 9);
    }

    public RankingBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private RankingBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (MaterialCardView) bindings[2], (RecyclerView) bindings[6], (RecyclerView) bindings[8], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[3]);
        // Clears the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardView.setTag(null);
        this.listView.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        this.mCallback2 = new IndexClickListener(this, 1);
        // The full bind that this schedules attaches mCallback2, so the listener must exist first.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks bit 1; returning true tells the base class the binding is now dirty.
     */
    private boolean onChangeViewModelContainerState(kotlinx.coroutines.flow.StateFlow observableState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onIndexSelected(int index) {
        RankingViewModel rankingViewModel = this.viewModel;
        // A click before any view model is set does nothing.
        if ((rankingViewModel != null ? 1 : 0) != 0) {
            rankingViewModel.loadSplitList();
        }
    }

    /**
     * Bit 2 falls under mask 10 (bits 2 and 8), which refreshes the subtitle, and under mask 15,
     * which recomputes the table text.
     */
    @Override
    public final void setRankingState(@Nullable I18nProperties rankingState) {
        this.rankingState = rankingState;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RankingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int splitListViewVisible = 0;
        int contentVisible;
        String qualification = null;
        String rankingTable = null;
        // Copying and zeroing the flags in one locked step means a setter running meanwhile sets
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        I18nProperties rankingState = this.rankingState;
        RankingViewModel rankingViewModel = this.viewModel;
        // Mask 15 is any change; mask 10 is rankingState or a full bind; mask 13 is the state
        // flow, the view model or a full bind.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 10) != 0) {
                String[] keys = {"esports", "standings", "qualification"};
                qualification = I18nProperties.Companion.getString(rankingState != null ? rankingState.getI18nMap() : null, keys);
            }
            org.orbitmvi.orbit.Container container = rankingViewModel != null ? rankingViewModel.getContainer() : null;
            kotlinx.coroutines.flow.StateFlow stateFlow = container != null ? container.getStateFlow() : null;
            // Runs on every pass so that the observer follows the current view model's flow, with
            // null passed when there is no view model or container.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            RankingUiState rankingUiState = stateFlow != null ? (RankingUiState) stateFlow.getValue() : null;
            if (rankingUiState != null) {
                List<String> i18nKeys = CollectionsKt.mutableListOf("esports", "standings");
                // For a lastSelectedSplit.i18n of "spring.playoffs", the key path becomes esports,
                // standings, spring, playoffs; limit 0 keeps every part.
                i18nKeys.addAll(kotlin.text.StringsKt.split(rankingUiState.lastSelectedSplit.i18n, new String[]{"."}, false, 0));
                // rankingState may still be null here, in which case no i18n map is passed on.
                HashMap<String, Object> i18nMap = rankingState != null ? rankingState.getI18nMap() : null;
                Object[] keyArray = i18nKeys.toArray(new String[0]);
                rankingTable = I18nProperties.Companion.getNonEmptyString(i18nMap, Arrays.copyOf((String[]) keyArray, keyArray.length));
            }
            if ((dirtyFlags & 13) != 0) {
                List<Split> splitList = rankingUiState != null ? rankingUiState.splitList : null;
                RankingSplitPresent rankingSplitPresent = rankingUiState != null ? rankingUiState.rankingSplitPresent : null;
                int size = splitList != null ? splitList.size() : 0;
                List<Examplification> splitExamplificationsList = rankingSplitPresent != null ? rankingSplitPresent.splitExamplificationsList : null;
                boolean hasSplits = size > 0;
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= hasSplits ? 32L : 16L;
                }
                int size2 = splitExamplificationsList != null ? splitExamplificationsList.size() : 0;
                // 0 is View.VISIBLE and 8 is View.GONE, so a missing or empty split list hides
                // both the content and the card.
                contentVisible = hasSplits ? 0 : 8;
                boolean hasExamplifications = size2 > 0;
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= hasExamplifications ? 128L : 64L;
                }
                splitListViewVisible = hasExamplifications ? 0 : 8;
            } else {
                // When only bit 2 is set, the visibility views are not touched, so this value is
                // never applied.
                contentVisible = 0;
            }
        } else {
            contentVisible = 0;
            qualification = null;
            rankingTable = null;
        }
        if ((dirtyFlags & 13) != 0) {
            this.rootLayout.setVisibility(splitListViewVisible);
            this.contentLayout.setVisibility(contentVisible);
            this.cardView.setVisibility(contentVisible);
        }
        // Bit 8 marks the initial full bind requested by invalidateAll().
        if ((dirtyFlags & 8) != 0) {
            // Neither setting depends on a variable, so both are applied only on the full bind;
            // the divider height comes from a dimension resource, with 0 as the second size.
            this.cardView.setOnClickListener(this.mCallback2);
            RecyclerView recyclerView = this.listView;
            BindingAdaptersKt.setDividerDecoration(recyclerView, recyclerView.getResources().getDimension(R.dimen.rv_league_ranking_divider_height), 0.0f);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, qualification);
        }
        if ((dirtyFlags & 15) != 0) {
            // Runs on any dirty bit, because the table text depends on both rankingState and the
            // UI state.
            TextViewBindingAdapter.setText(this.emptyText, rankingTable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelContainerState((kotlinx.coroutines.flow.StateFlow) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (29 == variableId) {
            setRankingState((I18nProperties) variable);
        } else if (85 != variableId) {
            return false;
        } else {
            setViewModel((RankingViewModel) variable);
        }
        return true;
    }
}
