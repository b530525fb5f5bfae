/*
 * Binds the esports main screen to an EsportsMainViewModel. It observes the view model's state
 * flow and derives button enablement, icon tints, title text, header clickability and content
 * visibility from the selected league and schedule years. Four click listeners route back to
 * view-model calls. All pending work lives in one dirtyFlags bitmask: setters and field changes OR
 * in bits under the object lock, and executeBindings takes and clears the mask before updating
 * only the views whose bits are set. The button and title listeners are attached only on the
 * initial pass, which invalidateAll requests with bit 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.IndexClickListener;
import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.domain.model.remote.esports.lol.League;
import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent;
import com.sysano.dakgg.ui.main.esports.lol.EsportsMainViewModel;
import com.google.android.material.tabs.TabLayout;
import esports.nav.EsportsMainUiState;
import esports.nav.MatchScheduleUiState;
import app.i18n.I18nProperties;
import kotlinx.coroutines.flow.StateFlow;

public final class EsportsMainBindingImpl extends BaseEsportsMainBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Maps view ids that carry no binding expressions to their slots, 9 to 19, in the array that
     * mapBindings fills. Slots 0 to 8 are the tagged views that the constructor sets up.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Bitmask of pending work: 0x1 means the state flow emitted, 0x4 means a view model was set,
     * and 0x8 marks the initial pass. Bits from 0x10 up are set only inside executeBindings, to
     * record which branch each condition took.
     */
    public long dirtyFlags;
    @Nullable
    public final IndexClickListener firstCallback;
    @Nullable
    public final IndexClickListener secondCallback;
    @Nullable
    public final IndexClickListener thirdCallback;
    @Nullable
    public final IndexClickListener fourthCallback;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.al_leagues_layer, 9);
        sparseIntArray.put(R.id.ctl_league_layer, 10);
        sparseIntArray.put(R.id.cl_league_layer, 11);
        sparseIntArray.put(R.id.cl_dakgg_logo_layer, 12);
        sparseIntArray.put(R.id.rv_esports_league, 13);
        sparseIntArray.put(R.id.tl_esports, 14);
        sparseIntArray.put(R.id.cl_main_schedule_layer, 15);
        sparseIntArray.put(R.id.cl_league_filter_year_layer, 16);
        sparseIntArray.put(R.id.tv_league_title, 17);
        sparseIntArray.put(R.id.cl_league_filter_year, 18);
        sparseIntArray.put(R.id.vp_tab, 19);
    }

    public EsportsMainBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree into an array of 20 slots, covering every index from 0
        // to 19 that the private constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, null, viewIndexMap));
    }

    private EsportsMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, (CoordinatorLayout) views[0], (ConstraintLayout) views[16],
                (ConstraintLayout) views[4], (ConstraintLayout) views[7], (ConstraintLayout) views[2],
                (ImageView) views[3], (ImageView) views[1], (ImageView) views[5], (ImageView) views[8],
                (RecyclerView) views[13], (TabLayout) views[14], (TextView) views[6], (TextView) views[17],
                (ViewPager2) views[19]);
        // -1 marks every bit dirty until invalidateAll, called at the end of the constructor,
        // replaces the mask with only the initial-pass bit.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these nine bound views.
        this.rootLayout.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.logoImage.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        // Links the root view back to this binding so the library can find the binding from the
        // view.
        setRootTag(view);
        // Created before invalidateAll requests the first rebind, because that pass attaches them
        // to the views.
        this.firstCallback = new IndexClickListener(this, 1);
        this.secondCallback = new IndexClickListener(this, 2);
        this.thirdCallback = new IndexClickListener(this, 3);
        this.fourthCallback = new IndexClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void onIndexSelected(int callbackId) {
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId == 4) {
                        final EsportsMainViewModel viewModel = this.viewModel;
                        boolean hasViewModel = viewModel != null;
                        if (hasViewModel) {
                            viewModel.getNextYearSchedule();
                        }
                    }
                }
                else {
                    final EsportsMainViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.getClass();
                    }
                }
            }
            else {
                final EsportsMainViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getPrevYearSchedule();
                }
            }
        }
        else {
            final EsportsMainViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.loadLeagueDetail();
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(@Nullable final EsportsMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the mask under the same lock the setters use, so a bit set while this
        // pass runs stays in the mask for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EsportsMainViewModel viewModel = this.viewModel;
        // 0xD: ui state changed (0x1), view model set (0x4) or initial binding (0x8)
        final long dirtyFlags2 = dirtyFlags & 0xDL;
        boolean hasSelectedYear = false;
        Integer selectedYear;
        boolean hasNextYear;
        boolean hasPrevYear;
        int prevIconAttr;
        int nextIconAttr;
        boolean headerClickable;
        int contentVisibility;
        // Values are derived only when a state change, a new view model or the initial pass is
        // pending; otherwise the locals take defaults and no view is touched.
        if (dirtyFlags2 != 0L) {
            StateFlow observableState;
            if (viewModel != null) {
                observableState = viewModel.getContainer().getStateFlow();
            }
            else {
                observableState = null;
            }
            // Re-registers local field 0 on the current view model's state flow. Passing null when
            // there is no view model unregisters the previous flow, so a replaced view model stops
            // triggering rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableState);
            EsportsMainUiState esportsMainUiState;
            if (observableState != null) {
                esportsMainUiState = (EsportsMainUiState) observableState.getValue();
            }
            else {
                esportsMainUiState = null;
            }
            MatchScheduleUiState matchScheduleUiState;
            LandaLorPresent selectedLeague;
            // Any null link in this chain leaves every year and the league type null. Traced
            // through, that gives two disabled buttons, alpha-40 tints, a clickable header,
            // visible content and an empty title.
            if (esportsMainUiState != null) {
                matchScheduleUiState = esportsMainUiState.matchScheduleUiState;
                selectedLeague = esportsMainUiState.findSelectedLeague();
            }
            else {
                selectedLeague = null;
                matchScheduleUiState = null;
            }
            Integer nextYear;
            Integer prevYear;
            if (matchScheduleUiState != null) {
                nextYear = matchScheduleUiState.nextYear;
                prevYear = matchScheduleUiState.prevYear;
                selectedYear = matchScheduleUiState.selectedYear;
            }
            else {
                selectedYear = null;
                nextYear = null;
                prevYear = null;
            }
            League.LeagueType leagueType;
            if (selectedLeague != null) {
                leagueType = selectedLeague.getLeagueType();
            }
            else {
                leagueType = null;
            }
            hasNextYear = nextYear != null;
            hasPrevYear = prevYear != null;
            hasSelectedYear = selectedYear != null;
            // Only VCT_LOCKIN counts as lock-in; a null league type is treated as not lock-in.
            final boolean isLockIn = leagueType == League.LeagueType.VCT_LOCKIN;
            // These blocks record in higher bits which branch each condition took, for example
            // 0x80 and 0x2000 when nextYear is non-null, otherwise 0x40 and 0x1000. Of these, only
            // 0x800, meaning a selected year exists, is read later.
            if (dirtyFlags2 != 0L) {
                if (hasNextYear) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xDL) != 0L) {
                if (hasPrevYear) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (hasSelectedYear) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xDL) != 0L) {
                if (isLockIn) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // A year neighbour that exists gets the full text_02 tint; a missing one gets the
            // alpha-40 variant, matching the disabled button.
            nextIconAttr = hasNextYear ? R.attr.text_02 : R.attr.text_02_alpha_40;
            prevIconAttr = hasPrevYear ? R.attr.text_02 : R.attr.text_02_alpha_40;
            headerClickable = !isLockIn;
            // 8 and 0 are View.GONE and View.VISIBLE, so a lock-in league hides the content layout
            // and also makes the header not clickable.
            contentVisibility = isLockIn ? 8 : 0;
        }
        else {
            contentVisibility = 0;
            selectedYear = null;
            headerClickable = false;
            nextIconAttr = 0;
            prevIconAttr = 0;
            hasNextYear = false;
            hasPrevYear = false;
        }
        String string = null;
        // The title is built only when a year exists, for example selectedYear 7 gives "7". A null
        // year gives "" rather than the text "null". The string stays null when no 0xD bit is set,
        // which is also when it is not applied.
        if ((dirtyFlags & 0x800L) != 0x0L) {
            string = String.valueOf(selectedYear);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            if (!hasSelectedYear) {
                string = "";
            }
        }
        else {
            string = null;
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            this.prevButton.setEnabled(hasPrevYear);
            this.nextButton.setEnabled(hasNextYear);
            // Attaches firstCallback to the header and sets its clickable state from
            // headerClickable, so under a lock-in league the header is marked not clickable.
            ViewBindingAdapter.setOnClick(this.headerLayout, (View.OnClickListener)this.firstCallback, headerClickable);
            this.contentLayout.setVisibility(contentVisibility);
            BindingAdaptersKt.setTintColor(this.leftIcon, prevIconAttr);
            BindingAdaptersKt.setTintColor(this.rightIcon, nextIconAttr);
            TextViewBindingAdapter.setText(this.titleText, string);
        }
        // Listeners are attached only on the initial pass because they never change; each callback
        // reads the current viewModel at click time.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.prevButton.setOnClickListener((View.OnClickListener)this.secondCallback);
            this.nextButton.setOnClickListener((View.OnClickListener)this.fourthCallback);
            android.support.v4.media.d_2.m(this.logoImage, R.drawable.dakgg_logo, this.logoImage);
            this.titleText.setOnClickListener((View.OnClickListener)this.thirdCallback);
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
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (29 == variableId) {
            I18nProperties data = (I18nProperties) variable;
        }
        else {
            if (85 != variableId) {
                return false;
            }
            this.setViewModel((EsportsMainViewModel)variable);
        }
        return true;
    }
}
