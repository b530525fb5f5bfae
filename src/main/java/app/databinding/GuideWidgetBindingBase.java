/*
 * Keeps typed references to the views of the TFT widget screen and one bound I18nProperties
 * variable that supplies their texts. A caller obtains it from inflate and passes the properties
 * through setViewModel, and the concrete subclass does the writing into views. The fields are
 * final and filled once in the constructor, in the same positional order the subclass uses.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

/**
 * Base of the TFT widget screen's binding (fragment_tft_widget): the on/off switch of the overlay
 * widget and the guide's titles and texts, in GuideWidgetBinding's constructor order.
 */
public abstract class GuideWidgetBindingBase extends ViewDataBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final Switch widgetSwitch;
    @NonNull public final TextView guideContent1FirstText;
    @NonNull public final TextView guideContent1SecondText;
    @NonNull public final TextView guideTitle1Text;
    @NonNull public final TextView guideContent2Text;
    @NonNull public final TextView guideTitle2Text;
    @NonNull public final TextView guideContent3Text;
    @NonNull public final TextView guideTitle3Text;
    @NonNull public final TextView guideContent4Text;
    @NonNull public final TextView guideTitle4Text;
    @NonNull public final TextView guideContent7FirstText;
    @NonNull public final TextView guideContent7SecondText;
    @NonNull public final TextView guideTitle7Text;
    @NonNull public final TextView toggleLabel;
    @NonNull public final TextView guideLabel;
    /**
     * Typed as I18nProperties despite its name; the abstract setViewModel is the declared way to
     * supply it.
     */
    @Bindable public I18nProperties viewModel;

    /**
     * Parameter order must match what GuideWidgetBinding passes: the root layout and switch come
     * first, then the guide texts grouped per section as content before title.
     */
    public GuideWidgetBindingBase(Object component, View root, ConstraintLayout rootLayout, Switch widgetSwitch,
            TextView guideContent1FirstText, TextView guideContent1SecondText, TextView guideTitle1Text,
            TextView guideContent2Text, TextView guideTitle2Text, TextView guideContent3Text, TextView guideTitle3Text,
            TextView guideContent4Text, TextView guideTitle4Text, TextView guideContent7FirstText,
            TextView guideContent7SecondText, TextView guideTitle7Text, TextView toggleLabel, TextView guideLabel) {
        // Passing 0 means ViewDataBinding watches no observable for this layout, so its texts
        // refresh only when the bound variable is set again or the bindings are invalidated.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.widgetSwitch = widgetSwitch;
        this.guideContent1FirstText = guideContent1FirstText;
        this.guideContent1SecondText = guideContent1SecondText;
        this.guideTitle1Text = guideTitle1Text;
        this.guideContent2Text = guideContent2Text;
        this.guideTitle2Text = guideTitle2Text;
        this.guideContent3Text = guideContent3Text;
        this.guideTitle3Text = guideTitle3Text;
        this.guideContent4Text = guideContent4Text;
        this.guideTitle4Text = guideTitle4Text;
        this.guideContent7FirstText = guideContent7FirstText;
        this.guideContent7SecondText = guideContent7SecondText;
        this.guideTitle7Text = guideTitle7Text;
        this.toggleLabel = toggleLabel;
        this.guideLabel = guideLabel;
    }

    public abstract void setViewModel(@Nullable I18nProperties viewModel);

    @NonNull
    public static GuideWidgetBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller places the root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_tft_widget, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
