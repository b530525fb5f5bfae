/*
 * Abstract binding for a ranking row layout. It holds two icon images, a LinearLayout row
 * container and five recent-match text views, plus two bindable values: an I18nProperties item and
 * the row's RankingContents. The constructor keeps each view as a final field in argument order.
 * Applying the values to the views is left to the subclasses' setItem and setRankingContents.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent;

import app.i18n.I18nProperties;

public abstract class RankingItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.LinearLayout rowContainer;
    @NonNull
    public final android.widget.TextView tvRecentMatch1;
    @NonNull
    public final android.widget.TextView tvRecentMatch2;
    @NonNull
    public final android.widget.TextView tvRecentMatch3;
    @NonNull
    public final android.widget.TextView tvRecentMatch4;
    @NonNull
    public final android.widget.TextView tvRecentMatch5;
    @Bindable
    public I18nProperties mItem;
    /**
     * Public field; writing it directly bypasses setRankingContents, so that write by itself
     * schedules no rebind.
     */
    @Bindable
    public RankingPresent.RankingContents mRankingContents;

    public RankingItemBinding(Object _bindingComponent, View _root
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.LinearLayout rowContainer
        , android.widget.TextView tvRecentMatch1
        , android.widget.TextView tvRecentMatch2
        , android.widget.TextView tvRecentMatch3
        , android.widget.TextView tvRecentMatch4
        , android.widget.TextView tvRecentMatch5
    ) {
        // Zero observable fields: changes inside the contents object are not watched by this
        // class.
        super(_bindingComponent, _root, 0);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.rowContainer = rowContainer;
        this.tvRecentMatch1 = tvRecentMatch1;
        this.tvRecentMatch2 = tvRecentMatch2;
        this.tvRecentMatch3 = tvRecentMatch3;
        this.tvRecentMatch4 = tvRecentMatch4;
        this.tvRecentMatch5 = tvRecentMatch5;
    }
    public abstract void setItem(@Nullable app.i18n.I18nProperties Item);
    public abstract void setRankingContents(@Nullable com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent.RankingContents RankingContents);
}
