/*
 * Abstract base binding for a layout with no observed fields. inflate builds it from the intro
 * layout with no parent and no attachment, using the default binding component.
 */
package app.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public BaseCardBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static BaseCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.activity_intro, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
