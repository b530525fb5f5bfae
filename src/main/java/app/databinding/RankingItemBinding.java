package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent;

import app.i18n.I18nProperties;

/**
 * Binding for a ranking row with logo and text views, driven by an item and ranking contents.
 */
public abstract class RankingItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView lpLogo;
    @NonNull
    public final android.widget.ImageView lpLogoCenter;
    @NonNull
    public final android.widget.LinearLayout lpRow;
    @NonNull
    public final android.widget.TextView lpText;
    @NonNull
    public final android.widget.TextView lpTextCenter;
    @NonNull
    public final android.widget.TextView lpTextCenterBattle;
    @NonNull
    public final android.widget.TextView lpTextCenterHeadWins;
    @NonNull
    public final android.widget.TextView lpTextCenters;
    @Bindable
    public I18nProperties mItem;
    @Bindable
    public RankingPresent.RankingContents mRankingContents;

    public RankingItemBinding(Object _bindingComponent, View _root
        , android.widget.ImageView lpLogo
        , android.widget.ImageView lpLogoCenter
        , android.widget.LinearLayout lpRow
        , android.widget.TextView lpText
        , android.widget.TextView lpTextCenter
        , android.widget.TextView lpTextCenterBattle
        , android.widget.TextView lpTextCenterHeadWins
        , android.widget.TextView lpTextCenters
    ) {
        // The 0 means this binding observes no fields, so changes arrive only through the setters.
        super(_bindingComponent, _root, 0);
        this.lpLogo = lpLogo;
        this.lpLogoCenter = lpLogoCenter;
        this.lpRow = lpRow;
        this.lpText = lpText;
        this.lpTextCenter = lpTextCenter;
        this.lpTextCenterBattle = lpTextCenterBattle;
        this.lpTextCenterHeadWins = lpTextCenterHeadWins;
        this.lpTextCenters = lpTextCenters;
    }
    public abstract void setItem(@Nullable app.i18n.I18nProperties Item);
    /**
     * Ranking contents and item are independent; each setter can be called alone.
     */
    public abstract void setRankingContents(@Nullable com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent.RankingContents RankingContents);
}
