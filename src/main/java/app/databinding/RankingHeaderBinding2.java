/*
 * Binds a ranking table's header row: seven TextViews get localized labels from an I18nProperties,
 * and a RankingHeader flag decides whether the title column is shown. The class keeps the seven
 * text views as its own final fields and fills them from the mapped slots, passing only the root
 * LinearLayout to the base class. setHeader and setViewModel set bits 0x1 and 0x2. executeBindings
 * applies the labels under mask 0x6 and the title's visibility under 0x5, so changing one variable
 * does not redo the other's work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import java.util.HashMap;

public final class RankingHeaderBinding2 extends RankingHeaderBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView pointDiff;
    @androidx.annotation.NonNull
    public final android.widget.TextView recentResult;
    @androidx.annotation.NonNull
    public final android.widget.TextView record;
    @androidx.annotation.NonNull
    public final android.widget.TextView shortStandings;
    @androidx.annotation.NonNull
    public final android.widget.TextView team;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.TextView winRate;
    // bit 0: header, bit 1: viewModel, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public RankingHeaderBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots found without an id map: 0 is the root LinearLayout, and 1 to 7 are
        // shortStandings, team, title, record, winRate, pointDiff and recentResult in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private RankingHeaderBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // Only slot 0 goes to the base constructor; each text view field below is final and so
        // must be assigned here.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.pointDiff = (android.widget.TextView) bindings[6];
        this.pointDiff.setTag(null);
        this.recentResult = (android.widget.TextView) bindings[7];
        this.recentResult.setTag(null);
        this.record = (android.widget.TextView) bindings[4];
        this.record.setTag(null);
        this.root.setTag(null);
        this.shortStandings = (android.widget.TextView) bindings[1];
        this.shortStandings.setTag(null);
        this.team = (android.widget.TextView) bindings[2];
        this.team.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.winRate = (android.widget.TextView) bindings[5];
        this.winRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and also replaces the -1 start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 56 selects the header and 29 the viewModel, the same ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (56 == variableId) {
            setHeader((com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent.RankingHeader) variable);
        }
        else if (29 == variableId) {
            setViewModel((app.i18n.I18nProperties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@androidx.annotation.Nullable com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent.RankingHeader Header) {
        this.header = Header;
        synchronized(this) {
            // ORing the bit lets several setHeader calls before the next pass merge into one
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable app.i18n.I18nProperties ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // triggers another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRankingMatchListPointDiffViewModel = null;
        int headerSeedVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean headerSeedVisible = false;
        com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent.RankingHeader header = this.header;
        java.lang.String viewModelRankingTeamViewModel = null;
        app.i18n.I18nProperties viewModel = this.viewModel;
        java.lang.String viewModelRankingMatchListRecordViewModel = null;
        java.lang.String viewModelEsportsRankingMatchListRecentMatchResultViewModel = null;
        java.lang.String viewModelRankingMatchListShortStandingsViewModel = null;
        java.lang.String viewModelEsportsRankingStandingsSeedTitleViewModel = null;
        java.lang.String viewModelRankingMatchListWinRateViewModel = null;
        java.lang.String viewModelEsportsRankingMatchListWinViewModel = null;
        java.lang.String viewModelEsportsRankingMatchListLoseViewModel = null;
        HashMap<String, Object> viewModelI18nMap = null;

        // 0x5 means the header changed or a full rebind is due.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null header leaves seedVisible false.
                if (header != null) {
                    // read header.seedVisible
                    headerSeedVisible = header.getSeedVisible();
                }
            // Example: seedVisible true gives View.VISIBLE. False, or a null header, gives
            // View.INVISIBLE, which hides the title but keeps its space in the row so the other
            // columns do not shift.
            if((dirtyFlags & 0x5L) != 0) {
                if(headerSeedVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read headerSeedVisible ? View.VISIBLE : View.INVISIBLE
                headerSeedVisibleViewVISIBLEViewINVISIBLE = ((headerSeedVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 means the viewModel changed or a full rebind is due; a null viewModel leaves the map
        // null for every lookup below.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getI18nMap()
                    viewModelI18nMap = viewModel.getI18nMap();
                }


                // Each label is looked up by its own key path in the same map, for example
                // esports, matchList, pointDiff for the point-difference column.
                viewModelRankingMatchListPointDiffViewModel = app.i18n.I18nProperties.Companion.getString(viewModelI18nMap, "esports", "matchList", "pointDiff");
                viewModelEsportsRankingStandingsSeedTitleViewModel = app.i18n.I18nProperties.Companion.getString(viewModelI18nMap, "esports", "standings", "seed", "title");
                viewModelEsportsRankingMatchListRecentMatchResultViewModel = app.i18n.I18nProperties.Companion.getString(viewModelI18nMap, "esports", "matchList", "recentMatchResult");
                viewModelEsportsRankingMatchListWinViewModel = app.i18n.I18nProperties.Companion.getString(viewModelI18nMap, "esports", "matchList", "win");
                viewModelRankingMatchListWinRateViewModel = app.i18n.I18nProperties.Companion.getString(viewModelI18nMap, "esports", "matchList", "winRate");
                viewModelRankingMatchListShortStandingsViewModel = app.i18n.I18nProperties.Companion.getString(viewModelI18nMap, "esports", "matchList", "short", "standings");
                viewModelRankingTeamViewModel = app.i18n.I18nProperties.Companion.getString(viewModelI18nMap, "esports", "matchList", "team");
                // The record label joins the win and lose strings with a slash, so win W and lose
                // L give W/L; by Java string concatenation, a null piece would appear as the text
                // null.
                viewModelEsportsRankingMatchListLoseViewModel = app.i18n.I18nProperties.Companion.getString(viewModelI18nMap, "esports", "matchList", "lose");

                // read win + '/' + lose
                viewModelRankingMatchListRecordViewModel = ((viewModelEsportsRankingMatchListWinViewModel) + ('/')) + (viewModelEsportsRankingMatchListLoseViewModel);
        }
        // All seven labels are written together whenever the viewModel bit or the full-rebind bit
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointDiff, viewModelRankingMatchListPointDiffViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentResult, viewModelEsportsRankingMatchListRecentMatchResultViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.record, viewModelRankingMatchListRecordViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortStandings, viewModelRankingMatchListShortStandingsViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.team, viewModelRankingTeamViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelEsportsRankingStandingsSeedTitleViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winRate, viewModelRankingMatchListWinRateViewModel);
        }
        // The title's text and its visibility come from different variables, so the two writes sit
        // under separate masks and either can run alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.title.setVisibility(headerSeedVisibleViewVISIBLEViewINVISIBLE);
        }
    }
}
