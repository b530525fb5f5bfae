/*
 * Binds one row of a match schedule list. A MatchInfoContents supplies the teams, scores, status
 * and time, an I18nProperties supplies translated team names and status labels, and a
 * ContentsClickListener receives row clicks. Each setter stores its variable, sets its dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and writes
 * only the views whose inputs changed. Clicks flow from the container through clickCallback to
 * onIndexSelected, and the trailing side is dimmed only once a match is no longer ongoing.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.callback.IndexClickListener;
import app.i18n.I18nProperties;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.common.extensions.SizeExtensions;
import com.sysano.dakgg.domain.model.remote.esports.lol.MatchSchedule;
import com.sysano.dakgg.ui.main.esports.lol.schedule.adapter.MatchListAdapter;
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.HashMap;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class MatchScheduleItemBinding extends MatchScheduleItemBinding3
        implements IndexClickListener.IndexClickCallback {

    /**
     * Maps the ids of the two layer views to slots 13 and 14 of the 15-slot array that mapBindings
     * fills; views without a binding tag can be found only through this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Created once in the constructor with index 1 and handed to the container's click binding; it
     * routes taps back to onIndexSelected.
     */
    @Nullable
    public final IndexClickListener clickCallback;

    @NonNull
    public final ShapeableImageView logoImage;

    /**
     * Guarded by synchronized(this). setMatch ORs in 1, setItem 2 and setListener 4, while
     * invalidateAll replaces the whole set with 8; the constructor's -1 is overwritten by
     * invalidateAll before any bind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_match_status_layer, 13);
        sViewsWithIds.put(R.id.cl_score_layer, 14);
    }

    /**
     * mapBindings walks the inflated tree and returns 15 slots, indexed by the views' binding tags
     * or through sViewsWithIds.
     */
    public MatchScheduleItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private MatchScheduleItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (ImageView) mapBindings[10], (ImageView) mapBindings[5], (ImageView) mapBindings[12], (TextView) mapBindings[9], (TextView) mapBindings[11], (TextView) mapBindings[8], (TextView) mapBindings[4], (TextView) mapBindings[3], (TextView) mapBindings[2], (TextView) mapBindings[6]);
        // Slots 13 and 14 are read but not kept, since those layers take no bound values.
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[13];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings[14];
        this.mDirtyFlags = -1L;
        this.teamLogoLeft.setTag(null);
        this.teamLogoRight.setTag(null);
        this.matchIcon.setTag(null);
        // Slots 0, 1 and 7 become this class's own container, logoImage and contentLayout fields,
        // and their tags are cleared like the others.
        ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings[0];
        this.container = constraintLayout3;
        constraintLayout3.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) mapBindings[1];
        this.logoImage = shapeableImageView;
        shapeableImageView.setTag(null);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) mapBindings[7];
        this.contentLayout = constraintLayout4;
        constraintLayout4.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.leagueText.setTag(null);
        this.venueText.setTag(null);
        this.roundText.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll requests the first rebind, and that pass hands this
        // callback to the container.
        this.clickCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Runs through clickCallback when the container is tapped. It reads match and listener at that
     * moment, so the latest setMatch and setListener values apply without a rebind. With no
     * listener the tap does nothing, and the index argument is not used.
     */
    @Override
    public final void onIndexSelected(int index) {
        MatchSchedulePresent.MatchInfoContents matchInfoContents = this.match;
        MatchListAdapter.ContentsClickListener contentsClickListener = this.listener;
        boolean hasListener = contentsClickListener != null;
        if (hasListener) {
            contentsClickListener.onContentsClicked(matchInfoContents);
        }
    }

    /**
     * Bit 2 makes executeBindings rebuild the team names and the status label, but not the scores,
     * logos or colours, which are gated on bits 1 and 8 only.
     */
    @Override
    public final void setItem(@Nullable I18nProperties i18nProperties) {
        this.item = i18nProperties;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Bit 4 is outside every mask that executeBindings tests, so a new listener updates no views;
     * onIndexSelected picks it up on the next tap.
     */
    @Override
    public final void setListener(@Nullable MatchListAdapter.ContentsClickListener contentsClickListener) {
        this.listener = contentsClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Bit 1 drives nearly every view in the row, because most writes are gated on mask 9 (match or
     * invalidateAll).
     */
    @Override
    public final void setMatch(@Nullable MatchSchedulePresent.MatchInfoContents matchInfoContents) {
        this.match = matchInfoContents;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the bits under the lock, so setters called during the pass schedule
     * another pass. Values are first computed into locals, falling back to null, 0 or false when
     * their inputs are unchanged or absent, and then written to views under the same masks.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MatchSchedulePresent.MatchInfoContents matchInfoContents = this.match;
        I18nProperties i18nProperties = this.item;
        boolean roundBottom;
        boolean secondLogoEmpty;
        boolean firstLogoEmpty;
        boolean notOngoing;
        int secondScore;
        boolean clickable;
        String firstScoreText;
        int firstNameColorAttr;
        String secondName;
        int contentVisibility;
        int iconVisibility;
        String secondScoreText;
        String statusLabel;
        String firstName;
        int firstScore;
        Drawable logoDrawable;
        boolean firstBehind;
        int preVisibility;
        String title;
        int statusColor;
        Object secondLogo;
        Object firstLogo;
        Drawable statusBackground;
        // Dirty bits: 0x1 match, 0x2 item, 0x4 listener, 0x8 invalidateAll
        if ((dirtyFlags & 0xbL) != 0L) {
            // Mask 9 is match or invalidateAll; the values in this branch come from the match
            // alone.
            long matchChanged = dirtyFlags & 9L;
            if (matchChanged != 0L) {
                boolean highlighted;
                // A null match leaves the row unclickable, with square bottom corners, no venue
                // text and the disabled left-bar drawable.
                if (matchInfoContents != null) {
                    roundBottom = matchInfoContents.isLastMatchOfDay();
                    clickable = matchInfoContents.isAnalyzed();
                    highlighted = matchInfoContents.isToday();
                    title = matchInfoContents.getMatchTime();
                } else {
                    roundBottom = false;
                    clickable = false;
                    title = null;
                    highlighted = false;
                }
                if (matchChanged != 0L) {
                    // Records which branch was taken in the local copy only; these bits are never
                    // written back to mDirtyFlags.
                    dirtyFlags |= clickable ? 0x800L | 0x80000000L : 0x400L | 0x40000000L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= highlighted ? 0x80000L : 0x40000L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. The arrow icon shows only for analysed
                // matches, which are also the only clickable rows.
                iconVisibility = clickable ? 0 : 8;
                Context context;
                int logoRes;
                // Today's matches get the enabled left-bar drawable and all others the disabled
                // one, loaded with the logo image's context.
                if (highlighted) {
                    context = this.logoImage.getContext();
                    logoRes = R.drawable.esports_weekly_item_left_bar_contents_enable;
                } else {
                    context = this.logoImage.getContext();
                    logoRes = R.drawable.esports_weekly_item_left_bar_contents_disable;
                }
                logoDrawable = AppCompatResources.getDrawable(context, logoRes);
            } else {
                roundBottom = false;
                clickable = false;
                iconVisibility = 0;
                title = null;
                logoDrawable = null;
            }
            MatchSchedulePresent.MatchInfoContents.MatchTeamPresent firstTeam;
            MatchSchedulePresent.MatchInfoContents.MatchStatusPresent statusPresent;
            MatchSchedulePresent.MatchInfoContents.MatchTeamPresent secondTeam;
            // Team and status parts are read whenever bits 1, 2 or 8 are set, because the
            // translated names and status label below need them even when only the item changed.
            if (matchInfoContents != null) {
                firstTeam = matchInfoContents.getHomeTeam();
                statusPresent = matchInfoContents.getMatchStatus();
                secondTeam = matchInfoContents.getAwayTeam();
            } else {
                secondTeam = null;
                firstTeam = null;
                statusPresent = null;
            }
            // When no item is bound, null translations are passed on to getText.
            HashMap<String, Object> translations = i18nProperties != null ? i18nProperties.getTranslations() : null;
            // Scores, logos and status styling are rebuilt only on a match change or full
            // invalidation. An item-only change takes the defaults in the else branch and leaves
            // those views untouched.
            long teamsChanged = 9L & dirtyFlags;
            String secondImageUrl;
            String firstImageUrl;
            if (teamsChanged != 0L) {
                if (firstTeam != null) {
                    firstScore = firstTeam.getScore();
                    firstImageUrl = firstTeam.getTeamLogo();
                } else {
                    firstScore = 0;
                    firstImageUrl = null;
                }
                int statusBackgroundRes;
                MatchSchedule.MatchStatus matchStatus;
                int statusColorAttr;
                if (statusPresent != null) {
                    matchStatus = statusPresent.getStatus();
                    statusColorAttr = statusPresent.getTextColor();
                    statusBackgroundRes = statusPresent.getLayer();
                } else {
                    statusBackgroundRes = 0;
                    matchStatus = null;
                    statusColorAttr = 0;
                }
                if (secondTeam != null) {
                    secondScore = secondTeam.getScore();
                    secondImageUrl = secondTeam.getTeamLogo();
                } else {
                    secondImageUrl = null;
                    secondScore = 0;
                }
                firstScoreText = android.support.v4.media.c_2.d(firstScore, "");
                // An empty or null logo URL is replaced further down with the grey symbol
                // drawable.
                firstLogoEmpty = TextUtils.isEmpty(firstImageUrl);
                boolean isPre = matchStatus == MatchSchedule.MatchStatus.PRE;
                notOngoing = matchStatus != MatchSchedule.MatchStatus.ONGOING;
                // Resolves the status colour attribute against the root's theme, using the given
                // default colour when the attribute can't be resolved.
                statusColor = MaterialColors.getColor(getRoot().getContext(), statusColorAttr, -16777216);
                statusBackground = ContextCompat.getDrawable(getRoot().getContext(), statusBackgroundRes);
                // A tie is never behind: scores of 2 and 2 give false here, and also for the right
                // side's check further down.
                firstBehind = firstScore < secondScore;
                secondScoreText = android.support.v4.media.c_2.d(secondScore, "");
                secondLogoEmpty = TextUtils.isEmpty(secondImageUrl);
                if (teamsChanged != 0L) {
                    dirtyFlags |= firstLogoEmpty ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= isPre ? 0x20L | 0x8000000L : 0x10L | 0x4000000L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= notOngoing ? 0x80L | 0x20000000L : 0x40L | 0x10000000L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= firstBehind ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= secondLogoEmpty ? 0x200L : 0x100L;
                }
                // Before the match starts, the round text shows and the content layout with the
                // scores hides; for any other status it is the reverse.
                preVisibility = isPre ? 0 : 8;
                // The side that is behind gets the dimmed colour attribute
                firstNameColorAttr = firstBehind ? R.attr.text_05 : R.attr.text_01;
                contentVisibility = isPre ? 8 : 0;
            } else {
                secondScoreText = null;
                firstScore = 0;
                firstImageUrl = null;
                statusBackground = null;
                secondImageUrl = null;
                firstBehind = false;
                secondLogoEmpty = false;
                secondScore = 0;
                firstLogoEmpty = false;
                firstScoreText = null;
                firstNameColorAttr = 0;
                notOngoing = false;
                contentVisibility = 0;
                preVisibility = 0;
                statusColor = 0;
            }
            secondLogo = secondImageUrl;
            // Team names are read outside the match-only block so that an item change can
            // retranslate them.
            String firstCode = firstTeam != null ? firstTeam.getTeamName() : null;
            // The status label needs both the match status and the translations, so it is rebuilt
            // on any of bits 1, 2 or 8. A status outside the three handled cases throws
            // NoWhenBranchMatchedException.
            if (statusPresent != null) {
                MatchSchedule.MatchStatus matchStatus = statusPresent.getStatus();
                switch (matchStatus) {
                    case PRE:
                    case END: {
                        firstLogo = firstImageUrl;
                        // PRE and END use the set value itself as the last key under esports,
                        // match, status.
                        statusLabel = I18nProperties.Companion.getString(i18nProperties.getTranslations(), "esports", "match", "status", statusPresent.getSet());
                        break;
                    }
                    case ONGOING: {
                        firstLogo = firstImageUrl;
                        // For a live match, the ongoing string has its {n} placeholder removed and
                        // is upper-cased with Locale.ROOT, so the result doesn't depend on the
                        // device locale; the set is then appended after a space. A translation of
                        // "Live {n}" with set 2 gives "LIVE  2", with two spaces.
                        String ongoing = kotlin.text.StringsKt.replace(I18nProperties.Companion.getString(i18nProperties.getTranslations(), "esports", "match", "status", "ongoing"), "{n}", "", false).toUpperCase(Locale.ROOT);
                        statusLabel = ongoing + " " + statusPresent.getSet();
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                firstLogo = firstImageUrl;
                statusLabel = null;
            }
            String secondCode = secondTeam != null ? secondTeam.getTeamName() : null;
            // Names are looked up under teamName, short, with the team name as the final key; a
            // missing item or team passes null through to getText.
            firstName = I18nProperties.Companion.getText(translations, "teamName", "short", firstCode);
            secondName = I18nProperties.Companion.getText(translations, "teamName", "short", secondCode);
        } else {
            firstScore = 0;
            secondLogoEmpty = false;
            secondLogo = null;
            firstLogoEmpty = false;
            preVisibility = 0;
            firstLogo = null;
            firstNameColorAttr = 0;
            secondName = null;
            statusLabel = null;
            firstBehind = false;
            notOngoing = false;
            contentVisibility = 0;
            iconVisibility = 0;
            secondScoreText = null;
            firstName = null;
            roundBottom = false;
            secondScore = 0;
            statusColor = 0;
            firstScoreText = null;
            logoDrawable = null;
            title = null;
            clickable = false;
            statusBackground = null;
        }
        // 0x20000000 is set above only when the match is not ongoing
        boolean secondBehind = (dirtyFlags & 0x20000000L) != 0L && secondScore < firstScore;
        long firstSideChanged = dirtyFlags & 9L;
        float secondAlpha = 0.3F;
        float firstAlpha;
        int firstScoreColorAttr;
        // A side counts as behind only when the match is not ongoing. A live score of 1–2 dims
        // neither side, while a final 1–2 gives the left side alpha 0.3 and text_05 and keeps the
        // right side at 1.0 and text_01.
        if (firstSideChanged != 0L) {
            // firstNameColorAttr was already chosen from the raw score comparison, so this reset
            // does not change it.
            if (!notOngoing) {
                firstBehind = false;
            }
            // A missing logo falls back to the grey symbol; otherwise the URL string goes to
            // setSrcAny unchanged.
            if (secondLogoEmpty) {
                secondLogo = AppCompatResources.getDrawable(this.teamLogoRight.getContext(), R.drawable.dakgg_symbol_icon_grey);
            }
            if (firstLogoEmpty) {
                firstLogo = AppCompatResources.getDrawable(this.teamLogoLeft.getContext(), R.drawable.dakgg_symbol_icon_grey);
            }
            if (firstSideChanged != 0L) {
                dirtyFlags |= firstBehind ? 0x2000L | 0x2000000L : 0x1000L | 0x1000000L;
            }
            if (firstBehind) {
                firstAlpha = 0.3F;
            } else {
                firstAlpha = 1.0F;
            }
            firstScoreColorAttr = firstBehind ? R.attr.text_05 : R.attr.text_01;
        } else {
            // These zero values are never applied, because the view writes below use the same
            // mask.
            firstAlpha = 0.0F;
            firstLogo = null;
            firstScoreColorAttr = 0;
            secondLogo = null;
        }
        long secondSideChanged = dirtyFlags & 9L;
        int secondScoreColorAttr;
        if (secondSideChanged != 0L) {
            if (!notOngoing) {
                secondBehind = false;
            }
            if (secondSideChanged != 0L) {
                dirtyFlags |= secondBehind ? 0x200000L | 0x800000L : 0x100000L | 0x400000L;
            }
            if (!secondBehind) {
                secondAlpha = 1.0F;
            }
            secondScoreColorAttr = secondBehind ? R.attr.text_05 : R.attr.text_01;
        } else {
            secondScoreColorAttr = 0;
            secondAlpha = 0.0F;
        }
        // Writes every match-derived value; because of mask 9, item-only and listener-only rebinds
        // never touch these views.
        if ((dirtyFlags & 9L) != 0L) {
            BindingAdaptersKt.setSrcAny(this.teamLogoLeft, firstLogo);
            View teamLogoLeft = this.teamLogoLeft;
            teamLogoLeft.setAlpha(firstAlpha);
            BindingAdaptersKt.setSrcAny(this.teamLogoRight, secondLogo);
            View teamLogoRight = this.teamLogoRight;
            teamLogoRight.setAlpha(secondAlpha);
            this.matchIcon.setVisibility(iconVisibility);
            // Sets the container's click listener and its clickable state together, so rows that
            // aren't analysed ignore taps.
            ViewBindingAdapter.setOnClick(this.container, this.clickCallback, clickable);
            BindingAdaptersKt.setSrcAny(this.logoImage, logoDrawable);
            ShapeableImageView logoImage = this.logoImage;
            // Rebuilds the shape from the view's current model with square top corners. Only the
            // last match of the day gets 8dp bottom corners; every other row gets 0.
            ShapeAppearanceModel.Builder builder = logoImage.getShapeAppearanceModel().toBuilder();
            Integer corner = 0;
            builder.setTopRightCorner(0, 0.0F);
            builder.setTopLeftCorner(0, 0.0F);
            if (roundBottom) {
                builder.setBottomRightCorner(0, SizeExtensions.dpToPx(Integer.valueOf(8)));
                corner = 8;
            } else {
                builder.setBottomRightCorner(0, SizeExtensions.dpToPx(corner));
            }
            builder.setBottomLeftCorner(0, SizeExtensions.dpToPx(corner));
            logoImage.setShapeAppearanceModel(builder.build());
            this.contentLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.scoreText, firstScoreText);
            BindingAdaptersKt.setTextTintColor(this.scoreText, firstScoreColorAttr);
            View timeText = this.timeText;
            timeText.setAlpha(firstAlpha);
            BindingAdaptersKt.setTextTintColor(this.timeText, firstNameColorAttr);
            TextViewBindingAdapter.setText(this.dateText, secondScoreText);
            BindingAdaptersKt.setTextTintColor(this.dateText, secondScoreColorAttr);
            View statusText = this.statusText;
            statusText.setAlpha(secondAlpha);
            ViewBindingAdapter.setBackground(this.leagueText, statusBackground);
            this.leagueText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.venueText, title);
            this.roundText.setVisibility(preVisibility);
        }
        // Runs only after invalidateAll, since nothing else sets bit 8; the icon resource depends
        // on no variable.
        if ((dirtyFlags & 8L) != 0L) {
            ImageView matchIcon = this.matchIcon;
            android.support.v4.media.d_2.m(matchIcon, R.drawable.arrow_right_grey, matchIcon);
        }
        // Names and the status label also depend on the item, so they use mask 11 (bits 1, 2 and
        // 8) rather than 9.
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, firstName);
            TextViewBindingAdapter.setText(this.statusText, secondName);
            TextViewBindingAdapter.setText(this.leagueText, statusLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized ( this) {
            // Replaces the bits rather than ORing them in; bit 8 is in every mask that
            // executeBindings tests, so the next pass rewrites all the views.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes variable ids 48, 29 and 46 to their setters; any other id returns false and
        // changes nothing.
        if (48 == variableId) {
            setMatch((MatchSchedulePresent.MatchInfoContents) variable);
        } else if (29 == variableId) {
            setItem((I18nProperties) variable);
        } else {
            if (46 != variableId) {
                return false;
            }
            setListener((MatchListAdapter.ContentsClickListener) variable);
        }
        return true;
    }
}
