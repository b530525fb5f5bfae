/*
 * Abstract data-binding base for the language screen: it keeps the layout's views as final fields
 * and the country as a @Bindable variable, and leaves setCountry to the subclass. inflate builds
 * it detached, with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;
import com.sysano.dakgg.domain.util.I18nCountry;

/**
 * Base of activity_select_language's binding: the three language rows, their flags, the back
 * button and the title, with the selected country as its variable.
 */
public abstract class AbstractCountryFlagBinding extends ViewDataBinding {
    /**
     * Three language rows, each paired with the flag field of the same suffix (Ja, Ko, En).
     */
    @NonNull
    public final ConstraintLayout layoutJa;
    @NonNull
    public final ConstraintLayout layoutKo;
    @NonNull
    public final ConstraintLayout layoutEn;
    @NonNull
    public final ImageView imgEn;
    @NonNull
    public final ImageView imgJa;
    @NonNull
    public final ImageView imgKo;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView txtTitle;

    /**
     * getCountry returns it as it is, which is null until a setter stores a value.
     */
    @Bindable
    protected I18nCountry mCountry;

    public AbstractCountryFlagBinding(Object _bindingComponent, View _root, ConstraintLayout layoutJa,
            ConstraintLayout layoutKo, ConstraintLayout layoutEn, ImageView imgEn, ImageView imgJa,
            ImageView imgKo, ImageView imgBack, TextView txtTitle) {
        // With 0 observed local fields, this binding watches nothing inside the country.
        super(_bindingComponent, _root, 0);
        this.layoutJa = layoutJa;
        this.layoutKo = layoutKo;
        this.layoutEn = layoutEn;
        this.imgEn = imgEn;
        this.imgJa = imgJa;
        this.imgKo = imgKo;
        this.imgBack = imgBack;
        this.txtTitle = txtTitle;
    }

    public abstract void setCountry(@Nullable I18nCountry country);

    @Nullable
    public I18nCountry getCountry() {
        return mCountry;
    }

    @NonNull
    public static AbstractCountryFlagBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the caller adds the root itself; the
        // result type comes from inflateInternal's generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_language, null, false, DataBindingUtil.getDefaultComponent());
    }
}
