/*
 * Binds one row of an esports ranking list from two inputs: the row's RankingContents, which
 * supplies rank, team, record, score, seed and recent matches, and an I18nProperties map used for
 * the team name and the seed label. Each setter stores its input, sets its dirty bit (1 for the
 * contents, 2 for the translations) and requests a rebind; invalidateAll sets bit 4.
 * executeBindings takes and clears the mask, then refreshes only the views whose inputs changed:
 * mask 5 covers values read from the contents alone, and mask 7 covers the two labels that also
 * need the translations.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.esports.model.RecentMatch;
import app.i18n.I18nProperties;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent;

import java.util.HashMap;
import java.util.List;

public final class ItemEsportsLolRankingContentBinding extends RankingItemBinding {

    /**
     * Maps the third icon and the five recent-result views to slots 9 to 14; slots 0 to 8 are
     * views found by tag.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bit 1 for the ranking contents, bit 2 for the translations, bit 4 for a full invalidate; -1
     * while constructing.
     */
    public long dirtyFlags;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView seedText;

    @NonNull
    public final TextView tierText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_three, 9);
        sparseIntArray.put(R.id.recent_0, 10);
        sparseIntArray.put(R.id.recent_1, 11);
        sparseIntArray.put(R.id.recent_2, 12);
        sparseIntArray.put(R.id.recent_3, 13);
        sparseIntArray.put(R.id.recent_4, 14);
    }

    public ItemEsportsLolRankingContentBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 15 slots: indexes 9 to 14 from the id table plus the tagged views at 0 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, viewIds));
    }

    // The view tree is mapped once and the resulting views are handed in here.
    private ItemEsportsLolRankingContentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[9], (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        this.dirtyFlags = -1L;
        this.iconTwo.setTag(null);
        this.rowContainer.setTag(null);
        // The seven text views bound here sit at tagged slots 1 and 3 to 8; slot 2 is the second
        // icon handed to the superclass.
        TextView textView = (TextView) bindings[1];
        this.rankText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.nameText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.scoreText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.seedText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[6];
        this.tierText = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) bindings[7];
        this.pointsText = textView6;
        textView6.setTag(null);
        TextView textView7 = (TextView) bindings[8];
        this.extraText = textView7;
        textView7.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable I18nProperties i18nProperties) {
        this.mItem = i18nProperties;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setRankingContents(@Nullable RankingPresent.RankingContents rankingContents) {
        this.mRankingContents = rankingContents;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RankingPresent.RankingContents rankingContents = this.mRankingContents;
        I18nProperties i18nProperties = this.mItem;
        int seedVisibility;
        String teamName;
        String seedLabel;
        String teamIcon;
        String points;
        String rank;
        String winRateLabel;
        String winLoseLabel;
        int extraVisibility;
        bindings:
        {
            // Any change reaches this block; a translation-only change (mask 2) still rebuilds the
            // name and seed label but leaves the contents-only values unset.
            if ((j & 7) != 0) {
                String region;
                String teamCode;
                String seedNum;
                // A null contents object leaves region, team id and seed number null, and those
                // nulls still flow into the lookups below.
                if (rankingContents != null) {
                    region = rankingContents.getRegion();
                    teamCode = rankingContents.getTeamId();
                    seedNum = rankingContents.getSeedNum();
                } else {
                    region = null;
                    teamCode = null;
                    seedNum = null;
                }
                HashMap<String, Object> hashMap;
                if (i18nProperties != null) {
                    hashMap = i18nProperties.getI18nMap();
                } else {
                    hashMap = null;
                }
                long j2 = j & 5;
                if (j2 != 0) {
                    // Only an empty-string region hides the seed view with INVISIBLE (4), keeping
                    // its space; a null region is not equal to "" and leaves it VISIBLE (0).
                    boolean isRegionEmpty = "".equals(region);
                    if (j2 != 0) {
                        j |= isRegionEmpty ? 64 : 32;
                    }
                    seedVisibility = isRegionEmpty ? 4 : 0;
                } else {
                    seedVisibility = 0;
                }
                // Looks up the team name from the translation map with the keys teamName and short
                // plus the team id.
                teamName = I18nProperties.Companion.getString(hashMap, "teamName", "short", teamCode);
                // The seed label is built from the translated standings seed text for this region,
                // the '#' character and the seed number.
                seedLabel = android.support.v4.media.d_2.e(android.support.v4.media.b_2.i(I18nProperties.Companion.getString(hashMap, "esports", "standings", "seed", "short", region), '#'), seedNum);
                long j3 = j & 5;
                if (j3 != 0) {
                    String win;
                    String lose;
                    String winRate;
                    List<RecentMatch> recentMatches;
                    // A null contents object nulls every value here, and the recent-match count
                    // then falls back to 0.
                    if (rankingContents != null) {
                        win = rankingContents.getWin();
                        lose = rankingContents.getLose();
                        teamIcon = rankingContents.getTeamIcon();
                        points = rankingContents.getScore();
                        rank = rankingContents.getRank();
                        winRate = rankingContents.getWinRate();
                        recentMatches = rankingContents.getRecentMatches();
                    } else {
                        recentMatches = null;
                        rank = null;
                        winRate = null;
                        win = null;
                        lose = null;
                        teamIcon = null;
                        points = null;
                    }
                    // The win-loss label is built from the win count, a '/' character and the loss
                    // count; the win-rate label is built from the rate and "%".
                    String winSlash = android.support.v4.media.b_2.i(win, '/');
                    winRateLabel = android.support.v4.media.d_2.e(winRate, "%");
                    int size = recentMatches != null ? recentMatches.size() : 0;
                    winLoseLabel = android.support.v4.media.d_2.e(winSlash, lose);
                    // At least one recent match hides the extra text with GONE (8), while an empty
                    // or null list keeps it VISIBLE; for example, a list of 5 gives 8 and no list
                    // gives 0.
                    boolean hasRecentMatches = size > 0;
                    if (j3 != 0) {
                        j |= hasRecentMatches ? 16 : 8;
                    }
                    extraVisibility = hasRecentMatches ? 8 : 0;
                    // Leaves the labelled block so the resets after the if chain are skipped.
                    break bindings;
                }
            } else {
                seedLabel = null;
                teamName = null;
                seedVisibility = 0;
            }
            // Reached when nothing is dirty or only the translations changed; in both cases mask 5
            // is clear, so these placeholder values are never written to a view.
            rank = null;
            winRateLabel = null;
            points = null;
            winLoseLabel = null;
            extraVisibility = 0;
            teamIcon = null;
        }
        // Contents-driven views: icon, rank, record, win rate, points, and the visibility of the
        // seed view and the extra text.
        if ((j & 5) != 0) {
            BindingAdaptersKt.setSrcUrl(this.iconTwo, teamIcon);
            TextViewBindingAdapter.setText(this.rankText, rank);
            this.scoreText.setVisibility(seedVisibility);
            TextViewBindingAdapter.setText(this.seedText, winLoseLabel);
            TextViewBindingAdapter.setText(this.tierText, winRateLabel);
            TextViewBindingAdapter.setText(this.pointsText, points);
            // The extra text shows the same score string as the points view.
            TextViewBindingAdapter.setText(this.extraText, points);
            this.extraText.setVisibility(extraVisibility);
        }
        // The seed view's text is set on a change of either input; for example, mask 2 alone
        // changes only the name and seed texts.
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.nameText, teamName);
            TextViewBindingAdapter.setText(this.scoreText, seedLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both mask 5 and mask 7, so a full invalidate rebinds every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 55 and 29 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // rejected.
        if (55 == i) {
            setRankingContents((RankingPresent.RankingContents) obj);
        } else if (29 != i) {
            return false;
        } else {
            setItem((I18nProperties) obj);
        }
        return true;
    }
}
