/*
 * Declares the view fields and the bindable view model of the league detail screen. A concrete
 * subclass supplies setViewModel and the binding logic, and inflate creates an instance from the
 * layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.ui.main.esports.lol.schedule.league.detail.EsportsLOLLeagueDetailViewModel;

public abstract class LeagueDetailBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * Holds whatever the subclass's setViewModel stores; it is not assigned here.
     */
    @Bindable
    public EsportsLOLLeagueDetailViewModel viewModel;

    @NonNull
    public final WebView webView;

    static {
        NONE = 0;
    }

    public LeagueDetailBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, WebView webView) {
        // The zero tells ViewDataBinding that no observable local fields are tracked.
        super(obj, view, 0);
        this.container = constraintLayout;
        this.image = imageView;
        this.title = textView;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable EsportsLOLLeagueDetailViewModel esportsLOLLeagueDetailViewModel);

    @NonNull
    public static LeagueDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component, so
        // the caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.activity_esports_lol_league_detail, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
