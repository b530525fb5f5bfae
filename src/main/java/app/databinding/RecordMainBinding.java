/*
 * Base binding for the record main screen. It holds ten views passed to the constructor: the root,
 * a content card, an image, a progress indicator, two tab strips, three texts and a web view. It
 * also has seven bindable variables, covering language and menu settings, a tab selection, the
 * fragment and its view model, each with an abstract setter. The two tab strips are also reachable
 * through getters. The static inflate builds the binding from the record main layout using the
 * default component.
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

import app.i18n.GameProperties;
import app.i18n.I18nProperties;
import app.menu.model.MenuItemPresent;

import com.sysano.dakgg.data.MenuConfig;
import com.sysano.dakgg.ui.common.view.layout.LnbTabLayout;
import com.sysano.dakgg.ui.common.view.layout.SubTabLayout;
import com.sysano.dakgg.ui.main.record.web.RecordMainFragment;
import com.sysano.dakgg.ui.main.record.web.RecordMainViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

abstract public class RecordMainBinding extends ViewDataBinding {

    @Bindable
    public I18nProperties teamStatsLevel;
    @Bindable
    public GameProperties tabSelection;
    @Bindable
    public RecordMainFragment fragment;
    @Bindable
    public RecordMainViewModel viewModel;
    @Bindable
    public MenuItemPresent language;
    /**
     * menuLanguage and selectedLanguage share a type but are separate variables, each with its own
     * setter.
     */
    @Bindable
    public MenuConfig.Language menuLanguage;
    @Bindable
    public MenuConfig.Language selectedLanguage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView contentCard;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final LnbTabLayout lnbTabs;
    @NonNull
    public final SubTabLayout subTabs;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final WebView webView;

    public RecordMainBinding(Object componentInterface, View root,ConstraintLayout rootLayout,MaterialCardView contentCard,ImageView imageView,LinearProgressIndicator progressIndicator,LnbTabLayout lnbTabs, SubTabLayout subTabs,TextView titleText,TextView subtitleText,TextView footerText,WebView webView) {
        // Passes 0 as the count of observable local fields.
        super(componentInterface, root, 0);
        this.rootLayout = rootLayout;
        this.contentCard = contentCard;
        this.imageView = imageView;
        this.progressIndicator = progressIndicator;
        this.lnbTabs = lnbTabs;
        this.subTabs = subTabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.webView = webView;
    }

    // The menu tab strips under the names the fragment reads.
    public LnbTabLayout getTlLnb() { return lnbTabs; }
    public SubTabLayout getTlSnb() { return subTabs; }

    public static final int sDefaultIndex = 0;

    public abstract void setLanguage(@Nullable MenuItemPresent language);

    public abstract void setMenuLanguage(@Nullable MenuConfig.Language menuLanguage);

    public abstract void setFragment(@Nullable RecordMainFragment fragment);

    public abstract void setTabSelection(@Nullable GameProperties tabSelection);

    public abstract void setTeamStatsLevel(@Nullable I18nProperties teamStatsLevel);

    public abstract void setSelectedLanguage(@Nullable MenuConfig.Language selectedLanguage);

    public abstract void setViewModel(@Nullable RecordMainViewModel viewModel);

    /**
     * Inflates with no parent and no attachment. The root view comes back detached, and layout
     * params from its XML are not applied until a caller adds it to a parent.
     */
    @NonNull
    public static RecordMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The return type comes from inflateInternal's generic signature, so the layout must
        // produce a RecordMainBinding or a ClassCastException follows.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_record_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
