/*
 * Abstract binding for a title row with an image and two text views, exposing an I18nProperties
 * variable and a NightTitle item for subclasses to set. The zero passed to super registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent;

public abstract class NightTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    public I18nProperties viewModel;
    @Bindable
    public VALONightListPresent.NightTitle nightTitle;

    /**
     * The two TextView arguments map in order to titleView, then subtitleView. Swapping them
     * compiles but swaps the two texts.
     */
    public NightTitleBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setViewModel(@Nullable I18nProperties i18nProperties);

    public abstract void setNightTitle(@Nullable VALONightListPresent.NightTitle nightTitle);
}
