/*
 * Abstract binding for a ranking list header: one LinearLayout root plus bindable I18nProperties
 * and RankingHeader variables, each with an abstract setter for subclasses. The zero passed to
 * super registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;
import com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent;

public abstract class RankingHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @Bindable
    public I18nProperties viewModel;
    @Bindable
    public RankingPresent.RankingHeader header;

    public RankingHeaderBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.root = linearLayout;
    }

    public abstract void setViewModel(@Nullable I18nProperties i18nProperties);

    public abstract void setHeader(@Nullable RankingPresent.RankingHeader rankingHeader);
}
