/*
 * Exposes the views of a service-selection bottom sheet: a root with header, body and footer
 * ConstraintLayouts, a close ImageView, title and subtitle TextViews, and two nested bindings for
 * included layouts. The bindable viewModel is supplied through the abstract setViewModel, which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.ui.main.dock.SelectServiceBottomViewModel;

public abstract class SelectServiceBottomBinding extends ViewDataBinding {
    @Bindable
    public SelectServiceBottomViewModel viewModel;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RecordChoiceMainBinding serviceHeader;
    @NonNull
    public final SelectServiceBottomSheetBinding serviceFooter;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout footerLayout;
    public SelectServiceBottomBinding(Object obj, View view, ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ImageView closeImage, RecordChoiceMainBinding selectServiceHeader, SelectServiceBottomSheetBinding selectServiceFooter, TextView titleText, TextView subtitleText) {
        // Passes 3 as the observable field count, which reserves three watched slots in the base
        // class, whereas the other bindings here pass 0.
        super(obj, view, 3);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.closeImage = closeImage;
        // The constructor parameters selectServiceHeader and selectServiceFooter are stored under
        // the shorter field names serviceHeader and serviceFooter.
        this.serviceHeader = selectServiceHeader;
        this.serviceFooter = selectServiceFooter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(@Nullable SelectServiceBottomViewModel selectServiceBottomViewModel);
}
