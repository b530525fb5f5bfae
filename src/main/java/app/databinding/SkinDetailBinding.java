/*
 * Abstract binding holding one name text view and a bindable I18nProperties detail; a subclass
 * implements setDetail, and inflate builds an instance from the fragment_policy_info layout with
 * no parent and without attaching it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

public abstract class SkinDetailBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    @Bindable
    public I18nProperties detail;
    @NonNull
    public final TextView name;

    public SkinDetailBinding(Object obj, View view, TextView textView) {
        // Zero observable fields are registered with the base class.
        super(obj, view, 0);
        this.name = textView;
    }

    public abstract void setDetail(@Nullable I18nProperties i18nProperties);

    @NonNull
    public static SkinDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_policy_info, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
