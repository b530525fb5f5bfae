/*
 * Holds the two views of an ad layout, a banner ad view and the constraint root around it, for a
 * binding with no bindable variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

abstract public class AdViewBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AdViewBinding(Object componentInterface, View root,AdView adView,ConstraintLayout rootLayout) {
        // The 0 is the count of observable local fields this binding tracks.
        super(componentInterface, root, 0);
        this.adView = adView;
        this.rootLayout = rootLayout;
    }

}
